// Stand-in for the androidx data-binding runtime (databinding-runtime is not served).
package androidx.databinding;

public interface DataBindingComponent {
}
