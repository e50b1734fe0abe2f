package androidx.databinding;

/**
 * The binding component, as Android's data-binding build generates it. The project's binding
 * adapters are all static, so the bindings call no component getter and this interface is empty.
 */
public interface DataBindingComponent {
}
