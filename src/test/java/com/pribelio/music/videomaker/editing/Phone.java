/*
 * Sets up a fake phone for Robolectric tests. The constructor binds a new in-memory SQLite
 * database to a MediaProvider registered under the MediaStore authority, so each Phone starts with
 * empty media tables, and it points external storage at one root. Each add method renders a file
 * with ffmpeg in a folder under that root and inserts a matching MediaStore row, which the
 * provider also copies into its file table. Storage permission is granted only by grantStorage,
 * which returns the Phone so calls can be chained.
 */
package com.pribelio.music.videomaker.editing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * What a phone gives the app and Robolectric does not: granted storage permissions, a MediaStore
 * provider holding the photos, videos and songs on "external storage", and those media files
 * themselves, made with Debian's ffmpeg.
 */
public final class Phone {
    public final Application app = RuntimeEnvironment.getApplication();
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    public Phone() {
        // The provider is built by Robolectric with no arguments, so the database reaches it
        // through a static field that must be set before setup.
        MediaProvider.db = db;
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // One storage as on a phone: Download, with the app's output folder (fixed once per
        // process by Constants), lies under the root that FileProvider's external-path shares.
        File root = new File(Constants.INSTANCE.getExternalStorage()).getParentFile().getParentFile();
        new File(Constants.INSTANCE.getExternalStorage()).mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
        // Clears the paths FileProvider keeps from earlier Phones, so they are worked out again
        // under the new root.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    public Phone grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return this;
    }

