// Stand-in for the PhotoMovie library: the ordered photos of a movie.
package com.hw.photomovie.model;

import java.util.ArrayList;
import java.util.List;

public class PhotoSource {
    private final List<PhotoData> mPhotoDataList;

    public PhotoSource(List<PhotoData> list) {
        // A copy, so the caller's later edits of its list do not change a movie already built.
        mPhotoDataList = new ArrayList<>(list);
    }

    public int size() {
        return mPhotoDataList.size();
    }

    public PhotoData get(int index) {
        return mPhotoDataList.get(index);
    }
}
