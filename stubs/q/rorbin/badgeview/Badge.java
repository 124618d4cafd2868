// Stand-in for Badge (q.rorbin:badgeview): a number shown over a target view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge bindTarget(View target);

    int getBadgeNumber();

    /** 0 hides the badge; above 99 it shows "99+". */
    void setBadgeNumber(int badgeNumber);
}
