package androidx.databinding;

/**
 * The app's binding component: empty, since its binding adapters are all static.
 */
public interface DataBindingComponent {
}
