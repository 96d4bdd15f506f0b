/*
 * Binds the recovery layout: a root with an included title bar, a result list, an option card and
 * a size TextView. mapBindings fills five slots, and the private constructor reorders them into
 * CardListTitleBinding's parameters. invalidateAll, hasPendingBindings and executeBindings keep
 * this binding's flag and pass the same call on to the title binding.
 */
package com.dradera.file.restore.layout;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mixedupapp.recoverfiles.R;

public class RecoveryBinding extends CardListTitleBinding {

  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewIdMap;
  static {
    includes = new ViewDataBinding.IncludedLayouts(5);
    includes.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.rv_result, 2);
    viewIdMap.put(R.id.cv_option, 3);
    viewIdMap.put(R.id.tv_delete_size, 4);
  }
    private final RelativeLayout rootLayout;
  private long dirtyFlags = -1L;
    public RecoveryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }
  private RecoveryBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map as 3 cv_option to cardView, 1 title to titleInclude, 2 rv_result to listView and 4
    // tv_delete_size to countView. A view of another type at one of these ids fails here with
    // ClassCastException.
    super(bindingComponent, root, 1
        , (CardView) bindings[3]
        , (AbstractToolbarBinding) bindings[1]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[4]
        );
    // Slot 0 is the root itself; its layout tag is cleared after mapping and setRootTag ties this
    // binding to it.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x2 because there is one local field. The title include is reset before requestRebind().
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Runs the title's pending bindings in the same pass, after this binding's flags are cleared.
    ViewDataBinding.executeBindingsOn(titleInclude);
  }
}
