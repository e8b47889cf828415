/*
 * Drives the photo picker through one pass on a phone holding three photos. It opens the folder
 * list, picks a folder, toggles grid cells and checks the running count. It then checks the
 * two-photo rule on Next and confirms that Next hands the chosen photos to the maker in tap order.
 * Every check reads views from one live activity, so each step depends on the selection the
 * earlier clicks left behind.
 */
package com.pribelio.music.videomaker.editing.ui.picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.AppHost;
import com.pribelio.music.videomaker.editing.ui.CreateSupport;
import com.pribelio.music.videomaker.editing.ui.videomaker.VideoMakerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 8: folders, the grid, select / unselect / clear all, the count, Next and its 2-photo minimum. */
@RunWith(RobolectricTestRunner.class)
public class PictureSelectJobTest {

    @Test
    public void pickTwoPhotosOpensTheMakerWithThem() throws Exception {
        CreateSupport.phoneWithPhotos("red", "blue", "green");
        AppHost host = new AppHost();
        Activity pick = host.start(new Intent(RuntimeEnvironment.getApplication(), PictureSelectActivity.class)
                .putExtra("IS_MAIN", true));
        TextView count = pick.findViewById(R.id.tvImageCount);

        pick.findViewById(R.id.txtFolderName).performClick();
        RecyclerView folders = pick.findViewById(R.id.rvAlbum);
        host.save(pick);
        // Three photos give two folder rows, one of them named Camera; the second row is the one
        // whose grid shows all three photos.
        assertEquals(2, folders.getChildCount());
        assertTrue(AppHost.visibleTexts(folders).contains("Camera"));
        folders.getChildAt(1).performClick();
        host.save(pick);
        RecyclerView grid = pick.findViewById(R.id.rvImageAlbum);
        assertEquals(3, grid.getChildCount());

        // Cell 0 is selected and cell 1 is selected then unselected, so a repeated tap toggles
        // instead of adding twice, and exactly one photo stays chosen.
        grid.getChildAt(0).findViewById(R.id.cvPhoto).performClick();
        grid.getChildAt(1).findViewById(R.id.cvPhoto).performClick();
        grid.getChildAt(1).findViewById(R.id.cvPhoto).performClick();
        assertEquals("Selected photos (1)", count.getText().toString());
        // With one photo chosen, Next is shown disabled, yet its click still runs and answers with
        // a toast instead of starting the maker.
        assertFalse(pick.findViewById(R.id.btnNext).isEnabled());
        pick.findViewById(R.id.btnNext).performClick();
        assertEquals(pick.getString(R.string.select_more_images_for_create_video), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pick).getNextStartedActivity());

        // Clear all drops the count back to zero before the real pick.
        pick.findViewById(R.id.txtClearAll).performClick();
        assertEquals("Selected photos (0)", count.getText().toString());
        // Cell 2 is chosen before cell 0, so tap order differs from grid order; the last assertion
        // depends on that.
        grid.getChildAt(2).findViewById(R.id.cvPhoto).performClick();
        grid.getChildAt(0).findViewById(R.id.cvPhoto).performClick();
        host.save(pick);
        assertTrue(pick.findViewById(R.id.btnNext).isEnabled());
        pick.findViewById(R.id.btnNext).performClick();

        Intent next = shadowOf(pick).getNextStartedActivity();
        assertEquals(VideoMakerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, App.getInstance().getSelectedImages().size());
        // The first selected image is item 2 of the selected folder, which shows that the
        // selection keeps tap order, not grid order.
        assertEquals(App.getInstance().getImageByAlbum(App.getInstance().getSelectedFolderId()).get(2).getImagePath(),
                App.getInstance().getSelectedImages().get(0).getImagePath());
    }
}
