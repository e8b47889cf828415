// Stand-in for the PhotoMovie library: the strip of photo thumbnails under the preview. A plain
// View: one group of thumbnails per photo, side by side, scrolled so that the movie time sits at
// the start padding (the strip's centre). Dragging scrolls it and reports the progress; a tap
// selects a photo, a tap on the selected photo asks to edit it, a long press asks to rearrange; in
// the per-photo (multi) transition mode each photo shows a transition icon that can be tapped.
package com.hw.photomovie.thumbnail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HorizontalThumbnailListView extends View {
    /** Set while the user drags the strip; the owner may clear it. */
    public boolean mIsScrollFromUser;

    private final List<List<ImageItem>> mGroups = new ArrayList<>();
    private final List<Integer> mSavedIcons = new ArrayList<>();
    private final Set<Integer> mSelectedIcons = new LinkedHashSet<>();
    private final Map<Integer, Drawable> mIconCache = new HashMap<>();
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final GestureDetector mGestureDetector;

    private int mImageWidth;
    private int mImageHeight;
    private int mStartPadding;
    private int mEndPadding;
    private int mGroupPadding;
    private int mPaddingVertical;
    private int mIconSize;
    private int mIconTranslation;
    private Drawable mSelectedGroupBg;
    private Drawable mIconOff;
    private Drawable mIconOn;
    private Drawable mIconSelectedBg;
    private boolean mEnable = true;
    private boolean mEnableImageGroup = true;
    private boolean mEnableIconTransition;
    private boolean mIsMultiTransition;
    private int mPosSelected = -1;
    private int mScrollPosition;
    private ImageGroupListener mListener;

    public HorizontalThumbnailListView(Context context) {
        this(context, null);
    }

    public HorizontalThumbnailListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (mListener != null) {
                    mListener.onTapFromUser(true);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!mEnable) {
                    return false;
                }
                mIsScrollFromUser = true;
                scrollToPosition(mScrollPosition + Math.round(distanceX), true);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (mEnableImageGroup && mListener != null) {
                    mListener.onLongPress();
                }
            }
        });
    }

    public void setImageWidth(int imageWidth) {
        mImageWidth = imageWidth;
        postInvalidate();
    }

    public void setImageHeight(int imageHeight) {
        mImageHeight = imageHeight;
        requestLayout();
    }

    public void setStartPaddingWidth(int startPadding) {
        mStartPadding = startPadding;
        postInvalidate();
    }

    public void setEndPaddingWidth(int endPadding) {
        mEndPadding = endPadding;
        postInvalidate();
    }

    public void setGroupPaddingWidth(int groupPadding) {
        mGroupPadding = groupPadding;
        postInvalidate();
    }

    public void setPaddingVerticalHeight(int paddingVertical) {
        mPaddingVertical = paddingVertical;
        requestLayout();
    }

    /**
     * Size of a transition icon, and how far its centre sits right of its photo's left edge.
     */
    public void setSizeIconTransition(int size, int translation) {
        mIconSize = size;
        mIconTranslation = translation;
        postInvalidate();
    }

    public void setSelectedGroupBg(Drawable drawable) {
        mSelectedGroupBg = drawable;
        postInvalidate();
    }

    /**
     * The icon of a photo with no transition, of a selected one, and the background of a selected
     * one.
     */
    public void setIconTransition(Drawable off, Drawable on, Drawable selectedBg) {
        mIconOff = off;
        mIconOn = on;
        mIconSelectedBg = selectedBg;
        postInvalidate();
    }

    public void setImageGroupListener(ImageGroupListener listener) {
        mListener = listener;
    }

    /**
     * Whether the user may drag the strip; taps on photos and icons follow their own flags.
     */
    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    public void setEnableImageGroup(boolean enable) {
        mEnableImageGroup = enable;
    }

    public void setEnableIconTransition(boolean enable) {
        mEnableIconTransition = enable;
        postInvalidate();
    }

    public void setIsMultiTransition(boolean isMultiTransition) {
        mIsMultiTransition = isMultiTransition;
        postInvalidate();
    }

    public synchronized void clear() {
        mGroups.clear();
        mSavedIcons.clear();
        mSelectedIcons.clear();
        mPosSelected = -1;
        mScrollPosition = 0;
        postInvalidate();
    }

    /**
     * Adds the group of the next photo.
     */
    public synchronized void newImageGroup(List<ImageItem> items) {
        mGroups.add(new ArrayList<>(items));
        mSavedIcons.add(0);
        postInvalidate();
    }

    public synchronized void setImageGroup(List<ImageItem> items, int index) {
        if (index >= 0 && index < mGroups.size()) {
            mGroups.set(index, new ArrayList<>(items));
            postInvalidate();
        }
    }

    /**
     * Shows the icon (a drawable resource; 0 for none) of the transition saved for a photo.
     */
    public synchronized void addTransitionSaved(int iconRes, int index) {
        while (mSavedIcons.size() <= index) {
            mSavedIcons.add(0);
        }
        mSavedIcons.set(index, iconRes);
        postInvalidate();
    }

    /**
     * Toggles the selection of a photo's transition icon.
     */
    public synchronized void setTransitionSelected(int index) {
        if (!mSelectedIcons.remove(index)) {
            mSelectedIcons.add(index);
        }
        postInvalidate();
    }

    /**
     * Gives the selected transition icons the chosen transition's icon and clears the selection.
     */
    public synchronized void addTransitionSelected(int iconRes) {
        for (int index : mSelectedIcons) {
            addTransitionSaved(iconRes, index);
        }
        mSelectedIcons.clear();
        postInvalidate();
    }

    public synchronized void setPosSelected(int index) {
        mPosSelected = index;
        postInvalidate();
    }

    /**
     * Selects a photo and scrolls to its start; the listener hears it as a user's move.
     */
    public void onScrollAndSelectedToPosition(int index) {
        setPosSelected(index);
        scrollToPosition(groupStart(index), true);
    }

    public void onScrollToPosition(int index) {
        scrollToPosition(groupStart(index), false);
    }

    /**
     * Scrolls to a position along the groups, in pixels; ignored while the user drags.
     */
    public void scrollToX(int x) {
        if (!mIsScrollFromUser) {
            synchronized (this) {
                mScrollPosition = Math.max(0, Math.min(x, getTotalGroupWidth()));
            }
            postInvalidate();
        }
    }

    /**
     * Width of all groups with the padding between them, in pixels.
     */
    public synchronized int getTotalGroupWidth() {
        int total = 0;
        for (int i = 0; i < mGroups.size(); i++) {
            total += groupWidth(i) + (i > 0 ? mGroupPadding : 0);
        }
        return total;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = mImageHeight + 2 * mPaddingVertical + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mIsScrollFromUser = false;
            if (mListener != null) {
                mListener.onTapFromUser(false);
            }
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int top = (getHeight() - mImageHeight) / 2;
        for (int i = 0; i < mGroups.size(); i++) {
            int left = groupLeft(i);
            int right = left + groupWidth(i);
            if (right < 0 || left > getWidth()) {
                continue;
            }
            if (i == mPosSelected && mSelectedGroupBg != null) {
                mSelectedGroupBg.setBounds(left - mPaddingVertical, top - mPaddingVertical,
                        right + mPaddingVertical, top + mImageHeight + mPaddingVertical);
                mSelectedGroupBg.draw(canvas);
            }
            int x = left;
            for (ImageItem item : mGroups.get(i)) {
                int w = itemWidth(item);
                drawCenterCrop(canvas, item.bitmap, new RectF(x, top, x + w, top + mImageHeight));
                x += w;
            }
        }
        if (mEnableIconTransition && mIsMultiTransition) {
            for (int i = 0; i < mGroups.size(); i++) {
                Rect bounds = iconBounds(i);
                if (mSelectedIcons.contains(i)) {
                    drawIcon(canvas, mIconSelectedBg, bounds);
                    drawIcon(canvas, mIconOn, bounds);
                } else if (i < mSavedIcons.size() && mSavedIcons.get(i) != 0) {
                    drawIcon(canvas, savedIcon(mSavedIcons.get(i)), bounds);
                } else {
                    drawIcon(canvas, mIconOff, bounds);
                }
            }
        }
    }

    private void onTap(float x) {
        if (mListener == null) {
            return;
        }
        int index;
        synchronized (this) {
            if (mEnableIconTransition && mIsMultiTransition) {
                for (int i = 0; i < mGroups.size(); i++) {
                    Rect bounds = iconBounds(i);
                    if (x >= bounds.left && x <= bounds.right) {
                        boolean oldStatus = mSelectedIcons.contains(i);
                        mListener.onIconTransitionClicked(i, oldStatus);
                        return;
                    }
                }
            }
            index = groupAt(x);
        }
        if (!mEnableImageGroup || index < 0) {
            return;
        }
        if (index == mPosSelected) {
            mListener.onTapEditPhoto(index);
        } else {
            mListener.onImageGroupClicked(index);
        }
    }

    private void scrollToPosition(int position, boolean fromUser) {
        int total;
        int index;
        synchronized (this) {
            total = getTotalGroupWidth();
            mScrollPosition = Math.max(0, Math.min(position, total));
            index = groupAt(mStartPadding);
        }
        postInvalidate();
        if (mListener != null && total > 0) {
            mListener.onImageGroupProcess(Math.max(0, index), mScrollPosition / (float) total, fromUser);
        }
    }

    private synchronized int groupStart(int index) {
        int start = 0;
        for (int i = 0; i < index && i < mGroups.size(); i++) {
            start += groupWidth(i) + mGroupPadding;
        }
        return start;
    }

    private int groupLeft(int index) {
        return mStartPadding + groupStart(index) - mScrollPosition;
    }

    private int groupWidth(int index) {
        int width = 0;
        for (ImageItem item : mGroups.get(index)) {
            width += itemWidth(item);
        }
        return width;
    }

    private int itemWidth(ImageItem item) {
        int width = item.end - item.start;
        return width > 0 ? width : mImageWidth;
    }

    /**
     * The group under the given x, or -1.
     */
    private int groupAt(float x) {
        for (int i = 0; i < mGroups.size(); i++) {
            int left = groupLeft(i);
            if (x >= left && x < left + groupWidth(i) + mGroupPadding) {
                return i;
            }
        }
        return -1;
    }

    private Rect iconBounds(int index) {
        int centerX = groupLeft(index) + mIconTranslation;
        int centerY = getHeight() / 2;
        return new Rect(centerX - mIconSize / 2, centerY - mIconSize / 2, centerX + mIconSize / 2, centerY + mIconSize / 2);
    }

    private Drawable savedIcon(int res) {
        Drawable drawable = mIconCache.get(res);
        if (drawable == null) {
            try {
                drawable = getContext().getDrawable(res);
            } catch (RuntimeException e) {
                drawable = mIconOff;
            }
            mIconCache.put(res, drawable);
        }
        return drawable;
    }

    private static void drawIcon(Canvas canvas, Drawable drawable, Rect bounds) {
        if (drawable != null) {
            drawable.setBounds(bounds);
            drawable.draw(canvas);
        }
    }

    private void drawCenterCrop(Canvas canvas, Bitmap bitmap, RectF dst) {
        if (bitmap == null || bitmap.isRecycled() || dst.width() <= 0 || dst.height() <= 0) {
            return;
        }
        float scale = Math.max(dst.width() / bitmap.getWidth(), dst.height() / bitmap.getHeight());
        int w = Math.round(dst.width() / scale);
        int h = Math.round(dst.height() / scale);
        int left = (bitmap.getWidth() - w) / 2;
        int top = (bitmap.getHeight() - h) / 2;
        canvas.drawBitmap(bitmap, new Rect(left, top, left + w, top + h), dst, mPaint);
    }

    /**
     * One thumbnail: the bitmap, its width, and the part of that width shown (start to end),
     * in pixels.
     */
    public static class ImageItem {
        public final Bitmap bitmap;
        public final int width;
        public final int start;
        public final int end;

        public ImageItem(Bitmap bitmap, int width, int start, int end) {
            this.bitmap = bitmap;
            this.width = width;
            this.start = start;
            this.end = end;
        }
    }

    /**
     * What the strip tells its owner; override the calls needed.
     */
    public static class ImageGroupListener {
        /**
         * The strip moved: the photo at the centre and the progress (0 to 1) along all photos.
         */
        public void onImageGroupProcess(int index, float progress, boolean isFromUser) {
        }

        public void onImageGroupClicked(int index) {
        }

        /**
         * A photo's transition icon was tapped; oldStatus tells whether it was selected.
         */
        public void onIconTransitionClicked(int index, boolean oldStatus) {
        }

        public void onLongPress() {
        }

        /**
         * The user's finger went down on the strip (true) or up (false).
         */
        public void onTapFromUser(boolean isFocusDown) {
        }

        public void onTapEditPhoto(int index) {
        }
    }
}
