// Stand-in for the EpMedia library: a video file to edit, with the pictures to draw over it.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

public class EpVideo {
    private final String mPath;
    private final List<EpDraw> mDraws = new ArrayList<>();

    public EpVideo(String path) {
        mPath = path;
    }

    public EpVideo addDraw(EpDraw draw) {
        mDraws.add(draw);
        return this;
    }

    String getPath() {
        return mPath;
    }

    List<EpDraw> getDraws() {
        return mDraws;
    }
}
