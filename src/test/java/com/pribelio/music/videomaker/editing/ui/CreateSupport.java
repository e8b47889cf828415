package com.pribelio.music.videomaker.editing.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.AppHost;
import com.pribelio.music.videomaker.editing.Phone;
import com.pribelio.music.videomaker.editing.ui.picture.PictureSelectActivity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Host set-up and steps shared by the create-video job tests. */
public final class CreateSupport {
    private CreateSupport() {
    }

    /** The phone after the scan: storage granted, offline, photos (a colour each, in Camera) scanned into App. */
    public static Phone phoneWithPhotos(String... colours) throws InterruptedException {
        Phone phone = new Phone().grantStorage();
        online(false);
        for (int i = 0; i < colours.length; i++) {
            phone.addPhoto("Camera", "p" + i + ".jpg", colours[i]);
        }
        App app = App.getInstance();
        app.getAllImageFolderFromStorage();
        for (int i = 0; i < 100 && app.getAllImageFolder().get(App.ALL_MEDIA_ID) == null; i++) {
            Thread.sleep(50);
        }
        return phone;
    }

    /** The maker as the home screen opens it: the photo picker, each photo of the grid tapped, Next. */
    public static Activity openMaker(AppHost host) {
        Activity pick = host.start(new Intent(RuntimeEnvironment.getApplication(), PictureSelectActivity.class)
                .putExtra("IS_MAIN", true));
        RecyclerView grid = pick.findViewById(R.id.rvImageAlbum);
        for (int i = 0; i < grid.getChildCount(); i++) {
            grid.getChildAt(i).findViewById(R.id.cvPhoto).performClick();
        }
        pick.findViewById(R.id.btnNext).performClick();
        return host.start(host.waitForStartedActivity(5));
    }

    /** The list's item at that position, scrolled fully into view as a user would. */
    public static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view's middle in its window. */
    public static float[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new float[] {at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    /**
     * A finger put down on the view's window at x, y (window coordinates), moved dx to the right
     * in steps, and lifted; with dx 0 a tap. A covered or disabled view misses it.
     */
    public static void touch(View view, float x, float y, float dx) {
        View window = view.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 5 && dx != 0; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * step, MotionEvent.ACTION_MOVE, x + dx * step / 5, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x + dx, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The phone's networks (Wi-Fi and mobile), named, all connected or none (ads load only online). */
    public static void online(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            NetworkInfo info = ShadowNetworkInfo.newInstance(
                    connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, connected);
            shadowOf(cm).setNetworkInfo(type, info);
        }
    }
}
