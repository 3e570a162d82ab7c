/*
 * Holds a mutable ads switch, off at start, and an image key.
 */
package com.seldavia.culture.util;

public class AdConstants {

    public static Boolean adsEnabled = false;

    public static final String adsImageKey = "ads_image_photo";
}
