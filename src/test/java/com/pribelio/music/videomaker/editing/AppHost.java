package com.pribelio.music.videomaker.editing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of a start, as Android does it: the Application comes from the manifest
 * (Robolectric builds it), then the launcher activity is started, then each activity that the app
 * starts by itself, until a screen waits for the user. Each screen reached is saved as a PNG under
 * target/screens/ and its visible texts are printed. The README's start command runs start(); job
 * tests use the same steps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class AppHost {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Activity> screens = new ArrayList<>();
    private int shot;

    @Test
    public void start() {
        launch();
    }

    /** Starts the launcher activity and follows the app until it waits for the user. */
    public Activity launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return follow(start(launch));
    }

    /** Starts one activity with this intent, as the system does for startActivity. */
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            screens.add(controller.get());
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets time pass (up to the given seconds, in steps) and starts every activity the app asks
     * for, saving each screen; returns the last activity started, once none is asked for.
     */
    public Activity follow(Activity current) {
        save(current);
        while (true) {
            Intent next = waitForStartedActivity(10);
            if (next == null || next.getComponent() == null) {
                return current;
            }
            current = start(next);
            save(current);
        }
    }

    /** Runs the main looper for up to the given seconds, until the app starts an activity. */
    public Intent waitForStartedActivity(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    /**
     * Runs the main looper in real time (ffmpeg, players and servers work on their own threads)
     * until the condition holds or the seconds have passed. The condition is asked once per step,
     * so one that takes something (a started activity) keeps what it took.
     */
    public static boolean waitFor(int seconds, java.util.function.BooleanSupplier condition) {
        long end = System.nanoTime() + seconds * 1_000_000_000L;
        boolean done;
        while (!(done = condition.getAsBoolean()) && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done;
    }

    /** Saves the activity's window, and a dialog showing over it, and prints their texts. */
    public void save(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        String name = activity.getClass().getName().replaceFirst("^.*\\.ui\\.", "");
        write(activity.getWindow().getDecorView(), name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            write(dialog.getWindow().getDecorView(), name + "-dialog");
        }
    }

    private void write(View root, String name) {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File out = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("== " + name + " -> " + out);
        for (String text : visibleTexts(root)) {
            System.out.println("   " + text);
        }
    }

    /** The texts of the visible TextViews (buttons included) under root, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public List<Activity> screens() {
        return screens;
    }
}
