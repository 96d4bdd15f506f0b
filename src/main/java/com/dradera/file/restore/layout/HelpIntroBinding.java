/*
 * Binds the help intro layout, which has no included layouts. mapBindings fills three slots: the
 * LinearLayout root, tv_main_content and cv_start. The private constructor hands the card and text
 * to CardTextBinding. There is no child binding, so invalidateAll, hasPendingBindings and
 * executeBindings work only on this binding's own flags.
 */
package com.dradera.file.restore.layout;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mixedupapp.recoverfiles.R;

public class HelpIntroBinding extends CardTextBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tv_main_content, 1);
    viewIdMap.put(R.id.cv_start, 2);
  }
    private final LinearLayout rootLayout;
  private long dirtyFlags = -1L;
    public HelpIntroBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }
  private HelpIntroBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields; slot 2 (cv_start) becomes cardView and slot 1 (tv_main_content) becomes
    // label.
    super(bindingComponent, root, 0
        , (CardView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no local fields the self bit is bit 0, hence 0x1.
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
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
  }
}