    /** A folder on external storage, made if missing. */
    public static File folder(String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), name);
        dir.mkdirs();
        return dir;
    }

    /** A WxH JPEG photo of one colour, listed in MediaStore under its folder. */
    public File addPhoto(String folder, String name, String colour) {
        File file = new File(folder(folder), name);
        // A single frame of the named colour, written as an image file at the given path.
        ffmpeg("-f", "lavfi", "-i", "color=c=" + colour + ":s=320x240", "-frames:v", "1", file.getPath());
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.DATA, file.getPath());
        v.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        v.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, folder);
        // The bucket id is the folder name's hash as a string, so photos in one folder share a
        // bucket.
        v.put(MediaStore.Images.Media.BUCKET_ID, String.valueOf(folder.hashCode()));
        // DATE_TAKEN is in milliseconds, unlike the second-based DATE_ADDED of the other kinds.
        v.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        v.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        return file;
    }

    /** An mp4 of the given seconds (with a tone unless silent), listed in MediaStore. */
    public File addVideo(String folder, String name, int seconds, boolean withAudio) {
        File file = new File(folder(folder), name);
        List<String> args = new ArrayList<>(Arrays.asList("-f", "lavfi", "-i",
                "testsrc=size=320x240:rate=15:duration=" + seconds));
        if (withAudio) {
            args.addAll(Arrays.asList("-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds,
                    "-c:a", "aac"));
        }
        // -shortest ends the file with the shorter stream; both are given the same duration here.
        args.addAll(Arrays.asList("-c:v", "libx264", "-pix_fmt", "yuv420p", "-shortest", file.getPath()));
        ffmpeg(args.toArray(new String[0]));
        ContentValues v = new ContentValues();
        v.put(MediaStore.Video.Media.DATA, file.getPath());
        v.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        // The title is the name without its last extension: clip.mp4 becomes clip.
        v.put(MediaStore.Video.Media.TITLE, name.replaceFirst("\\.[^.]*$", ""));
        v.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, folder);
        // Duration is stored in milliseconds, so 3 seconds becomes 3000.
        v.put(MediaStore.Video.Media.DURATION, seconds * 1000L);
        v.put(MediaStore.Video.Media.SIZE, file.length());
        v.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        v.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        v.put(MediaStore.Video.Media.DATE_MODIFIED, file.lastModified() / 1000);
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
        return file;
    }

    /** An mp3 song of the given seconds, listed in MediaStore with its title and artist. */
    public File addSong(String folder, String name, String title, String artist, int seconds) {
        File file = new File(folder(folder), name);
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=330:duration=" + seconds, "-c:a", "libmp3lame",
                "-metadata", "title=" + title, "-metadata", "artist=" + artist, file.getPath());
        ContentValues v = new ContentValues();
        v.put(MediaStore.Audio.Media.DATA, file.getPath());
        v.put(MediaStore.Audio.Media.DISPLAY_NAME, name);
        v.put(MediaStore.Audio.Media.TITLE, title);
        v.put(MediaStore.Audio.Media.ARTIST, artist);
        v.put(MediaStore.Audio.Media.ALBUM, "Album");
        v.put(MediaStore.Audio.Media.DURATION, seconds * 1000L);
        v.put(MediaStore.Audio.Media.SIZE, file.length());
        v.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg");
        // Marks the row as music, so queries that filter on IS_MUSIC include it.
        v.put(MediaStore.Audio.Media.IS_MUSIC, 1);
        v.put(MediaStore.Audio.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, v);
        return file;
    }

    /** Runs Debian's ffmpeg and fails the test if it fails. */
    public static void ffmpeg(String... args) {
        // -y overwrites an existing file and -v error limits output to errors, which are all the
        // failure message carries.
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-v", "error"));
        cmd.addAll(Arrays.asList(args));
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            // Output is read to the end before waiting, so a full pipe cannot stall ffmpeg; stderr
            // is merged into it.
            String out = new String(p.getInputStream().readAllBytes());
            // The exit value is read only after waitFor returns true, so a timeout fails the test
            // instead of throwing from exitValue.
            if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) {
                throw new IllegalStateException("ffmpeg failed: " + cmd + "\n" + out);
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * MediaStore as a small SQLite store: one table per media kind (images, video, audio, file),
     * its columns made as rows and queries name them, so any projection the app asks for works.
     */
    public static class MediaProvider extends ContentProvider {
        /**
         * Shared by every instance and replaced by each new Phone.
         */
        static SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            return true;
        }

        private static String table(Uri uri) {
            List<String> path = uri.getPathSegments();
            // For paths like external/images/media the second segment names the kind; anything
            // else, or a path with one segment, goes to the file table.
            String kind = path.size() > 1 ? path.get(1) : "file";
            return kind.equals("images") || kind.equals("video") || kind.equals("audio") ? kind : "file";
        }

        private static void ensure(String table, Iterable<String> columns) {
            // Tables start with just _id; the other columns are added as inserts, queries and
            // updates name them.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT)");
            List<String> have = new ArrayList<>();
            try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                while (c.moveToNext()) {
                    have.add(c.getString(1));
                }
            }
            for (String column : columns) {
                String name = column.trim();
                // Only plain names become columns, so projection entries such as expressions or
                // aliases are not added.
                if (name.matches("\\w+") && !have.contains(name)) {
                    // The column is added without a type, so SQLite stores whatever value it is
                    // given.
                    db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + name);
                    have.add(name);
                }
            }
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            String table = table(uri);
            ensure(table, values.keySet());
            long id = db.insert(table, null, values);
            if (table.equals("file")) {
                return ContentUris.withAppendedId(uri, id);
            }
            // Every item is a file too, so MediaStore.Files sees it.
            ensure("file", values.keySet());
            ContentValues file = new ContentValues(values);
            // Copies get a shifted id in the file table, the offset being 100000 times the table
            // name's length: image 3 becomes 600003.
            file.put("_id", id + 100000L * table.length());
            db.insert("file", null, file);
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String table = table(uri);
            ensure(table, projection == null ? new ArrayList<>() : Arrays.asList(projection));
            String where = selection;
            List<String> path = uri.getPathSegments();
            // A fourth segment, as in external/images/media/42, is an item id; it is ANDed with
            // any selection.
            if (path.size() > 3) {
                where = "_id = " + Long.parseLong(path.get(3)) + (selection == null ? "" : " AND (" + selection + ")");
            }
            return db.query(table, projection, where, args, null, null, sort);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            String table = table(uri);
            ensure(table, values.keySet());
            return db.update(table, values, selection, args);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            String table = table(uri);
            // Ensures the table exists, so deleting from a kind never inserted into finds an empty
            // table.
            ensure(table, new ArrayList<>());
            return db.delete(table, selection, args);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
