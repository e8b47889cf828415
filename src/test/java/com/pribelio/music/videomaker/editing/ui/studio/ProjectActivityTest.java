/*
 * Exercises My projects over two output videos created in setup, one of them dated a month back.
 * Setup resets the screen's static list size so the list loads afresh, opens the screen from home
 * and waits until the grid has rows. The helpers read row text, list the folder sorted and drive
 * the per-row options sheet, whose rename dialog and delete confirmation change both the folder
 * and the grid. The rows are ordered newest first, so row 0 is two.mp4 and row 1 is one.mp4 until
 * a test changes them.
 */
package com.pribelio.music.videomaker.editing.ui.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.AppHost;
import com.pribelio.music.videomaker.editing.Constants;
import com.pribelio.music.videomaker.editing.dialog.DialogPolicyForShareLink;
import com.pribelio.music.videomaker.editing.ui.MediaHost;
import com.pribelio.music.videomaker.editing.ui.videoCutter.VideoData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;

/** Job 16: My projects lists the output folder; its options sheet renames, shares and deletes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProjectActivityTest {
    private final AppHost host = new AppHost();
    private final File folder = new File(Constants.INSTANCE.getExternalStorage());
    private Activity project;

    @Before
    public void openMyProjects() {
        com.pribelio.music.videomaker.editing.Phone phone = MediaHost.phone();
        // A month older: more milliseconds apart than an int holds.
        MediaHost.addOutputVideo(phone, "one.mp4", 2).setLastModified(System.currentTimeMillis() - 30L * 24 * 3600_000);
        MediaHost.addOutputVideo(phone, "two.mp4", 3);
        // A fresh process: the screen's static cache has loaded nothing yet.
        ReflectionHelpers.setStaticField(ProjectActivity.class, "sizeOfListVideoInProjectScreen", -1);
        project = MediaHost.open(host, MediaHost.home(host).findViewById(R.id.lnProject));
        // Loading the list does not finish at once, so setup blocks until the grid shows at least
        // one row.
        AppHost.waitFor(60, () -> grid().getChildCount() > 0);
    }

    @Test
    public void listsNewestFirstThenRenamesSharesAndDeletes() {
        assertEquals(2, grid().getChildCount());
        assertEquals("two.mp4", text(0, R.id.file_name));
        // Durations are shown as mm:ss, so the three-second video reads "00:03".
        assertEquals("00:03", text(0, R.id.duration));
        assertTrue(text(0, R.id.file_size).endsWith(" KB"));
        assertEquals("one.mp4", text(1, R.id.file_name));
        assertEquals("00:02", text(1, R.id.duration));

        // A bare name is typed and the .mp4 extension is kept; files() then confirms the rename
        // happened on disk as well as in the grid.
        rename(1, "clip");
        assertEquals("clip.mp4", text(1, R.id.file_name));
        assertEquals(Arrays.asList("clip.mp4", "two.mp4"), files());

        option(0, R.id.txtShare);
        Intent share = shadowOf(project).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The share uri maps the file through the provider's external_files path.
        assertEquals("content://com.pribelio.music.videomaker.editing.provider/external_files/Download/MecutVideo/two.mp4",
                stream.toString());

        option(0, R.id.txtShareLink);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogPolicyForShareLink);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtCancelShareLink).performClick();

        // Deleting needs a second tap on the confirmation dialog's delete button; afterwards both
        // the folder and the adapter drop to the one renamed file.
        option(0, R.id.txtDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete).performClick();
        AppHost.waitFor(60, () -> true);
        host.save(project);
        assertEquals(Arrays.asList("clip.mp4"), files());
        assertEquals(1, grid().getAdapter().getCount());
        assertEquals("clip.mp4", text(0, R.id.file_name));
    }

    @Test
    public void renameRefusesInvalidAndExistingNames() {
        // Each name must be refused with the invalid-name toast while the dialog stays open: a
        // blank, a path separator, a name that includes the extension, a question mark and a
        // hyphen. The name is passed as the assertion message so a failure shows which case broke.
        for (String name : new String[]{" ", "my/clip", "clip.mp4", "a?b", "x-y"}) {
            Dialog dialog = rename(1, name);
            assertEquals(name, project.getString(R.string.Name_invalid), ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.btn_cancel).performClick();
        }
        // A bare name equal to an existing file's base name is refused as a duplicate, and both
        // the disk and the grid stay unchanged.
        rename(1, "two");
        assertEquals(project.getString(R.string.File_exist), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("one.mp4", "two.mp4"), files());
        assertEquals("one.mp4", text(1, R.id.file_name));
    }

    @Test
    public void searchLooksAtAllVideosAndForgetsDeletedOnes() {
        // The filter searches the adapter's full list, not only the rows on show: after "one"
        // narrows the list to one row, "o" finds both videos again.
        ProjectAdapter adapter = (ProjectAdapter) grid().getAdapter();
        search(adapter, "one");
        assertEquals(1, adapter.getCount());
        search(adapter, "o");
        assertEquals(2, adapter.getCount());

        search(adapter, "two");
        option(0, R.id.txtDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete).performClick();
        // After a delete made through the filtered view, an empty query restores the full list
        // without the deleted video.
        search(adapter, "");
        assertEquals(1, adapter.getCount());
        assertEquals("one.mp4", ((VideoData) adapter.getItem(0)).videoName);
    }

    /**
     * Filtering runs asynchronously; the listener sets a flag and the wait blocks until results
     * are published. The one-element array lets the lambda write that flag.
     */
    private static void search(ProjectAdapter adapter, String query) {
        boolean[] done = {false};
        adapter.getFilter().filter(query, count -> done[0] = true);
        AppHost.waitFor(60, () -> done[0]);
    }

    private GridView grid() {
        return project.findViewById(R.id.grVideo);
    }

    private String text(int row, int id) {
        return ((TextView) grid().getChildAt(row).findViewById(id)).getText().toString();
    }

    private java.util.List<String> files() {
        // File.list returns names in no set order, so they are sorted before comparing.
        String[] names = folder.list();
        Arrays.sort(names);
        return Arrays.asList(names);
    }

    /** Opens the row's options sheet and taps one of its actions. */
    private void option(int row, int action) {
        // The sheet and the dialog appear after the clicks that open them, so each step is settled
        // with a wait before the next view lookup.
        AppHost.waitFor(60, () -> true);
        grid().getChildAt(row).findViewById(R.id.img_option).performClick();
        AppHost.waitFor(60, () -> true);
        host.save(project);
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
        AppHost.waitFor(60, () -> true);
    }

    /**
     * Opens the rename dialog for the row, types the name and submits, then returns the dialog so
     * callers can check that it stayed open after a refusal.
     */
    private Dialog rename(int row, String name) {
        option(row, R.id.txtRename);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_rename)).setText(name);
        host.save(project);
        dialog.findViewById(R.id.btn_rename).performClick();
        AppHost.waitFor(60, () -> true);
        return dialog;
    }
}
