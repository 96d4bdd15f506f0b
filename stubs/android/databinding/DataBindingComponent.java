/*
 * Stand-in for the data binding runtime's DataBindingComponent: no adapters are bound through it
 * here.
 */
package android.databinding;

public interface DataBindingComponent {
}
