// Stand-in for the EpMedia library: a picture drawn over a video, at a position and size in
// pixels of the output.
package VideoHandle;

public class EpDraw {
    private final String mPicturePath;
    private final int mX;
    private final int mY;
    private final int mWidth;
    private final int mHeight;
    private final boolean mAnimation;

    public EpDraw(String picturePath, int x, int y, int width, int height, boolean animation) {
        mPicturePath = picturePath;
        mX = x;
        mY = y;
        mWidth = width;
        mHeight = height;
        mAnimation = animation;
    }

    String getPicturePath() {
        return mPicturePath;
    }

    int getX() {
        return mX;
    }

    int getY() {
        return mY;
    }

    int getWidth() {
        return mWidth;
    }

    int getHeight() {
        return mHeight;
    }
}
