// Stand-in for BadgeView (q.rorbin.badgeview), which no registry serves: a count badge bound to a
// target view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge bindTarget(View targetView);

    Badge setBadgeNumber(int badgeNumber);
}
