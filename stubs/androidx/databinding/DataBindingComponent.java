// Stand-in for the unserved AndroidX data-binding runtime: the component interface (the app has no instance adapters).
package androidx.databinding;

public interface DataBindingComponent {
}
