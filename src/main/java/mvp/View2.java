package mvp;

import android.content.Context;

/** The drawer home's view, as its presenter reaches it. */
public interface View2 {
    void onSetProfileImage(String profileImageUrl);

    Context onGetContext();
}
