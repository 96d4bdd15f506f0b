package android.databinding;

/**
 * Stand-in for the data binding runtime's DataBindingComponent (short name d): no adapters are
 * bound through it here.
 */
public interface d {
}
