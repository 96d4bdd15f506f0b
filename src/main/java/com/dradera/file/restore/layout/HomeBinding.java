/*
 * Binds the home layout, whose root holds an included title bar. mapBindings fills four slots: 0
 * the root, 1 the view_title binding, 2 lv_app_ad and 3 tv_main_app_ad. The private constructor
 * passes slots 2, 1 and 3 to RelativeTitleBinding, which registers the title as a contained
 * binding. invalidateAll, hasPendingBindings and executeBindings each carry their work on to the
 * title binding as well.
 */
package com.dradera.file.restore.layout;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mixedupapp.recoverfiles.R;

public class HomeBinding extends RelativeTitleBinding {

  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewIdMap;
  static {
    // Size 4 matches the slot count given to mapBindings; the include sits inside slot 0, the
    // root, and its binding is stored in slot 1.
    includes = new ViewDataBinding.IncludedLayouts(4);
    includes.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.lv_app_ad, 2);
    viewIdMap.put(R.id.tv_main_app_ad, 3);
  }
    /**
     * This is the real root, from slot 0. The inherited appAdLayout holds lv_app_ad from slot 2
     * instead.
     */
    private final LinearLayout rootLayout;
  private long dirtyFlags = -1L;
    public HomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }
  private HomeBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[2]
        , (AbstractToolbarBinding) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag once mapping is done, then setRootTag stores this binding on
    // the root view so it can be found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With one local field the self bit is 0x2; the title's own flags are reset by the call
        // below.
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
    // Pending work in the title also counts, so the result is false only when both this binding
    // and the title are clean.
    if (titleInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Takes and zeroes the flags under the lock, then hands the title include to ViewDataBinding.executeBindingsOn.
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
