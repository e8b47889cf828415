/*
 * Describes one picked image, identified by path, folder, album, id and a count, plus in-memory
 * bitmaps and a transition name and icon used while editing. Only the five identifying fields are
 * parceled and compared: the Parcel constructor, writeToParcel, equals and hashCode all use
 * folderName, id, imageAlbum, imageCount and imagePath, while bitmaps and transition settings stay
 * with the live object. A blurred background is built lazily by getBitmapBlur and then cached.
 */
package com.pribelio.music.videomaker.editing.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.pribelio.music.videomaker.editing.utils.BitmapUtils;
import com.pribelio.music.videomaker.editing.utils.ConfigValue;

import java.util.Objects;

public class ImageModel implements Parcelable {
    public static final Creator<ImageModel> CREATOR = new Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel in) {
            return new ImageModel(in);
        }

        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };
    private String imagePath;
    private String folderName;
    private long id;
    private String imageAlbum;
    private int imageCount = 0;

    private Bitmap bitmap;
    private Bitmap bitmapBlur;

    private Bitmap bitmapBackground;
    private int colorOfBitmapBackground;

    /**
     * Not parceled, so an ImageModel read back from a Parcel has this default name and icon 0
     * whatever was set before.
     */
    private String transition = "TRANSITION_HORIZONTAL_LEFT_TO_RIGHT";
    private int transitionIcon = 0;

    public int getTransitionIcon() {
        return transitionIcon;
    }

    public void setTransitionIcon(int transitionIcon) {
        this.transitionIcon = transitionIcon;
    }

    public String getTransition() {
        return transition;
    }

    public void setTransition(String transition) {
        this.transition = transition;
    }

    /**
     * Builds the blur once and caches it: an already decoded bitmap is used if present, otherwise
     * the image is loaded from imagePath; both paths scale to the screen width and video height
     * from ConfigValue. Later calls return the cached bitmap even if bitmap or imagePath has
     * changed since.
     */
    public Bitmap getBitmapBlur() {
        if (bitmapBlur != null) {
            return bitmapBlur;
        }
        if (bitmap != null) {
            bitmapBlur = BitmapUtils.bitmapToBlurBitmap(bitmap, ConfigValue.WIDTH_SCREEN, ConfigValue.HEIGHT_VIDEO);
        } else {
            bitmapBlur = BitmapUtils.bitmapToBlurBitmap(imagePath, ConfigValue.WIDTH_SCREEN, ConfigValue.HEIGHT_VIDEO);
        }
        return bitmapBlur;
    }


    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Leaves any cached blur in place; setBitmapBlur(null) makes the next getBitmapBlur rebuild it
     * from the new bitmap.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBitmapBlur(Bitmap bitmapBlur) {
        this.bitmapBlur = bitmapBlur;
    }

    public ImageModel() {
    }

    /**
     * Field order must match writeToParcel exactly: folderName, id, imageAlbum, imageCount,
     * imagePath. Bitmaps are not restored and stay null.
     */
    protected ImageModel(Parcel in) {
        folderName = in.readString();
        id = in.readLong();
        imageAlbum = in.readString();
        imageCount = in.readInt();
        imagePath = in.readString();
    }

    public ImageModel(String imagePath) {
        this.imagePath = imagePath;
    }

    public ImageModel(String folderName, String imagePath, int imageCount) {
        this.folderName = folderName;
        this.imageCount = imageCount;
        this.imagePath = imagePath;
    }


    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImageAlbum() {
        return imageAlbum;
    }

    public void setImageAlbum(String imageAlbum) {
        this.imageAlbum = imageAlbum;
    }

    public int getImageCount() {
        return imageCount;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    /**
     * No bounds are checked, so repeated decreases can make the count negative.
     */
    public void increaseImageCount() {
        this.imageCount += 1;
    }

    public void decreaseImageCount() {
        this.imageCount -= 1;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }


    @Override
    public String toString() {
        // Falls back to Object.toString when imagePath is null or empty.
        if (TextUtils.isEmpty(imagePath)) return super.toString();
        return "ImageData { imagePath=" + imagePath + ",folderName=" + folderName + ",imageCount=" + imageCount + " }";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(folderName);
        dest.writeLong(id);
        dest.writeString(imageAlbum);
        dest.writeInt(imageCount);
        dest.writeString(imagePath);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ImageModel imageData = (ImageModel) o;
        // imageCount takes part in equality and hashing, so changing it after the object is put in
        // a HashSet or used as a HashMap key changes its hash. Two models differing only in
        // bitmaps or transition compare equal.
        return id == imageData.id &&
                imageCount == imageData.imageCount &&
                Objects.equals(folderName, imageData.folderName) &&
                Objects.equals(imageAlbum, imageData.imageAlbum) &&
                Objects.equals(imagePath, imageData.imagePath);
    }

    @Override
    public int hashCode() {
        return Objects.hash(folderName, id, imageAlbum, imageCount, imagePath);
    }


}
