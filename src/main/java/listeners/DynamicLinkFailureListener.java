package listeners;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/** A dynamic link that can't be read routes nowhere: the failure is only logged. */
public enum DynamicLinkFailureListener implements OnFailureListener {
    INSTANCE;

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.w("DeepLinkActivity", "getDynamicLink:onFailure", e);
    }
}
