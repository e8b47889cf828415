package com.pribelio.music.videomaker.editing.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.my.hi.video.editor.client.R;

/**
 * A sticker showing text over a background drawable. The drawable's size is the sticker's size,
 * and the text is laid out inside it with a small margin. resizeText picks the largest text size
 * from 32 sp down to 8 sp at which the wrapped text fits that box.
 */
public class TextSticker extends Sticker {
    private static final float MAX_TEXT_SIZE_SP = 32f;
    private static final float MIN_TEXT_SIZE_SP = 8f;
    /**
     * Margin between the drawable's edge and the text box, as a fraction of the drawable's width
     * and height.
     */
    private static final float TEXT_MARGIN = 0.05f;

    private final Context context;
    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final Rect realBounds = new Rect();
    private final Rect textRect = new Rect();
    private final float maxTextSizePixels;
    private final float minTextSizePixels;
    private Drawable drawable;
    private StaticLayout staticLayout;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private String text;

    public TextSticker(Context context) {
        this.context = context;
        maxTextSizePixels = spToPixels(MAX_TEXT_SIZE_SP);
        minTextSizePixels = spToPixels(MIN_TEXT_SIZE_SP);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(maxTextSizePixels);
        setDrawable(ContextCompat.getDrawable(context, R.drawable.sticker_transparent_background));
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        if (drawable != null) {
            drawable.setBounds(realBounds);
            drawable.draw(canvas);
        }
        if (staticLayout != null) {
            // The text block is centred vertically in the text box.
            canvas.translate(textRect.left, textRect.top + (textRect.height() - staticLayout.getHeight()) / 2f);
            staticLayout.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable == null ? 0 : drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable == null ? 0 : drawable.getIntrinsicHeight();
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        realBounds.set(0, 0, getWidth(), getHeight());
        int marginX = (int) (getWidth() * TEXT_MARGIN);
        int marginY = (int) (getHeight() * TEXT_MARGIN);
        textRect.set(marginX, marginY, getWidth() - marginX, getHeight() - marginY);
        buildLayout();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        buildLayout();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        buildLayout();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        buildLayout();
    }

    /**
     * Sets the largest text size at which the whole text fits the text box, searching down from
     * the maximum in steps of 1 px. Text that still overflows at the minimum keeps the minimum.
     */
    public void resizeText() {
        if (TextUtils.isEmpty(text) || textRect.width() <= 0 || textRect.height() <= 0) {
            return;
        }
        float size = maxTextSizePixels;
        while (size > minTextSizePixels && !fits(size)) {
            size -= 1f;
        }
        textPaint.setTextSize(Math.max(size, minTextSizePixels));
        buildLayout();
    }

    private boolean fits(float textSize) {
        TextPaint paint = new TextPaint(textPaint);
        paint.setTextSize(textSize);
        StaticLayout layout = makeLayout(paint);
        if (layout.getHeight() > textRect.height()) {
            return false;
        }
        // A word wider than the box is broken across lines, which also counts as not fitting.
        for (String word : text.trim().split("\\s+")) {
            if (paint.measureText(word) > textRect.width()) {
                return false;
            }
        }
        return true;
    }

    private void buildLayout() {
        staticLayout = TextUtils.isEmpty(text) || textRect.width() <= 0 ? null : makeLayout(textPaint);
    }

    private StaticLayout makeLayout(TextPaint paint) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, textRect.width())
                .setAlignment(alignment)
                .setIncludePad(true)
                .build();
    }

    private float spToPixels(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }
}
