// Stand-in for the PhotoMovie library: its log helper, writing to android.util.Log.
package com.hw.photomovie.util;

import android.util.Log;

public class MLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
