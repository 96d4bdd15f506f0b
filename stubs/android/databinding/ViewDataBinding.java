/*
 * Stand-in for the data binding runtime's ViewDataBinding, with the members the generated bindings
 * call.
 */
package android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View root;
    private ViewDataBinding containingBinding;

    /**
     * The real runtime uses bindingComponent and localFieldCount to set up change observers, but
     * this stub keeps only the root.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Included layouts: per parent slot, the layout names, slots and ids. */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** The root into slot 0, each mapped id and each included layout's binding. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        map(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void map(View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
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
        // Views are found here only by id, while the real runtime also fills slots for views
        // tagged binding_ plus a number.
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

    /** The root view keeps its binding. */
    protected void setRootTag(View view) {
        // The real runtime on API 14 and up stores the binding under its own tag id, but this stub
        // replaces the view's plain tag.
        view.setTag(this);
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.containingBinding = this;
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /** This stand-in executes pending bindings at once. */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
        } else if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding binding) {
        if (binding.hasPendingBindings()) {
            binding.executeBindings();
        }
    }
}
