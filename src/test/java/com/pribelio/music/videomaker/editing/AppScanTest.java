package com.pribelio.music.videomaker.editing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

        App app = App.getInstance();
        app.getAllImageFolderFromStorage();
        for (int i = 0; i < 100 && app.getAllImageFolder().get(App.ALL_MEDIA_ID) == null; i++) {
            Thread.sleep(50);
        }

        ArrayList<com.pribelio.music.videomaker.editing.model.ImageModel> all =
                app.getAllImageFolder().get(App.ALL_MEDIA_ID);
        assertEquals("gif skipped", 3, all.size());
        assertEquals(3, app.getAllImageFolder().size());
        assertEquals(App.ALL_MEDIA_ID, app.getSelectedFolderId());
        assertTrue(all.get(0).getImagePath().contains("/Screens/"));
    }
}
