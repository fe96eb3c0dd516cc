package androidx.databinding;

/**
 * The component type the binding classes and ViewDataBinding take; this app's binding adapters
 * are all static, so it declares nothing.
 */
public interface DataBindingComponent {
}
