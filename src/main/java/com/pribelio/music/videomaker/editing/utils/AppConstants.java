/*
 * Holds app-wide state shared across screens as public static fields: loaded ad objects, bitmaps
 * passed between editing steps, selected positions, request and result codes, and the current
 * music and draft models. Alongside them sit stateless helpers for slide animations, bitmap
 * rotation, mirroring and transparent-edge cropping, view snapshots, asset and emoji lists, screen
 * metrics and a connectivity check. Because the fields are static they live for the whole process
 * and are shared by every activity, so a value set on one screen is what the next screen reads.
 */
package com.pribelio.music.videomaker.editing.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.model.DraftModel;
import com.pribelio.music.videomaker.editing.model.MusicModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AppConstants {

    public static final String ADD_EXTRA_FROM_PREVIEW = "add_extra_from_preview";
    public static final String EXTRA_FROM_PREVIEW = "extra_from_preview";
    public static final String EXTRA_SELECTED_THEME = "selected_theme";

    public static NativeAd nativeEditor;
    public static MutableLiveData<NativeAd> nativeDiscardEditImage = new MutableLiveData<>();
    /**
     * AdsLoader.loadNativeHome posts the loaded ad here, or null when loading fails.
     */
    public static MutableLiveData<NativeAd> nativeHome = new MutableLiveData<>();


    public static void slideUpAnimation(Context context, View view) {
        Animation slideUp = AnimationUtils.loadAnimation(context,
                R.anim.up);
        view.startAnimation(slideUp);
        // Visibility is set right after the animation starts, not when it ends, so the layout
        // reflects the new state at once.
        view.setVisibility(View.VISIBLE);

    }

    public static void slideDownAnimation(Context context, View view) {

        Animation slideDown = AnimationUtils.loadAnimation(context,
                R.anim.down);
        view.startAnimation(slideDown);
        view.setVisibility(View.GONE);
    }

    public static void slideDownAnimationForInvisible(Context context, View view) {
        Animation slideDown = AnimationUtils.loadAnimation(context,
                R.anim.down);
        view.startAnimation(slideDown);
        // Same slide as slideDownAnimation, but the view ends up INVISIBLE, so it keeps its space
        // in the layout.
        view.setVisibility(View.INVISIBLE);
    }

    public static String videoPath = "";

    public static InterstitialAd interCreate;
    public static InterstitialAd interExportDone;
    public static InterstitialAd interDiscard;
    public static InterstitialAd interExport;
    public static InterstitialAd interSave;

    public static int VIDEO_HEIGHT = 450;
    public static int VIDEO_WIDTH = 720;
    public static int IMAGE_QUALITY_HD_1080 = 1080;
    public static int IMAGE_QUALITY_HD_720 = 720;
    public static int mAspectRatioHeight = 360;
    public static int mAspectRatioWidth = 640;
    public static int countImageDevice = 0;
    public static boolean isShowOK;
    public static int REQUEST_EDIT_IMAGE = 5000;
    public static int REQUEST_CROP_IMAGE = 5001;
    public static int REQUEST_PICK_AUDIO = 5002;
    public static int RESULT_EDIT_IMAGE = 6000;
    public static int RESULT_CROP_IMAGE = 6001;
    public static int RESULT_PICK_AUDIO = 6002;
    /**
     * Each row is a pair of ints whose first column runs from 0 to 3.
     */
    public static int[][] adjustProgressArray = {{0, 128}, {1, 78}, {2, 66}, {3, 0}};
    public static int filterPosition = 0;
    public static String editedImagePath = "editedImagePath";
    public static Bitmap original;
    public static Bitmap bitmapReplace;
    public static Bitmap bitmapReplaceStraighten;
    public static Bitmap bitmapRoot;
    public static int percentProcessExportVideo = 90;
    public static int _idPosAnim = 0;
    public static int _idPosFrame = 0;
    public static int _idPosEffect = 0;
    public static int _idPosEffect_v1 = 0;
    public static float _durationPosTime = 0;

    public static MusicModel sMusicModel = new MusicModel();
    public static ArrayList<DraftModel> sDraftModelArrayList = new ArrayList<>();

    public static int selectedFont;

    public static String KEY_DRAFT_MODEL = "Key Draft Model";
    public static String KEY_IMAGE_MODEL = "Key Image Model";
    public static String KEY_REPLACE_A_TO_B = "KEY REPLACE A TO B";
    public static String KEY_DRAFT_ACT = "KEY DRAFT ACT";

    public static String SONG_DISPLAY_NAME = "SONG_DISPLAY_NAME";

    public static String FRAGMENT_START = "FRAGMENT_START";

    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes, which fits in an int.
     */
    public static int LENGTH_VIDEO_100_MB = 100 * 1024 * 1024;
    public static int NUMBER_OF_DAY_INVALID_TOKEN = 7;

    public static int getProgressPercentage(int currentDuration, int totalDuration) {
        int percentage = 0;

        // Integer division truncates, so 2,999 of 10,000 gives 29. A totalDuration of zero throws
        // ArithmeticException.
        percentage = (currentDuration * 100) / totalDuration;

        return percentage;

    }


    public static void setCenterHorizontalScrollView(Activity act, View target, HorizontalScrollView container) {
        Display display = act.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        // The offset is the gap left on each side when the target is centred on screen. With a
        // 1080 px screen and a 200 px target it is 440, so a target at left 1000 scrolls to 560
        // and ends up spanning 440 to 640.
        int offset = (size.x - target.getWidth()) / 2;

        container.smoothScrollTo(target.getLeft() - offset, target.getTop());
    }


    public static Bitmap rotateBitmap(Bitmap bitmap, float degree) {
        Matrix matrix = new Matrix();
        // createBitmap sizes the result to the rotated bounds, so a 90-degree turn swaps width and
        // height.
        matrix.preRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
    }

    public static Bitmap horizontalBitmap(Bitmap bitmap) {
        final Matrix matrix = new Matrix();
        // Scaling x by -1 around the centre mirrors the image left to right while keeping it in
        // place.
        matrix.postScale(-1, 1, bitmap.getWidth() / (float) 2, bitmap.getHeight() / (float) 2);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap verticalBitmap(Bitmap bitmap) {
        final Matrix matrix = new Matrix();
        // Scaling y by -1 around the centre mirrors the image top to bottom.
        matrix.postScale(1, -1, bitmap.getWidth() / (float) 2, bitmap.getHeight() / (float) 2);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


    private void convertBitmapToByte(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
    }

    public static ArrayList<String> getAssetFiles(Context context, String path) {
        String[] list;
        try {
            list = context.getAssets().list(path);
            // An empty folder and an unreadable path both give null rather than an empty list, so
            // callers must check for null.
            if (list.length == 0) return null;
        } catch (IOException e) {
            return null;
        }

        ArrayList<String> files = new ArrayList<>();
        try {
            for (int i = 0; i < list.length; i++) {
                files.add(list[i]);
            }
        } catch (Exception e) {

        }


        return files;
    }

    public static ArrayList<String> getEmojis(Context context) {
        ArrayList<String> emojiList = new ArrayList<>();
        String[] emojisArray = context.getResources().getStringArray(R.array.photo_editor_emoji);
        for (String emoji : emojisArray) {
            emojiList.add(convertEmoji(emoji));
        }
        return emojiList;
    }

    private static String convertEmoji(String emoji) {
        String returnedEmoji = "";
        try {
            // The first two characters are dropped and the rest is parsed as a hexadecimal code
            // point; one above 0xFFFF becomes a two-char surrogate pair. Text that is not hex
            // leaves the empty string as the result.
            int convertEmojiToInt = Integer.parseInt(emoji.substring(2), 16);
            returnedEmoji = new String(Character.toChars(convertEmojiToInt));
        } catch (NumberFormatException e) {
        }
        return returnedEmoji;
    }

    public static Bitmap getMainFrameBitmap(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);
        // The snapshot is taken at the view's current size, so the view must already be laid out,
        // since a zero size makes createBitmap throw. Transparent margins are then trimmed, and
        // null comes back when nothing is drawn.
        return cropToOpaqueBounds(returnedBitmap);
    }

    public static Bitmap cropToOpaqueBounds(Bitmap bitmap) {
        // The bounds start inverted (min at the size, max at -1) so that the first visible pixel
        // sets all four.
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        int maxX = -1, maxY = -1;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // The top byte of an ARGB colour is its alpha.
                int alpha = (bitmap.getPixel(x, y) >> 24) & 255;
                if (alpha > 0)   // pixel is not 100% transparent
                {
                    if (x < minX)
                        minX = x;
                    if (x > maxX)
                        maxX = x;
                    if (y < minY)
                        minY = y;
                    if (y > maxY)
                        maxY = y;
                }
            }
        }
        // If no pixel is visible, max stays below min. Otherwise, visible pixels only at x 3 to 5
        // on row 2, for example, give a crop at (3, 2) that is 3 wide and 1 high.
        if ((maxX < minX) || (maxY < minY))
            return null; // Bitmap is entirely transparent

        // crop bitmap to non-transparent area and return:
        return Bitmap.createBitmap(bitmap, minX, minY, (maxX - minX) + 1, (maxY - minY) + 1);
    }

    public static Uri getImageUri(Context context, Bitmap bitmap) {
        // The current time in milliseconds gives each image a time-based title.
        String name = "Img_" + System.currentTimeMillis();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, null);
        return Uri.parse(path);
    }

    public static int getHeightMetrics(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Returns the height of the default display in pixels, as reported by its metrics.
        return displayMetrics.heightPixels;
    }

    public static boolean haveNetworkConnection(Context context) {
        boolean isWIFI = false;
        boolean isMobile = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();

        // Only connected networks whose type name is WIFI or MOBILE, in any letter case, count;
        // every other type leaves the result false.
        for (NetworkInfo netInfo : networkInfo) {
            if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
                if (netInfo.isConnected())
                    isWIFI = true;
            if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                if (netInfo.isConnected())
                    isMobile = true;
        }
        return isWIFI || isMobile;
    }

    public static List<String> getLanguageApp() {
        // A new list is built on each call, so callers may change it; the six codes keep this
        // order.
        List<String> languageCodes = new ArrayList<String>();

        languageCodes.add("en");
        languageCodes.add("ja");
        languageCodes.add("ko");
        languageCodes.add("es");
        languageCodes.add("pt");
        languageCodes.add("hi");


        return languageCodes;
    }
}
