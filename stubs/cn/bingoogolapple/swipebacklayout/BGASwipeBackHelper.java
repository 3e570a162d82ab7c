// Stand-in for BGASwipeBackLayout (cn.bingoogolapple.swipebacklayout), which no registry serves:
// the swipe-back helper of an activity. The swipe gesture is not rebuilt; the helper keeps whether
// swipe-back is on.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;

public class BGASwipeBackHelper {

    private final Activity activity;
    private boolean swipeBackEnable = true;

    public BGASwipeBackHelper(Activity activity) {
        this.activity = activity;
    }

    public BGASwipeBackHelper setSwipeBackEnable(boolean swipeBackEnable) {
        this.swipeBackEnable = swipeBackEnable;
        return this;
    }
}
