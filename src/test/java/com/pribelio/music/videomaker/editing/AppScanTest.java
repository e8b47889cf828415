/*
 * Checks the photo scan against a Phone's MediaStore. App's folder scan runs over four photos in
 * two folders, one of them a gif, plus a row with no path. A GetAllPhoto object is then run twice
 * over the same photos.
 */
package com.pribelio.music.videomaker.editing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.provider.MediaStore;

import com.pribelio.music.videomaker.editing.utils.selectphoto.GetAllPhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppScanTest {

    @Test
    public void scanGroupsPhotosByFolderAndAddsAllMedia() throws Exception {
        Phone phone = new Phone().grantStorage();
        phone.addPhoto("Camera", "a.jpg", "red");
        phone.addPhoto("Camera", "b.jpg", "blue");
        phone.addPhoto("Screens", "c.jpg", "green");
        phone.addPhoto("Screens", "d.gif", "green");
        // A row whose file path is unknown (DATA null) is skipped, not the end of the scan.
        ContentValues noPath = new ContentValues();
        noPath.putNull(MediaStore.Images.Media.DATA);
        noPath.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Screens");
        // Same bucket as the real Screens photos, so only the missing path sets this row apart.
        noPath.put(MediaStore.Images.Media.BUCKET_ID, String.valueOf("Screens".hashCode()));
        phone.app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, noPath);

        App app = App.getInstance();
        app.getAllImageFolderFromStorage();
        // Polls up to 100 times at 50 ms, 5 s in all, until the all-media list appears.
        for (int i = 0; i < 100 && app.getAllImageFolder().get(App.ALL_MEDIA_ID) == null; i++) {
            Thread.sleep(50);
        }

        ArrayList<com.pribelio.music.videomaker.editing.model.ImageModel> all =
                app.getAllImageFolder().get(App.ALL_MEDIA_ID);
        // Of the five rows, the gif and the pathless row are expected to be dropped, leaving
        // a.jpg, b.jpg and c.jpg.
        assertEquals("gif skipped", 3, all.size());
        // Three keys are expected: Camera, Screens and the all-media entry.
        assertEquals(3, app.getAllImageFolder().size());
        assertEquals(App.ALL_MEDIA_ID, app.getSelectedFolderId());
        // The first photo in the all-media list is expected to come from Screens.
        assertTrue(all.get(0).getImagePath().contains("/Screens/"));
    }

    @Test
    public void secondAlbumScanListsEachPhotoOnce() throws Exception {
        Phone phone = new Phone().grantStorage();
        phone.addPhoto("Camera", "a.jpg", "red");
        phone.addPhoto("Camera", "b.jpg", "blue");
        GetAllPhoto albums = new GetAllPhoto();
        albums.execute(phone.app, GetAllPhoto.SORT_BY_NAME);
        // The second run on the same object, sorted by date, must still give the first album two
        // photos, not four.
        assertEquals(2, albums.execute(phone.app, GetAllPhoto.SORT_BY_DATE).get(0).getListItem().size());
    }
}
