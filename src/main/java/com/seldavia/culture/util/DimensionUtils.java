package com.seldavia.culture.util;

import android.content.Context;

/**
 * Conversions between dp and px, and the time format of the content pages.
 */
public class DimensionUtils {

    public static int dpToPx(Context context, int dp) {
        return CommonUtils.dpToPx(context, dp);
    }

    public static int pxToDp(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    public static String formatUnixTime(String seconds, String pattern) {
        return CommonUtils.formatUnixTime(seconds, pattern);
    }
}
