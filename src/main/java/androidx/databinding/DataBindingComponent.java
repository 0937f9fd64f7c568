package androidx.databinding;

/**
 * The data-binding compiler's component for instance binding adapters. The app's bindings use only
 * static adapters, so it has no members.
 */
public interface DataBindingComponent {
}
