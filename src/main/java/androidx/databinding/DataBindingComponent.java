package androidx.databinding;

/**
 * The component that data-bound layouts are built with. The app declares no instance binding
 * adapters, so it has no getters; DataBindingUtil.getDefaultComponent() is null unless one is set.
 */
public interface DataBindingComponent {
}
