/*
 * Static helpers used across screens: they turn durations, file sizes and file ages into display
 * strings, copy files, share a video or text through a send intent, check storage permissions,
 * style the status bar and enable or disable views. The only shared state is the last click time
 * and id. isValidClick reads and overwrites them on every call, so calls from different buttons go
 * through the same two fields. The other methods work only on their arguments and the given
 * Context or Activity.
 */
package com.pribelio.music.videomaker.editing.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.my.hi.video.editor.client.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class Utils {

    /**
     * Time in ms of the previous isValidClick call; it starts at 0, so the first call always sees
     * a huge elapsed time.
     */
    private static long lastClickTime;
    private static int previousId;

    public static void setStatusBarGradient(Activity activity, int resIdBackground) {
        Window window = activity.getWindow();
        Drawable background = ContextCompat.getDrawable(activity, resIdBackground);
        // The system only paints the status bar colour when this flag is set; a transparent bar
        // lets the window background drawable show behind it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, android.R.color.transparent));
        window.setBackgroundDrawable(background);
    }

    //convert
    public static String convertTimeTotal(int duration) {
        // Truncates, so leftover milliseconds are dropped and whole hours wrap away through % 60,
        // e.g. 3,725,400 ms gives 3725 s, m = 62 % 60 = 2, s = 5, "02:05".
        int s = (duration / 1000) % 60;
        int m = (duration / 1000 / 60) % 60;

        String minutes, seconds;

        if (m < 10)
            minutes = "0" + m;
        else
            minutes = Integer.toString(m);

        if (s < 10)
            seconds = "0" + s;
        else
            seconds = Integer.toString(s);

        String resultString = "";
        resultString = resultString + minutes + ":" + seconds;
        return resultString;
    }

    public static String convertTimeInMillis(int duration) {
        // round to the nearest second before splitting into minutes and seconds
        int totalSeconds;
        // Exactly 500 ms left over rounds down: 1500 gives "00:01", 1501 gives "00:02".
        if ((duration % 1000) > 500) {
            totalSeconds = (duration / 1000) + 1;
        } else {
            totalSeconds = duration / 1000;
        }
        int s = totalSeconds % 60;
        int m = (totalSeconds / 60) % 60;

        String minutes, seconds;
        if (m < 10)
            minutes = "0" + m;
        else
            minutes = Integer.toString(m);

        if (s < 10)
            seconds = "0" + s;
        else
            seconds = Integer.toString(s);

        String resultString = "";
        resultString = resultString + minutes + ":" + seconds;
        return resultString;
    }

    public static void shareVideo(String pathFile, Context context) {
        // The authority is the package name plus ".provider", so a FileProvider with that
        // authority must be declared; a path outside its configured roots makes getUriForFile
        // throw IllegalArgumentException.
        Uri uriToImage = FileProvider.getUriForFile(context, context.getPackageName()
                + ".provider", new File(pathFile));
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // Only the app that receives the intent gets access to the URI, read only, while it
        // handles it.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uriToImage);
        // No chooser is wrapped around the intent, and startActivity throws
        // ActivityNotFoundException if no app accepts a video send.
        context.startActivity(shareIntent);
    }

    public static void shareUrlFile(Context context, String pathFile) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The path is sent as plain text, not as a file stream, so receivers get only the string.
        share.putExtra(Intent.EXTRA_TEXT, pathFile);
        context.startActivity(share);
    }

    /**
     * Any failure is logged and swallowed, so the caller cannot tell from the return whether dest
     * was written. Both streams are closed either way.
     */
    public static void copyFile(File source, File dest) {
        try (InputStream is = new FileInputStream(source);
             OutputStream os = new FileOutputStream(dest)) {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of file and returns 0 only for an empty buffer, so "> 0" ends
            // the loop at end of file.
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
        } catch (Exception ex) {
            Log.e("TAG", "copyFile: ", ex);
        }
    }

    public static String formatLastTimeModified(File existFile, Context context) {

        // Splits the age into days, hours, minutes and seconds, e.g. an age of 2 h 5 min gives m =
        // 5, h = 2, d = 0, so the first two checks fail and the hours branch returns "2 hours
        // ago".
        long diff = System.currentTimeMillis() - existFile.lastModified();
        long seconds = diff / 1000;
        int s = (int) seconds % 60;
        long minutes = seconds / 60;
        int m = (int) (minutes % 60);
        long hours = minutes / 60;
        int h = (int) (hours % 24);
        int d = (int) (hours / 24);

        String resultString = context.getString(R.string.update_on) + " ";
        if (m < 1 && h == 0 && d == 0)
            return resultString + String.format("%02d", s) + " " + context.getString(R.string.seconds_ago);

        if (h < 1 && d == 0)
            return resultString + String.format("%02d", m) + " " + context.getString(R.string.minutes_ago);

        if (d < 1)
            return resultString + String.format("%d", h) + " " + context.getString(R.string.hours_ago);

        // Ages up to 30 days inclusive show a day count; older files show their modification date
        // as day_month.
        if (d <= 30)
            return resultString + String.format("%d", d) + " " + context.getString(R.string.days_ago);

        return resultString + new SimpleDateFormat("dd_MM").format(existFile.lastModified());
    }

    //check read , write file permission
    public static boolean checkPermission(Context context) {
        // Returns false at the first permission that is not granted, so true means every listed
        // permission is held.
        String[] permission = getPermission();
        for (String s : permission) {
            if (context.checkSelfPermission(s) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static String[] getPermission() {
        String[] permission = {android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        return permission;
    }

    public static String convertByteToMB(long sizeInBytes) {
        DecimalFormat formatter = new DecimalFormat("0.00");
        // Units are binary, e.g. 1,572,864 bytes is under 1 GiB and prints "1.50 MB".
        if (sizeInBytes < 1024 * 1024)
            return formatter.format(sizeInBytes / (1024f)) + " KB";
        if (sizeInBytes < 1024 * 1024 * 1024)
            return formatter.format(sizeInBytes / (1024 * 1024f)) + " MB";
        // The trailing L makes the final multiplication long, because 1024^4 does not fit in an
        // int; 1 TiB or more returns an empty string.
        if (sizeInBytes < 1024 * 1024 * 1024 * 1024L)
            return formatter.format(sizeInBytes / (1024 * 1024 * 1024f)) + " GB";
        return "";
    }

    public static void setStatusBarColor(Activity activity, int colorOfStatusBar) {
        Window window = activity.getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        window.setStatusBarColor(activity.getColor(colorOfStatusBar));
    }

    public static void setEnableForClickListAction(ArrayList<View> listView, boolean isEnable) {
        for (View v : listView) {
            v.setEnabled(isEnable);
        }
    }

    public static void setEnableForClickAction(View blockClickView, boolean isEnable) {
        blockClickView.setEnabled(isEnable);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Rejects a click only when the same id repeats within 500 ms of the previous call, e.g. id 7
     * at t=0, then id 7 at t=300 gives false, and id 7 at t=900 gives true.
     */
    public static boolean isValidClick(int clickId) {
        boolean isValid = true;
        long currentClickTime = System.currentTimeMillis();
        long elapsedTime = currentClickTime - lastClickTime;
        if (!(previousId == clickId && elapsedTime < 500)) {
            isValid = true;
        } else {
            isValid = false;
        }
        // Recorded even for rejected clicks, so taps every 300 ms on one id stay rejected, because
        // each one is measured from the tap before it.
        lastClickTime = currentClickTime;
        previousId = clickId;
        return isValid;
    }

    public static int roundHalfDown(float number) {
        // Adds 0.5 and truncates. Only an exact .5 input makes the fraction 0, and the result then
        // falls back to the truncated input, e.g. 2.5 gives 3 then 2, while 2.7 gives 3.
        int rounded = (int) (number + 0.5f);
        float fraction = number + 0.5f - rounded;
        if (fraction % 2 == 0)
            rounded = (int) number;
        return rounded;
    }
}
