package com.dradera.file.restore.layout;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.mixedupapp.recoverfiles.R;

public class CategoryBinding extends TitledListBinding {

  /**
   * Slot 0 is the root, which includes view_title into slot 1. rv_result takes slot 2, so the
   * bindings array needs 3 entries.
   */
  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewIdMap;
  static {
    includes = new ViewDataBinding.IncludedLayouts(3);
    includes.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.rv_result, 2);
  }
    private final RelativeLayout rootLayout;
  /**
   * -1 sets every bit, so the binding counts as dirty from construction.
   */
  private long dirtyFlags = -1L;
    public CategoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }
  private CategoryBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indices passed here must match the slots declared in the static block.
    super(bindingComponent, root, 1
        , (AbstractToolbarBinding) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Stores this binding's flag and resets the included title before calling requestRebind(). The flag is one
   * bit above the local field count: 1 field here gives 0x2.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    titleInclude.invalidateAll();
      requestRebind();
  }

  /**
   * Reports pending work if this binding's flags are non-zero or the included title reports any.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (titleInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Reads and clears the flags in one locked step, so an invalidateAll() from another thread is not lost
   * between the read and the reset.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(titleInclude);
  }
}
