package mvp;

import com.rennevio.rides.activities.main.MainActivity;

/** Work the drawer home posts for later: 0 sets up the drawer, 1 shows the prepared home's header. */
public class DelayedAction implements Runnable {
    private final MainActivity activity;
    private final int which;

    public DelayedAction(MainActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void run() {
        if (which == 0) {
            MainActivity.setupDrawer(activity);
        } else {
            activity.onLoadNavHeader();
        }
    }
}
