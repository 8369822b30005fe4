package androidx.databinding;

/**
 * The binding adapters that need an instance; the app's only adapter is static, so it lists none.
 */
public interface DataBindingComponent {
}
