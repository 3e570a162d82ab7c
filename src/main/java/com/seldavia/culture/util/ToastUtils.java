/*
 * Shows the given text in a short Android toast on the supplied context.
 */
package com.seldavia.culture.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showToastText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
