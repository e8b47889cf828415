package com.pribelio.music.videomaker.editing.utils;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

/**
 * Reads a song's title and artist: first from its MediaStore row (matched by file path), then from
 * the tags in the file itself. A song with no title gets its file name without the extension; a
 * song with no artist gets an empty string.
 */
public class SongMetadataReader {
    public String mTitle = "";
    public String mArtist = "";

    public SongMetadataReader(Context context, String filename) {
        readFromMediaStore(context, filename);
        if (TextUtils.isEmpty(mTitle) || TextUtils.isEmpty(mArtist)) {
            readFromFile(filename);
        }
        if (TextUtils.isEmpty(mTitle)) {
            String name = new File(filename).getName();
            int dot = name.lastIndexOf('.');
            mTitle = dot > 0 ? name.substring(0, dot) : name;
        }
        if (mArtist == null || MediaStore.UNKNOWN_STRING.equals(mArtist)) {
            mArtist = "";
        }
    }

    private void readFromMediaStore(Context context, String filename) {
        String[] projection = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST};
        try (Cursor cursor = context.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Audio.Media.DATA + " = ?", new String[]{filename}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                mTitle = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
                mArtist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
            }
        } catch (RuntimeException e) {
            // No MediaStore provider or no readable row: the file's own tags are used instead.
        }
    }

    private void readFromFile(String filename) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filename);
            if (TextUtils.isEmpty(mTitle)) {
                mTitle = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            }
            if (TextUtils.isEmpty(mArtist)) {
                mArtist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
            }
        } catch (RuntimeException e) {
            // Unreadable tags leave the fields as they are.
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
