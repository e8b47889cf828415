/*
 * Holds one saved editing draft: an ordered list of ImageModel entries, the chosen animation,
 * frame and effect settings, a float time, the picked audio track, and text fields for creation
 * time, first image and end time. It is Parcelable, so it can travel in a Bundle or Intent; the
 * Parcel constructor reads fields in exactly the order writeToParcel writes them. The getters and
 * setters give plain read and write access with no checks.
 */
package com.pribelio.music.videomaker.editing.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DraftModel implements Parcelable {
    /**
     * Package-private, unlike most other fields, so classes in this package can read or set it
     * without getId and setId.
     */
    int id;
    private ArrayList<ImageModel> mList;
    private String posAnim;
    private int posFrame;
    private int posEffect;
    private float time;
    /**
     * The five track fields are public and also have getters and setters, so other code can change
     * them without going through this class's methods.
     */
    public long trackId;
    public String trackTitle;
    public String trackData;
    public String trackDisplayName;
    public long trackDuration;
    private String timeCreate;
    private String imageFirst;
    private String timeEnd;



    public DraftModel() {
    }

    /**
     * Leaves timeEnd null; the list is stored by reference, not copied, so later changes to the
     * caller's list show up in the draft.
     */
    public DraftModel(int id, ArrayList<ImageModel> mList, String posAnim, int posFrame, int posEffect, float time, long trackId, String trackTitle, String trackData, String trackDisplayName, long trackDuration, String timeCreate, String imageFirst) {
        this.id = id;
        this.mList = mList;
        this.posAnim = posAnim;
        this.posFrame = posFrame;
        this.posEffect = posEffect;
        this.time = time;
        this.trackId = trackId;
        this.trackTitle = trackTitle;
        this.trackData = trackData;
        this.trackDisplayName = trackDisplayName;
        this.trackDuration = trackDuration;
        this.timeCreate = timeCreate;
        this.imageFirst = imageFirst;
    }

    public DraftModel(int id, ArrayList<ImageModel> mList, String posAnim, int posFrame, int posEffect, float time, long trackId, String trackTitle, String trackData, String trackDisplayName, long trackDuration, String timeCreate, String imageFirst, String timeEnd) {
        this.id = id;
        this.mList = mList;
        this.posAnim = posAnim;
        this.posFrame = posFrame;
        this.posEffect = posEffect;
        this.time = time;
        this.trackId = trackId;
        this.trackTitle = trackTitle;
        this.trackData = trackData;
        this.trackDisplayName = trackDisplayName;
        this.trackDuration = trackDuration;
        this.timeCreate = timeCreate;
        this.imageFirst = imageFirst;
        this.timeEnd = timeEnd;
    }

    /**
     * Takes no posAnim, so that field stays null; otherwise the same as the full constructor.
     */
    public DraftModel(int id, ArrayList<ImageModel> mList, int posFrame, int posEffect, float time, long trackId, String trackTitle, String trackData, String trackDisplayName, long trackDuration, String timeCreate, String imageFirst, String timeEnd) {
        this.id = id;
        this.mList = mList;
        this.posFrame = posFrame;
        this.posEffect = posEffect;
        this.time = time;
        this.trackId = trackId;
        this.trackTitle = trackTitle;
        this.trackData = trackData;
        this.trackDisplayName = trackDisplayName;
        this.trackDuration = trackDuration;
        this.timeCreate = timeCreate;
        this.imageFirst = imageFirst;
        this.timeEnd = timeEnd;
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them: id, list, posAnim, posFrame,
     * posEffect, time, the five track fields, timeCreate, imageFirst, timeEnd. Adding or moving a
     * field in one method without the other shifts every later read and corrupts the draft. Each
     * ImageModel is rebuilt through ImageModel.CREATOR, so only what ImageModel parcels survives.
     */
    protected DraftModel(Parcel in) {
        id = in.readInt();
        mList = in.createTypedArrayList(ImageModel.CREATOR);
        posAnim = in.readString();
        posFrame = in.readInt();
        posEffect = in.readInt();
        time = in.readFloat();
        trackId = in.readLong();
        trackTitle = in.readString();
        trackData = in.readString();
        trackDisplayName = in.readString();
        trackDuration = in.readLong();
        timeCreate = in.readString();
        imageFirst = in.readString();
        timeEnd = in.readString();
    }

    /**
     * Used by Parcel and Bundle reads to rebuild drafts and to size arrays of them.
     */
    public static final Creator<DraftModel> CREATOR = new Creator<DraftModel>() {
        @Override
        public DraftModel createFromParcel(Parcel in) {
            return new DraftModel(in);
        }

        @Override
        public DraftModel[] newArray(int size) {
            return new DraftModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        // Writes each ImageModel through its own writeToParcel; a null list is written as a null
        // marker and read back as null.
        parcel.writeTypedList(mList);
        parcel.writeString(posAnim);
        parcel.writeInt(posFrame);
        parcel.writeInt(posEffect);
        parcel.writeFloat(time);
        parcel.writeLong(trackId);
        parcel.writeString(trackTitle);
        parcel.writeString(trackData);
        parcel.writeString(trackDisplayName);
        parcel.writeLong(trackDuration);
        parcel.writeString(timeCreate);
        parcel.writeString(imageFirst);
        parcel.writeString(timeEnd);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, so callers that edit it change the draft directly.
     */
    public ArrayList<ImageModel> getList() {
        return mList;
    }

    public void setList(ArrayList<ImageModel> mList) {
        this.mList = mList;
    }


    public String getPosAnim() {
        return posAnim;
    }

    public void setPosAnim(String posAnim) {
        this.posAnim = posAnim;
    }

    public int getPosFrame() {
        return posFrame;
    }

    public void setPosFrame(int posFrame) {
        this.posFrame = posFrame;
    }

    public int getPosEffect() {
        return posEffect;
    }

    public void setPosEffect(int posEffect) {
        this.posEffect = posEffect;
    }

    public float getTime() {
        return time;
    }

    /**
     * No unit is applied here; the float is stored and parceled as given.
     */
    public void setTime(float time) {
        this.time = time;
    }

    public String getTimeCreate() {
        return timeCreate;
    }

    public void setTimeCreate(String timeCreate) {
        this.timeCreate = timeCreate;
    }

    public long getTrackId() {
        return trackId;
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    public String getTrackTitle() {
        return trackTitle;
    }

    public void setTrackTitle(String trackTitle) {
        this.trackTitle = trackTitle;
    }

    public String getTrackData() {
        return trackData;
    }

    public void setTrackData(String trackData) {
        this.trackData = trackData;
    }

    public String getTrackDisplayName() {
        return trackDisplayName;
    }

    public void setTrackDisplayName(String trackDisplayName) {
        this.trackDisplayName = trackDisplayName;
    }

    public long getTrackDuration() {
        return trackDuration;
    }

    public void setTrackDuration(long trackDuration) {
        this.trackDuration = trackDuration;
    }

    public String getImageFirst() {
        return imageFirst;
    }

    public void setImageFirst(String imageFirst) {
        this.imageFirst = imageFirst;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }
}
