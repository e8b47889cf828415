/*
 * Keeps an ordered list of stickers and draws them after the child views, with the selected
 * sticker's border and corner icons last. A touch is claimed in onInterceptTouchEvent when its
 * down point hits an icon or a sticker. onTouchEvent then fixes a mode at the down or the
 * second-finger down, and each move rebuilds the sticker's matrix from a snapshot taken then.
 * handlingSticker is the shared selection: it receives the icon events and is what the flip,
 * remove, replace and zoom methods act on. The listener hears of each change after the view's own
 * state has changed.
 */
package com.pribelio.music.videomaker.editing.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout that draws its children (the picture) and then its stickers on top. While not
 * locked, a touch on a sticker selects it: one finger drags it, two fingers zoom and rotate it, and
 * the corner icons of the selected sticker run their StickerIconEvent (delete, zoom, flip). A
 * locked view shows no border or icons and passes touches on as a plain view, so a click listener
 * still fires.
 */
public class StickerView extends FrameLayout {
    /**
     * Separate bits, so flipCurrentSticker can take both at once: 1 | 2 = 3 flips both axes.
     */
    public static final int FLIP_HORIZONTALLY = 1;
    public static final int FLIP_VERTICALLY = 1 << 1;

    /**
     * A mode is set at a down or second-finger down, handleCurrentMode dispatches each move by it,
     * and an up or pointer up sets it back to ACTION_NONE.
     */
    private static final int ACTION_NONE = 0;
    private static final int ACTION_DRAG = 1;
    private static final int ACTION_ZOOM_WITH_TWO_FINGER = 2;
    private static final int ACTION_ICON = 3;
    /**
     * A second tap on the same sticker within this time counts as a double tap.
     */
    private static final long DOUBLE_TAP_TIME_MS = 300;

    /**
     * Index 0 is drawn first, so the last entry is on top; findHandlingSticker scans from the end
     * so the topmost sticker wins a touch.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * Drawn and hit-tested only for the selected sticker; placeIcons recomputes their positions
     * before each draw and hit test.
     */
    private final List<BitmapStickerIcon> icons = new ArrayList<>(4);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Snapshot of the sticker's matrix when the gesture starts; each move copies it into
     * moveMatrix and applies the total change since then, rather than adding to the last step.
     */
    private final Matrix downMatrix = new Matrix();
    private final Matrix moveMatrix = new Matrix();
    /**
     * Pivot for zoom and rotation: the selected sticker's centre for an icon drag, or the midpoint
     * of the two fingers for a pinch.
     */
    private PointF midPoint = new PointF();
    /**
     * Movement below this in both axes between down and up counts as a click rather than a drag.
     */
    private final int touchSlop;
    /**
     * Pixel radius used for drawing the icons and, enlarged by 1.2, for hitting them.
     */
    private final float iconRadius;

