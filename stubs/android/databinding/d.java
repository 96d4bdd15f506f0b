/*
 * Stand-in for the data binding runtime's DataBindingComponent (short name d): no adapters are
 * bound through it here.
 */
package android.databinding;

public interface d {
}
