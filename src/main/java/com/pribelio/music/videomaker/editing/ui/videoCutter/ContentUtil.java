package com.pribelio.music.videomaker.editing.ui.videoCutter;

import android.database.Cursor;
import android.provider.BaseColumns;

/**
 * Reads MediaStore cursor columns in the forms the video lists need.
 */
public class ContentUtil {
    /**
     * The row's _id as text, ready to append to a content Uri.
     */
    public static String getId(Cursor cursor) {
        return String.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow(BaseColumns._ID)));
    }

    /**
     * The millisecond value of the given column, formatted by TimeUtils.toFormattedTime.
     */
    public static String getTime(Cursor cursor, String columnName) {
        return TimeUtils.toFormattedTime(cursor.getLong(cursor.getColumnIndexOrThrow(columnName)));
    }
}
