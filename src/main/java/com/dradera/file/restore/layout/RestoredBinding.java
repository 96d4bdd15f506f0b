/*
 * Binds the restored-files layout: a root with an included title bar and the rv_result list.
 * mapBindings fills three slots (0 root, 1 title binding, 2 list), and the private constructor
 * passes the title and list to ListTitleBinding. Every flag method treats the title as a child:
 * invalidateAll resets it, hasPendingBindings reports its pending work, and executeBindings runs
 * it after clearing this binding's flags.
 */
package com.dradera.file.restore.layout;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.mixedupapp.recoverfiles.R;

public class RestoredBinding extends ListTitleBinding {

  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewIdMap;
  static {
    // Three entries, one per slot. The include lives in the root at index 0, and its binding goes
    // to slot 1.
    includes = new ViewDataBinding.IncludedLayouts(3);
    includes.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.rv_result, 2);
  }
    private final RelativeLayout rootLayout;
  private long dirtyFlags = -1L;
    public RestoredBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }
  private RestoredBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AbstractToolbarBinding) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One local field puts the self bit at 0x2.
        dirtyFlags = 0x2L;
    }
    titleInclude.invalidateAll();
      requestRebind();
  }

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
   * Swaps the flags to 0 atomically under the lock, then forwards the title include to
   * ViewDataBinding.executeBindingsOn.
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
