/*
 * Tests for the language screen, opened either from settings (the extra is present) or on first
 * run (no extra). Before each test, storage is granted and the network is turned off. After each
 * test, the process-wide default locale is put back to US. The open, row and title helpers start
 * the screen and read list rows by child index. One test checks that picking Japanese from
 * settings saves "ja", switches the default locale and restarts home. The other checks that a
 * saved "ko" leads the list on first run, that done then moves on to the tutorial, and that done
 * without a tap keeps the saved choice.
 */
package com.pribelio.music.videomaker.editing.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.AppHost;
import com.pribelio.music.videomaker.editing.Phone;
import com.pribelio.music.videomaker.editing.data.SystemUtil;
import com.pribelio.music.videomaker.editing.ui.Device;
import com.pribelio.music.videomaker.editing.ui.main.MainActivity;
import com.pribelio.music.videomaker.editing.ui.tutorial.TutorialActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Locale;

/** Job 5: the language screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LanguageActivityTest {
    /**
     * The application context builds the intents and is where SystemUtil stores the chosen
     * language.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppHost host = new AppHost();

    @Before
    public void phone() {
        new Phone().grantStorage();
        Device.network(false);
        Device.signed();
    }

    /** The chosen locale is process-wide: later tests start in English again. */
    @After
    public void english() {
        Locale.setDefault(Locale.US);
    }

    private Activity open(boolean fromSettings) {
        Intent intent = new Intent(app, LanguageActivity.class);
        if (fromSettings) {
            // Only the presence of this extra is shown to matter: with it, done goes to
            // MainActivity; without it, done goes to TutorialActivity.
            intent.putExtra("from_setting_to_language", "from_setting_to_language");
        }
        Activity screen = host.start(intent);
        host.save(screen);
        return screen;
    }

    private View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.rclLanguage);
        // getChildAt indexes the laid-out children, which matches adapter positions only while the
        // list has not scrolled; both tests read the top rows.
        return list.getChildAt(position);
    }

    private String title(Activity screen, int position) {
        return ((TextView) row(screen, position).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void pickFromSettingsSavesTheLocaleAndRestartsHome() {
        Activity screen = open(true);
        // Six languages are listed, with Japanese in row 1.
        assertEquals(6, ((RecyclerView) screen.findViewById(R.id.rclLanguage)).getAdapter().getItemCount());
        assertEquals("Japanese", title(screen, 1));
        // The row is selected first; tapping done is what saves the choice and moves on.
        row(screen, 1).performClick();
        screen.findViewById(R.id.ivDone).performClick();

        Intent next = host.waitForStartedActivity(1);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Bitmask test: a non-zero result means FLAG_ACTIVITY_CLEAR_TASK is set on the home
        // intent.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("ja", SystemUtil.getPreLanguage(app));
        // Locale.setDefault is process-wide, which is why the @After method puts it back.
        assertEquals("ja", Locale.getDefault().getLanguage());
        assertTrue(screen.isFinishing());
        Activity home = host.start(next);
        // The home started afterwards must already carry the Japanese configuration.
        assertEquals("ja", home.getResources().getConfiguration().getLocales().get(0).getLanguage());
        host.save(home);
    }

    @Test
    public void savedLanguageComesFirstUntilChosenAndFirstRunGoesOnToTheTutorial() {
        // A saved "ko" is written before the first-run screen opens, and that screen lists Korean
        // at row 0.
        SystemUtil.setPreLanguage(app, "ko");
        Activity first = open(false);
        assertEquals("Korean", title(first, 0));
        row(first, 0).performClick();
        first.findViewById(R.id.ivDone).performClick();
        Intent next = host.waitForStartedActivity(1);
        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());

        // After a choice has been saved through done, English leads again and Korean sits at row
        // 2.
        Activity again = open(false);
        assertEquals("English", title(again, 0));
        assertEquals("Korean", title(again, 2));
        // Done is tapped without selecting a row.
        again.findViewById(R.id.ivDone).performClick();
        assertEquals("done without a tap keeps the shown choice", "ko", SystemUtil.getPreLanguage(app));
    }
}
