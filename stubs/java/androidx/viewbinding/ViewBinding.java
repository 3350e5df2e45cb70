// Stand-in for AndroidX view binding (the runtime is not served): the one interface that
// generated bindings implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
