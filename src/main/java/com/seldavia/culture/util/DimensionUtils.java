package com.seldavia.culture.util;

import android.content.Context;

/**
 * Conversion from dp to px, and the time format of the content pages.
 */
public class DimensionUtils {

    public static int dpToPx(Context context, int dp) {
        return CommonUtils.dpToPx(context, dp);
    }

    /**
     * Forwards to CommonUtils; seconds arrives as a string and the pattern is passed on unchanged.
     */
    public static String formatUnixTime(String seconds, String pattern) {
        return CommonUtils.formatUnixTime(seconds, pattern);
    }
}
