package androidx.databinding;

/**
 * The component interface that the data binding runtime names; the annotation processor writes it
 * in an app's build. This app's bindings use no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
