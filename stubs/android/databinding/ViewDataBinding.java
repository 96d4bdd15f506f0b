/*
 * Stand-in for the data binding runtime's ViewDataBinding, with the short names the generated
 * bindings call: a(...) maps a layout's views into slots, b(View) marks the root, d(...) adopts an
 * included binding, f() invalidates all, g() rebinds, e() tells of pending work and c() executes it.
 */
package android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View root;
    private ViewDataBinding containingBinding;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Included layouts (IncludedLayouts): per parent slot, the layout names, slots and ids. */
    public static class b_2 {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public b_2(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** mapBindings: the root into slot 0, each mapped id and each included layout's binding. */
    protected static Object[] a(d bindingComponent, View root, int numBindings, b_2 includes,
                                SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        map(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void map(View view, Object[] bindings, b_2 includes, SparseIntArray viewsWithIds,
                            boolean isRoot) {
        Object tag = view.getTag();
        if (!isRoot && includes != null && tag instanceof String && ((String) tag).startsWith("layout/")) {
            String name = ((String) tag).substring("layout/".length(), ((String) tag).lastIndexOf('_'));
            for (int i = 0; i < includes.layouts.length; i++) {
                String[] names = includes.layouts[i];
                for (int j = 0; names != null && j < names.length; j++) {
                    if (names[j].equals(name)) {
                        bindings[includes.indexes[i][j]] = DataBindingUtil.bind(view, includes.layoutIds[i][j]);
                        return;
                    }
                }
            }
        }
        if (!isRoot && viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index > 0) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                map(group.getChildAt(i), bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** setRootTag: the root view keeps its binding. */
    protected void b(View view) {
        view.setTag(this);
    }

    /** setContainedBinding. */
    protected void d(ViewDataBinding binding) {
        if (binding != null) {
            binding.containingBinding = this;
        }
    }

    /** invalidateAll. */
    public abstract void f();

    /** hasPendingBindings. */
    public abstract boolean e();

    /** executeBindings. */
    protected abstract void c();

    /** requestRebind: this stand-in executes pending bindings at once. */
    protected void g() {
        if (containingBinding != null) {
            containingBinding.g();
        } else if (e()) {
            c();
        }
    }

    /** executeBindingsOn. */
    protected static void c(ViewDataBinding binding) {
        if (binding.e()) {
            binding.c();
        }
    }
}