    /**
     * While set, the selection is not drawn and no touch goes to sticker handling.
     */
    private boolean locked;
    private boolean constrained;
    /**
     * When true, touching a sticker moves it to the end of the list so it draws above the others.
     */
    private boolean bringToFrontCurrentSticker = false;
    private BitmapStickerIcon currentIcon;
    /**
     * Stays selected after the finger lifts; only a down that hits no icon and no sticker, a
     * remove of it, or removeAllStickers clears it.
     */
    private Sticker handlingSticker;
    private int currentMode = ACTION_NONE;
    /**
     * The hit tests read these fields rather than an event, so both touch paths set them before
     * searching.
     */
    private float downX;
    private float downY;
    /**
     * Baselines for scale and rotation: from the sticker centre to the down point, or between
     * pointers 0 and 1 once a second finger lands.
     */
    private float oldDistance;
    private float oldRotation;
    /**
     * Double-tap state: the sticker of the last single click and when it happened.
     */
    private long lastClickTime;
    private Sticker lastClickedSticker;
    private OnStickerOperationListener onStickerOperationListener;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        // The icon radius is converted from dp to pixels once for this display.
        iconRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                BitmapStickerIcon.DEFAULT_ICON_RADIUS_DP, context.getResources().getDisplayMetrics());
        borderPaint.setColor(Color.WHITE);
        borderPaint.setAlpha(160);
        // A border one dp wide, whatever the screen density.
        borderPaint.setStrokeWidth(density);
        iconPaint.setColor(Color.WHITE);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children first, so the stickers cover the picture.
        super.dispatchDraw(canvas);
        drawStickers(canvas);
    }

    private void drawStickers(Canvas canvas) {
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        // Locked or nothing selected: stickers are drawn bare.
        if (handlingSticker == null || locked) {
            return;
        }
        // Corners come as left-top, right-top, left-bottom, right-bottom, the same order as the
        // icon gravities.
        float[] p = handlingSticker.getMappedBoundPoints();
        // Top, left, right and bottom edges as four lines between mapped corners, so a rotated
        // sticker gets a rotated border.
        canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
        canvas.drawLine(p[0], p[1], p[4], p[5], borderPaint);
        canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
        canvas.drawLine(p[4], p[5], p[6], p[7], borderPaint);
        // The matrix may have changed since the icons were last placed.
        placeIcons();
        for (BitmapStickerIcon icon : icons) {
            icon.draw(canvas, iconRadius, iconPaint);
        }
    }

    /**
     * Puts each icon on its corner of the selected sticker. A flipped sticker's corners swap
     * sides, so the icons are swapped back to stay where their gravity says.
     */
    private void placeIcons() {
        if (handlingSticker == null) {
            return;
        }
        float[] p = handlingSticker.getMappedBoundPoints();
        for (BitmapStickerIcon icon : icons) {
            // Gravity is clamped to 0..3; bit 0 picks the right column, bit 1 the bottom row.
            // Gravity 3 gives column 1, row 1, corner 3, so p[6], p[7]. With a horizontal flip,
            // column becomes 0 and corner 2 is used, whose mapped point now lies on the right.
            int gravity = Math.max(0, Math.min(3, icon.getGravity()));
            int column = gravity & 1;
            int row = gravity >> 1;
            if (handlingSticker.isFlippedHorizontally()) column ^= 1;
            if (handlingSticker.isFlippedVertically()) row ^= 1;
            int corner = row * 2 + column;
            icon.setPosition(p[corner * 2], p[corner * 2 + 1]);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A locked view intercepts as a plain FrameLayout would, so children and click listeners
        // get the touch.
        if (locked) {
            return super.onInterceptTouchEvent(ev);
        }
        // Only the down is judged: returning true sends this down and the rest of the gesture to
        // onTouchEvent, so children under a sticker see none of it, while a touch on empty space
        // passes to them.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            return findCurrentIconTouched() != null || findHandlingSticker() != null;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on the down means no further events of this gesture arrive here.
                if (!onTouchDown(event)) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // These replace the baselines set at the first down, now measured between the two
                // fingers.
                oldDistance = calculateDistance(event);
                oldRotation = calculateRotation(event);
                midPoint = calculateMidPoint(event);
                // A pinch starts only when the second finger also lands on the selected sticker
                // and no icon is being dragged; otherwise the mode stays as it was.
                if (handlingSticker != null && currentMode != ACTION_ICON
                        && handlingSticker.contains(event.getX(1), event.getY(1))) {
                    downMatrix.set(handlingSticker.getMatrix());
                    currentMode = ACTION_ZOOM_WITH_TWO_FINGER;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                handleCurrentMode(event);
                // Redraw on every move so the border and icons follow.
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger ends the mode, so the finger left down does not resume
                // dragging.
                if (currentMode == ACTION_ZOOM_WITH_TWO_FINGER && handlingSticker != null
                        && onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerZoomFinished(handlingSticker);
                }
                currentMode = ACTION_NONE;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Returns false when the touch hits neither an icon of the selected sticker nor any sticker;
     * the selection is cleared then.
     */
    private boolean onTouchDown(MotionEvent event) {
        // Drag by default; changed below when an icon is hit.
        currentMode = ACTION_DRAG;
        downX = event.getX();
        downY = event.getY();
        // Uses the sticker selected before this touch, which is the one whose icons can be hit;
        // the zoom icon later measures from this centre.
        midPoint = calculateMidPoint();
        oldDistance = calculateDistance(midPoint.x, midPoint.y, downX, downY);
        oldRotation = calculateRotation(midPoint.x, midPoint.y, downX, downY);

        currentIcon = findCurrentIconTouched();
        if (currentIcon != null) {
            currentMode = ACTION_ICON;
            // The icon acts on the current selection, and no sticker search is done, so an icon
            // lying over another sticker wins.
            currentIcon.onActionDown(this, handlingSticker, event);
        } else {
            // A miss returns null and clears the selection.
            handlingSticker = findHandlingSticker();
        }

        if (handlingSticker != null) {
            // Snapshot for the drag that may follow.
            downMatrix.set(handlingSticker.getMatrix());
            // Removing and re-adding moves it to the end of the list, the top of the draw order.
            if (bringToFrontCurrentSticker) {
                stickers.remove(handlingSticker);
                stickers.add(handlingSticker);
            }
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerTouchedDown(handlingSticker);
            }
        }
        invalidate();
        return currentIcon != null || handlingSticker != null;
    }

    private void onTouchUp(MotionEvent event) {
        long now = SystemClock.uptimeMillis();
        if (currentMode == ACTION_ICON && currentIcon != null && handlingSticker != null) {
            currentIcon.onActionUp(this, event);
        }
        if (currentMode == ACTION_DRAG && handlingSticker != null) {
            // With a slop of 8 px, a move of (5, 3) is a click and a move of (9, 0) ends a drag.
            if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                Sticker clicked = handlingSticker;
                // Taps at 1000 ms and 1200 ms on the same sticker make a double tap;
                // lastClickedSticker is reset to null, so a third tap at 1350 ms is a single click
                // again.
                boolean doubleTap = clicked == lastClickedSticker && now - lastClickTime < DOUBLE_TAP_TIME_MS;
                lastClickedSticker = doubleTap ? null : clicked;
                lastClickTime = now;
                if (onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerClicked(clicked);
                    if (doubleTap) {
                        onStickerOperationListener.onStickerDoubleTapped(clicked);
                    }
                }
            } else if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerDragFinished(handlingSticker);
            }
        }
        // The selection remains; only the gesture state is cleared.
        currentMode = ACTION_NONE;
        currentIcon = null;
        invalidate();
    }

    private void handleCurrentMode(MotionEvent event) {
        switch (currentMode) {
            case ACTION_DRAG:
                if (handlingSticker != null) {
                    moveMatrix.set(downMatrix);
                    // Down at (100, 100) and finger now at (130, 90): the snapshot is shifted by
                    // (30, -10).
                    moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    handlingSticker.setMatrix(moveMatrix);
                    if (constrained) {
                        // Runs after each move, so the centre never stays outside between frames.
                        constrainSticker(handlingSticker);
                    }
                }
                break;
            case ACTION_ZOOM_WITH_TWO_FINGER:
                // Needs two pointers and a nonzero start distance; fingers 200 px apart at the
                // start and 300 px now give a scale of 1.5 about the fixed midpoint.
                if (handlingSticker != null && event.getPointerCount() > 1 && oldDistance > 0) {
                    float scale = calculateDistance(event) / oldDistance;
                    moveMatrix.set(downMatrix);
                    moveMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    moveMatrix.postRotate(calculateRotation(event) - oldRotation, midPoint.x, midPoint.y);
                    handlingSticker.setMatrix(moveMatrix);
                }
                break;
            case ACTION_ICON:
                if (handlingSticker != null && currentIcon != null) {
                    currentIcon.onActionMove(this, event);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Scales and rotates the current sticker about its centre so that the corner under the finger
     * follows the finger. Used by ZoomIconEvent while its icon is dragged.
     */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        // A zero baseline, such as a down exactly on the centre, would divide by zero.
        if (handlingSticker == null || oldDistance <= 0) {
            return;
        }
        // Finger 100 px from the centre at the down and 150 px now gives scale 1.5; the angle from
        // 45 to 90 degrees adds a 45 degree turn.
        float newDistance = calculateDistance(midPoint.x, midPoint.y, event.getX(), event.getY());
        float newRotation = calculateRotation(midPoint.x, midPoint.y, event.getX(), event.getY());
        float scale = newDistance / oldDistance;
        moveMatrix.set(downMatrix);
        moveMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
        moveMatrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
        handlingSticker.setMatrix(moveMatrix);
    }

    /**
     * Keeps the sticker's centre inside the view.
     */
    private void constrainSticker(Sticker sticker) {
        // A centre at x = -20 yields moveX = 20, putting it back on the left edge; the shift is
        // added to the sticker's own matrix.
        PointF center = sticker.getMappedCenterPoint();
        float moveX = 0;
        float moveY = 0;
        if (center.x < 0) moveX = -center.x;
        if (center.x > getWidth()) moveX = getWidth() - center.x;
        if (center.y < 0) moveY = -center.y;
        if (center.y > getHeight()) moveY = getHeight() - center.y;
        sticker.getMatrix().postTranslate(moveX, moveY);
    }

    private BitmapStickerIcon findCurrentIconTouched() {
        if (handlingSticker == null) {
            return null;
        }
        // Positions are refreshed from the current matrix, since the last draw may be older than
        // the latest change.
        placeIcons();
        // Icons are tried in list order, so where two overlap the earlier one wins.
        for (BitmapStickerIcon icon : icons) {
            // The touch area is a little larger than the drawn circle.
            if (calculateDistance(icon.getX(), icon.getY(), downX, downY) <= iconRadius * 1.2f) {
                return icon;
            }
        }
        return null;
    }

    /**
     * The topmost sticker under the down point, or null.
     */
    private Sticker findHandlingSticker() {
        // Reverse order matches the draw order: the last sticker is on top.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(downX, downY)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private PointF calculateMidPoint() {
        // With nothing selected the pivot is (0, 0).
        return handlingSticker == null ? new PointF() : handlingSticker.getMappedCenterPoint();
    }

    private PointF calculateMidPoint(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return new PointF(event.getX(), event.getY());
        }
        // Only pointers 0 and 1 count; any further fingers are ignored.
        return new PointF((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
    }

    private float calculateDistance(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            // A single pointer yields 0, which keeps the pinch guard from scaling.
            return 0f;
        }
        return calculateDistance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
    }

    private float calculateDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    private float calculateRotation(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return 0f;
        }
        return calculateRotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
    }

    /**
     * Angle in degrees of the line from the first point to the second.
     */
    private float calculateRotation(float x1, float y1, float x2, float y2) {
        // atan2 gives -180 to 180 degrees; going from 170 to -170 gives -340, which turns the same
        // as +20.
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }

    /**
     * Mirrors the current sticker about its own centre. direction holds FLIP_HORIZONTALLY and/or
     * FLIP_VERTICALLY.
     */
    public void flipCurrentSticker(int direction) {
        Sticker sticker = handlingSticker;
        if (sticker == null) {
            return;
        }
        // The pivot is the content centre in the sticker's own coordinates; preScale applies the
        // mirror before the existing transform, so the sticker stays in place on screen. The flags
        // are read by placeIcons and replace.
        float cx = sticker.getWidth() / 2f;
        float cy = sticker.getHeight() / 2f;
        if ((direction & FLIP_HORIZONTALLY) > 0) {
            sticker.getMatrix().preScale(-1, 1, cx, cy);
            sticker.setFlippedHorizontally(!sticker.isFlippedHorizontally());
        }
        if ((direction & FLIP_VERTICALLY) > 0) {
            sticker.getMatrix().preScale(1, -1, cx, cy);
            sticker.setFlippedVertically(!sticker.isFlippedVertically());
        }
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerFlipped(sticker);
        }
        invalidate();
    }

    public boolean removeCurrentSticker() {
        // False when nothing is selected.
        return remove(handlingSticker);
    }

    private boolean remove(Sticker sticker) {
        // A sticker not in the list leaves everything unchanged and sends no callback.
        if (sticker == null || !stickers.remove(sticker)) {
            return false;
        }
        if (handlingSticker == sticker) {
            handlingSticker = null;
        }
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDeleted(sticker);
        }
        invalidate();
        return true;
    }

    /**
     * No onStickerDeleted calls are made here.
     */
    public void removeAllStickers() {
        stickers.clear();
        handlingSticker = null;
        invalidate();
    }

    /**
     * Puts the sticker in the view's centre, scaled to half the size at which it would fill the
     * view, and selects it. Before the first layout the view has no size, so this waits for it.
     */
    public void addSticker(@NonNull Sticker sticker) {
        // Before layout the view has zero size, which would give a zero scale; post runs the add
        // later from the view's message queue.
        if (ViewCompat.isLaidOut(this)) {
            addStickerImmediately(sticker);
        } else {
            post(() -> addStickerImmediately(sticker));
        }
    }

    private void addStickerImmediately(Sticker sticker) {
        if (sticker.getWidth() > 0 && sticker.getHeight() > 0) {
            // View 1000x800 and sticker 400x200: min(2.5, 4) / 2 = 1.25. The translate by (300,
            // 300) centres it, then scaling about (500, 400) keeps it centred at 500x250 on
            // screen.
            float scale = Math.min((float) getWidth() / sticker.getWidth(),
                    (float) getHeight() / sticker.getHeight()) / 2f;
            Matrix matrix = new Matrix();
            matrix.postTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
            matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
            sticker.setMatrix(matrix);
        }
        // The new sticker is selected and added last, so it is on top.
        handlingSticker = sticker;
        stickers.add(sticker);
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
        invalidate();
    }

    /**
     * Swaps the current sticker for the given one, which takes its place in the list and its
     * centre, rotation, flips and on-screen width. Returns false when no sticker is selected.
     */
    public boolean replace(Sticker sticker) {
        Sticker old = handlingSticker;
        if (old == null || sticker == null) {
            return false;
        }
        // Passing the current sticker again only redraws.
        if (old != sticker) {
            // Old width 400 and new width 200 give scale 2; the pre-steps map the new centre onto
            // the old centre under the old matrix, which already holds rotation and flips. Heights
            // may still differ.
            float scale = sticker.getWidth() > 0 ? (float) old.getWidth() / sticker.getWidth() : 1f;
            Matrix matrix = new Matrix(old.getMatrix());
            matrix.preTranslate(old.getWidth() / 2f, old.getHeight() / 2f);
            matrix.preScale(scale, scale);
            matrix.preTranslate(-sticker.getWidth() / 2f, -sticker.getHeight() / 2f);
            sticker.setMatrix(matrix);
            sticker.setFlippedHorizontally(old.isFlippedHorizontally());
            sticker.setFlippedVertically(old.isFlippedVertically());
            // The replacement keeps the old one's place in the draw order.
            stickers.set(stickers.indexOf(old), sticker);
            handlingSticker = sticker;
        }
        invalidate();
        return true;
    }

    /**
     * Moves the sticker so that its centre lands where the centre of an untransformed sticker with
     * its top-left corner at (x, y) would be. Scale and rotation are kept.
     */
    public void setStickerPosition(Sticker sticker, int x, int y) {
        // Sticker 200x100 with x = 50 and y = 30: the target centre is (150, 80), and the
        // translation moves the current mapped centre there.
        PointF center = sticker.getMappedCenterPoint();
        sticker.getMatrix().postTranslate(x + sticker.getWidth() / 2f - center.x,
                y + sticker.getHeight() / 2f - center.y);
        invalidate();
    }

    @NonNull
    public List<Sticker> getStickers() {
        // The live list, not a copy, so changes made by the caller show on the next draw.
        return stickers;
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    /**
     * Copied into the view's own list, so later changes to the argument have no effect.
     */
    public void setIcons(@NonNull List<BitmapStickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        // Redraw to hide or show the border and icons.
        invalidate();
    }

    /**
     * When true, dragging cannot move a sticker's centre out of the view.
     */
    public void setConstrained(boolean constrained) {
        // Takes effect on the next drag move.
        this.constrained = constrained;
    }

    public boolean getBringToFrontCurrentSticker() {
        return bringToFrontCurrentSticker;
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener onStickerOperationListener) {
        this.onStickerOperationListener = onStickerOperationListener;
    }

    /**
     * Each callback comes after the view has updated its state, such as onStickerDeleted once the
     * sticker has left the list.
     */
    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerTouchedDown(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);

        /**
         * For an edit icon; none of the icon events here sends it.
         */
        void onStickerEditClicked(@NonNull Sticker sticker);
    }
}
