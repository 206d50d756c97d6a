// Stand-in for the data-binding library: the component handed to the generated bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
