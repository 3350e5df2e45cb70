// Stand-in for AndroidX data binding (the runtime is not served): the app sets no binding
// adapters, so the component carries nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
