/*
 * Manages the app's working files: fixed names under the external cache directory for temporary
 * images, video and audio, and per-template and per-theme image folders that are created on
 * demand. A recursive delete adds every deleted length to the static mDeletedBytes counter. The
 * class also formats millisecond durations, finds files in an internal "File Protection" folder,
 * and looks up a video's MediaStore id by its file path.
 */
package com.pribelio.music.videomaker.editing.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class FileUtils {
    /**
     * Running total of bytes passed through deleteFile; it is shared by all callers and reset only
     * when a FileUtils is constructed.
     */
    private static long mDeletedBytes = 0;

    public static File getTempFileDirectory(Context context) {
        return new File(context.getExternalCacheDir(), ".temp");
    }

    public static File getFrameFile(Context context) {
        return new File(context.getExternalCacheDir(), ".frame.png");
    }

    public static File getEffectFile(Context context) {
        return new File(context.getExternalCacheDir(), ".effect.png");
    }

    public static File getFrameAndEffectFile(Context context) {
        return new File(context.getExternalCacheDir(), ".fe.png");
    }

    public static File getTempVidDirFile(Context context) {
        // This folder lives inside the .temp directory, so deleteTempDir also removes it.
        return new File(getTempFileDirectory(context), ".temp_vid");
    }

    public static File getTempAudioDirFile(Context context) {
        return new File(context.getExternalCacheDir(), ".temp_audio");
    }

    private static File getImageDirectory(String templateKey, Context context) {
        File imageDirectory = new File(getTempFileDirectory(context), templateKey);
        if (!imageDirectory.exists()) imageDirectory.mkdirs();
        return imageDirectory;
    }

    public static File getImageDirectory(String templateKey, int theme, Context context) {
        // Theme numbers are zero-padded to three digits: theme 7 gives IMG_007, while 1234 keeps
        // all four digits.
        File themeDirectory = new File(getImageDirectory(templateKey,context), String.format(Locale.getDefault(), "IMG_%03d", theme));
        if (!themeDirectory.exists()) themeDirectory.mkdirs();
        return themeDirectory;
    }

    public static boolean deleteThemeDir(String templateKey,Context context) {
        return deleteFile(getImageDirectory(templateKey,context));
    }

    public FileUtils() {
        mDeletedBytes = 0;
    }

    public static void deleteTempDir(Context context) {
        if (getTempFileDirectory(context).listFiles() != null) {
            for (File child : getTempFileDirectory(context).listFiles()) {
                // Each child is deleted on its own thread and none is joined, so this returns
                // before deletion finishes, and the .temp folder itself stays.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        deleteFile(child);
                    }
                }).start();
            }
        }
    }

    public static boolean deleteFile(File file) {
        // A null file counts as success and a missing file as failure.
        if (file == null) return true;
        if (!file.exists()) return false;
        if (file.isDirectory()) {
            // Children are removed first because a directory can only be deleted once it is empty;
            // the result reports only this final delete.
            File[] children = file.listFiles();
            if (children != null && children.length > 0) {
                long length;
                for (File f : children) {
                    length = f.length();
                    mDeletedBytes += length;
                    deleteFile(f);
                }
            }
            long length = file.length();
            mDeletedBytes += length;
            return file.delete();
        } else {
            long length = file.length();
            mDeletedBytes += length;
            return file.delete();
        }
    }

    public static String getDuration(long milliseconds) {
        Integer hour;
        Integer min;
        // Anything under one second shows 00:00. Otherwise 65,000 ms gives 01:05, and 3,725,000 ms
        // gives hour 1, minute 2, second 5, so 01:02:05; hours appear only when nonzero.
        if (milliseconds < 1000) return String.format("%02d:%02d", 0, 0);
        hour = (int) (milliseconds / (1000 * 60 * 60));
        min = (int) ((milliseconds % (1000 * 60 * 60)) / (1000 * 60));
        int sec = (int) (((milliseconds % (1000 * 60 * 60)) % (1000 * 60)) / 1000);
        if (hour.equals(0)) return String.format("%02d:%02d", min, sec);
        else return String.format("%02d:%02d:%02d", hour, min, sec);
    }

    public static File isExistFileInternal(Context context, String fileName) {
        File songDir = new File(context.getFilesDir() + "/" + "File Protection");
        File[] allFiles;
        allFiles = songDir.listFiles();
        if (allFiles != null && allFiles.length > 0) {
            for (File file : allFiles) {
                // Names must match exactly, including case; null comes back when the folder is
                // missing or empty or has no match.
                if (file.getName().equals(fileName)) {
                    return file;
                }
            }
        }
        return null;
    }

    public static ArrayList<File> getListFileInternal(Context context) {
        ArrayList<File> retList = new ArrayList<>();
        File songDir = new File(context.getFilesDir() + "/" + "File Protection");
        File[] allFiles;
        allFiles = songDir.listFiles();
        if (allFiles != null && allFiles.length > 0) {
            for (File file : allFiles) {
                // Subfolders are skipped, and a missing folder gives an empty list, not null.
                if (file.isFile()) {
                    retList.add(file);
                }
            }
        }

        return retList;
    }

    public static long getIdVideo(String fileName, Context context) {
        Cursor videoCursor;
        String[] projection;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            projection = new String[]{
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.BUCKET_ID,
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Video.Media.DATA
            };
        } else {
            projection = new String[]{};
        }
        Uri uri = MediaStore.Video.Media.getContentUri("external");
        // Matches rows whose stored path equals fileName exactly; the _ID of the first matching
        // row is returned.
        String selection = MediaStore.Video.Media.DATA + "=? ";
        String[] selectionArgs = new String[]{
                fileName
        };
        videoCursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
        if (videoCursor != null && videoCursor.moveToNext()) {
            // We found the ones we want
            int mediaId = (videoCursor.getInt(videoCursor
                    .getColumnIndexOrThrow(MediaStore.Video.Media._ID)));
            videoCursor.close();
            return mediaId;
        }
        if (videoCursor != null) {
            videoCursor.close();
        }

        // No cursor or no matching row gives -1; an open cursor is closed on both paths.
        return -1;
    }

}
