package network;

import android.app.Activity;
import android.content.Context;

import helpers.LoadingDialog;
import retrofit2.Callback;

/** A Retrofit callback that shows a loading dialog on the calling screen until dismissProgress(). */
public abstract class RetrofitCallback<T> implements Callback<T> {
    private LoadingDialog progress;

    protected RetrofitCallback(Context context) {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            progress = new LoadingDialog(context);
            progress.setCancelable(false);
            progress.show();
        }
    }

    public void dismissProgress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }
}
