/*
 * Opens the arrange screen on top of a maker holding three photos. It swaps the first two photos
 * through the drag callback and removes the third. A further removal is refused at two photos, and
 * then it saves. After the save, App's selected images must hold the two remaining photos in their
 * new order. The paths are read from App before the drag, so the final order can be compared with
 * them.
 */
package com.pribelio.music.videomaker.editing.ui.arrange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.AppHost;
import com.pribelio.music.videomaker.editing.ui.CreateSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 10: drag to reorder, remove (2 stay), save: the maker gets the new order. */
@RunWith(RobolectricTestRunner.class)
public class ArrangeJobTest {

    @Test
    public void arrangeReordersAndRemovesDownToTwo() throws Exception {
        CreateSupport.phoneWithPhotos("red", "blue", "green");
        AppHost host = new AppHost();
        Activity maker = CreateSupport.openMaker(host);
        String first = App.getInstance().getSelectedImages().get(0).getImagePath();
        String second = App.getInstance().getSelectedImages().get(1).getImagePath();
        // What the maker's long press on the thumbnails starts.
        Intent open = new Intent(maker, ArrangeImageActivity.class);
        ArrangeImageActivity arrange = (ArrangeImageActivity) host.start(open);
        RecyclerView grid = arrange.findViewById(R.id.rvVideoAlbum);

        // The drag of the first photo onto the second, as ItemTouchHelper reports it.
        arrange.itemTouchCallback.onMoved(grid, grid.findViewHolderForAdapterPosition(0), 0,
                grid.findViewHolderForAdapterPosition(1), 1, 0, 0);
        // After the swap, position 2 still holds the third photo.
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ivRemove).performClick();
        // Lets the removal settle before the list is read again.
        shadowOf(Looper.getMainLooper()).idle();
        // With two photos left, this removal is refused and only shows the "select more than"
        // toast.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivRemove).performClick();
        assertEquals(arrange.getString(R.string.Select_more_than), ShadowToast.getTextOfLatestToast());
        arrange.findViewById(R.id.btnSave).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(arrange).getResultCode());
        assertEquals(2, App.getInstance().getSelectedImages().size());
        // The photos that were first and second have swapped places.
        assertEquals(second, App.getInstance().getSelectedImages().get(0).getImagePath());
        assertEquals(first, App.getInstance().getSelectedImages().get(1).getImagePath());
    }
}
