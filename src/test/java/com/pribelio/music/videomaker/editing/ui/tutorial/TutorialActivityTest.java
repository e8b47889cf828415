/*
 * Opens the tutorial offline, with storage granted and Device.signed run, and checks both ways
 * out. Tapping Next through the three pages ends on Get started, which opens home, while Skip
 * opens home at once. opensHome checks both that home was started and that the tutorial finished
 * itself.
 */
package com.pribelio.music.videomaker.editing.ui.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.AppHost;
import com.pribelio.music.videomaker.editing.Phone;
import com.pribelio.music.videomaker.editing.ui.Device;
import com.pribelio.music.videomaker.editing.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Job 6: the tutorial. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TutorialActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppHost host = new AppHost();
    private Activity tutorial;

    @Before
    public void open() {
        new Phone().grantStorage();
        Device.network(false);
        Device.signed();
        tutorial = host.start(new Intent(app, TutorialActivity.class));
        host.save(tutorial);
    }

    private void opensHome() {
        Intent next = host.waitForStartedActivity(1);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The tutorial must finish as it opens home.
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void nextTurnsThreePagesThenGetStartedOpensHome() {
        ViewPager2 pages = tutorial.findViewById(R.id.viewPager2);
        TextView next = tutorial.findViewById(R.id.btnNext);
        // Two taps move from page 0 to page 2, the last page, where the button label changes to
        // Get started; the third tap is the one that leaves.
        assertEquals(3, pages.getAdapter().getItemCount());
        next.performClick();
        host.save(tutorial);
        next.performClick();
        host.save(tutorial);
        assertEquals(2, pages.getCurrentItem());
        assertEquals(app.getString(R.string.get_start), next.getText().toString());
        next.performClick();
        opensHome();
    }

    @Test
    public void skipOpensHome() {
        // Skip leaves from the first page without turning any page.
        tutorial.findViewById(R.id.tvSkip).performClick();
        opensHome();
    }
}
