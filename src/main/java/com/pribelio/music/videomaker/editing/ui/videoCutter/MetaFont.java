package com.pribelio.music.videomaker.editing.ui.videoCutter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn in the app font from assets/meta_font.ttf. The typeface is loaded once and shared
 * by every instance.
 */
public class MetaFont extends AppCompatTextView {
    private static final String FONT_PATH = "meta_font.ttf";
    private static Typeface typeface;

    public MetaFont(Context context) {
        super(context);
        init(context);
    }

    public MetaFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MetaFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), FONT_PATH);
        }
        // Keeps a bold or italic style set in the layout.
        setTypeface(typeface, getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL);
    }
}
