package com.seldavia.culture.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.seldavia.culture.App;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers shared by the screens: sizes, times, device ids, system UI and sharing.
 */
public class CommonUtils {

    /**
     * Rounds to the nearest pixel. For example, 10dp at density 2.75 gives 27.5, which rounds to
     * 28.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The result is in pixels, not dp.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Formats a time in seconds since the epoch; pattern null means "yyyy-MM-dd HH:mm".
     */
    public static String formatSeconds(long seconds, String pattern) {
        // Multiplied by 1000 because Date takes milliseconds, so 1 becomes 1000. The time zone is
        // the device default.
        return new SimpleDateFormat(pattern == null ? "yyyy-MM-dd HH:mm" : pattern, Locale.CHINA)
                .format(new Date(seconds * 1000));
    }

    /**
     * Formats a time given as a string of seconds; a string that is no number is shown as it is.
     */
    public static String formatUnixTime(String seconds, String pattern) {
        try {
            // Long.parseLong throws NumberFormatException on null as well, so null input returns
            // null.
            return formatSeconds(Long.parseLong(seconds), pattern);
        } catch (NumberFormatException e) {
            return seconds;
        }
    }

    /**
     * A recent time as minutes or hours ago, an older one formatted with the pattern.
     */
    public static String formatRelativeTime(String seconds, String pattern) {
        long time;
        try {
            time = Long.parseLong(seconds);
        } catch (NumberFormatException e) {
            return seconds;
        }
        // Integer division drops the remainder. For example, 90 seconds ago gives 1 minute, and
        // 7199 seconds gives 1 hour.
        long ago = System.currentTimeMillis() / 1000 - time;
        // A time in the future makes ago negative, which lands in this first branch.
        if (ago < 60) {
            return "刚刚";
        } else if (ago < 3600) {
            return ago / 60 + "分钟前";
        } else if (ago < 24 * 3600) {
            return ago / 3600 + "小时前";
        }
        // Times 24 hours old or older fall back to absolute formatting.
        return formatSeconds(time, pattern);
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        return Settings.Secure.getString(App.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @SuppressLint("HardwareIds")
    public static String getSerialNumber() {
        return Build.SERIAL;
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns 0 when the package lookup fails.
            return 0;
        }
    }

    /**
     * Deletes what the directory holds, keeping the directory itself.
     */
    public static void clearDirectory(File dir) {
        // listFiles returns null for a path that is not a readable directory, so such input does
        // nothing.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // The children are emptied first, because File.delete fails on a non-empty
                // directory.
                clearDirectory(file);
            }
            // A failed delete leaves the file in place, and the loop goes on.
            file.delete();
        }
    }

    /**
     * Lays the screen out behind the status bar.
     */
    public static void setImmersiveUi(Activity activity) {
        // LAYOUT_STABLE keeps the insets steady as the system bars show or hide.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void setLowProfileUi(Activity activity) {
        // Dims the system bars rather than hiding them.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
    }

    /**
     * Shares a title and its link through the system's share chooser; the image is not sent.
     */
    public static void showShareDialog(Context context, String title, String desc, String url, String image) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // An empty or null desc gives two lines, title and url. Otherwise the text has three
        // lines.
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(desc) ? title + "\n" + url : title + "\n" + desc + "\n" + url);
        context.startActivity(Intent.createChooser(intent, "分享到"));
    }

    public static void showShareDialogWithDesc(Context context, String title, String desc, String url, String image) {
        // This behaves the same as showShareDialog, and desc is handled the same way.
        showShareDialog(context, title, desc, url, image);
    }
}
