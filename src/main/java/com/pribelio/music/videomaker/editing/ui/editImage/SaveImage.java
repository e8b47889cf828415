package com.pribelio.music.videomaker.editing.ui.editImage;

import android.content.ContentResolver;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for saving an edited photo.
 */
public class SaveImage {

    /**
     * Copies a file, or a folder with everything under it, to target. Missing parent folders are
     * created and an existing target file is overwritten.
     */
    public static void copyDirectoryOneLocationToAnotherLocation(File sourceLocation, File targetLocation)
            throws IOException {
        if (sourceLocation.isDirectory()) {
            if (!targetLocation.exists() && !targetLocation.mkdirs()) {
                throw new IOException("Cannot create " + targetLocation);
            }
            String[] children = sourceLocation.list();
            if (children != null) {
                for (String child : children) {
                    copyDirectoryOneLocationToAnotherLocation(new File(sourceLocation, child),
                            new File(targetLocation, child));
                }
            }
            return;
        }
        File parent = targetLocation.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(sourceLocation);
             OutputStream out = new FileOutputStream(targetLocation)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }

    /**
     * Removes the file's MediaStore rows (matched by its canonical and absolute path) and then
     * the file itself, which on a device the row removal has usually done already.
     */
    public static void deleteFileFromMediaStore(ContentResolver contentResolver, File file) {
        String absolutePath = file.getAbsolutePath();
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            canonicalPath = absolutePath;
        }
        try {
            String where = MediaStore.MediaColumns.DATA + "=?";
            int deleted = contentResolver.delete(MediaStore.Files.getContentUri("external"), where,
                    new String[]{canonicalPath});
            if (deleted == 0 && !canonicalPath.equals(absolutePath)) {
                contentResolver.delete(MediaStore.Files.getContentUri("external"), where,
                        new String[]{absolutePath});
            }
        } catch (RuntimeException e) {
            // No MediaStore, or the file was never indexed: only the file itself is removed.
        }
        if (file.exists()) {
            file.delete();
        }
    }
}
