/*
 * Binds the result layout. mapBindings fills eight slots from the root, the included title and six
 * ids, and the private constructor passes them to ResultBinding in its parameter order. The title
 * is handled as a child binding: it is invalidated, checked and executed along with this binding's
 * own flag.
 */
package com.dradera.file.restore.layout;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mixedupapp.recoverfiles.R;

public class ResultBindingImpl extends ResultBinding {

  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewIdMap;
  static {
    // Eight slots: 0 root, 1 title binding, and 2 to 7 the ids put in the map below.
    includes = new ViewDataBinding.IncludedLayouts(8);
    includes.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.lv_result, 2);
    viewIdMap.put(R.id.im_result, 3);
    viewIdMap.put(R.id.tv_result, 4);
    viewIdMap.put(R.id.tv_restored, 5);
    viewIdMap.put(R.id.cv_ad_container, 6);
    viewIdMap.put(R.id.fl_ad_container, 7);
  }
    private final LinearLayout rootLayout;
  private long dirtyFlags = -1L;
    public ResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
  }
  private ResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: 6 cv_ad_container to cardView, 7 fl_ad_container to
    // frameLayout, 3 im_result to imageView, 2 lv_result to containerLayout, 5 tv_restored to
    // titleText and 4 tv_result to subtitleText.
    super(bindingComponent, root, 1
        , (CardView) bindings[6]
        , (FrameLayout) bindings[7]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[2]
        , (AbstractToolbarBinding) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the self bit for one local field.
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
    // Also true when only the title has work pending.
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
    ViewDataBinding.executeBindingsOn(titleInclude);
  }
}
