// Stand-in for Umeng analytics (com.umeng.analytics), which no registry serves: analytics are not
// rebuilt, so the page collection mode is only kept.
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    private static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
