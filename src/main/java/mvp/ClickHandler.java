package mvp;

import android.view.View;

import com.rennevio.rides.activities.ActivitySettings;
import com.rennevio.rides.activities.main.MainActivity;

/** The drawer home's clicks: 0 the drawer header (the settings with the profile), 1 the support number, 2 the call button. */
public class ClickHandler implements View.OnClickListener {
    private final MainActivity activity;
    private final int which;

    public ClickHandler(MainActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        if (which == 0) {
            activity.onCloseDrawer();
            ActivitySettings.startActivity(activity, null, 0);
        } else if (which == 1) {
            MainActivity.onCallSupportTouch(activity, view);
        } else {
            MainActivity.onCallSupportClick(activity, view);
        }
    }
}
