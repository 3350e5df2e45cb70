// Stand-in for AndroidX data binding (the runtime is not served): the base of the app's binding
// classes. A binding finds its views under the root when it is made and shows each variable in
// its views as soon as the variable is set.
package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements ViewBinding {
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();
    private final View root;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        this.root = root;
        BINDINGS.put(root, this);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : BINDINGS.get(view);
    }
}
