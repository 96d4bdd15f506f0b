/*
 * Binds the splash layout, which has no includes. mapBindings fills five slots, the root and four
 * mapped ids, and the private constructor passes them to SplashBinding. With no child binding, the
 * flag methods touch only this binding's own flags.
 */
package com.dradera.file.restore.layout;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mixedupapp.recoverfiles.R;

public class SplashBindingImpl extends SplashBinding {

  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewIdMap;
  static {
    includes = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.im_logo, 1);
    viewIdMap.put(R.id.tv_app_name, 2);
    viewIdMap.put(R.id.tv_app_tip, 3);
    viewIdMap.put(R.id.progress_wheel, 4);
  }
    private final RelativeLayout rootLayout;
  private long dirtyFlags = -1L;
    public SplashBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    // 5 is the root plus the four ids in viewIdMap. includes is null, so no slot holds a child
    // binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }
  private SplashBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields; slots are reordered as 1 im_logo, 4 progress_wheel, 2 tv_app_name and 3
    // tv_app_tip.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ProgressBar) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the self bit when there are no local fields.
        dirtyFlags = 0x1L;
    }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags under the lock is all this does, after which hasPendingBindings returns
    // false.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
  }
}
