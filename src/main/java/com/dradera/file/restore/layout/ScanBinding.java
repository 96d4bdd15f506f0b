/*
 * Binds the scan screen layout, which has thirteen bound children besides its root: the included
 * title and the views at twelve mapped ids. mapBindings fills fourteen slots. The private
 * constructor passes thirteen of them to ScanningBinding in its parameter order and keeps slot 0
 * as the root. Each flag method also treats the title as a child binding.
 */
package com.dradera.file.restore.layout;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mixedupapp.recoverfiles.R;

public class ScanBinding extends ScanningBinding {

  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewIdMap;
  static {
    // 14 slots: 0 root, 1 title binding, and 2 to 13 the ids below; the same count is passed to
    // mapBindings.
    includes = new ViewDataBinding.IncludedLayouts(14);
    includes.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.rl_widget_scanning, 2);
    viewIdMap.put(R.id.im_file_scanning, 3);
    viewIdMap.put(R.id.pb_scanning, 4);
    viewIdMap.put(R.id.lv_scan_progress, 5);
    viewIdMap.put(R.id.tv_scan_progress, 6);
    viewIdMap.put(R.id.lv_scanning_result, 7);
    viewIdMap.put(R.id.im_file_scanned, 8);
    viewIdMap.put(R.id.tv_scan_result, 9);
    viewIdMap.put(R.id.cv_ad_container, 10);
    viewIdMap.put(R.id.fl_ad_container, 11);
    viewIdMap.put(R.id.lv_app_ad, 12);
    viewIdMap.put(R.id.tv_app_tip, 13);
  }
    private final LinearLayout rootLayout;
  private long dirtyFlags = -1L;
    public ScanBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIdMap));
  }
  private ScanBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Mapping: 10 cv_ad_container, 11 fl_ad_container, 8 im_file_scanned as doneImageView, 3
    // im_file_scanning as imageView, 12 lv_app_ad, 5 lv_scan_progress, 7 lv_scanning_result, 1
    // title, 4 pb_scanning, 2 rl_widget_scanning, 13 tv_app_tip, 6 tv_scan_progress and 9
    // tv_scan_result. Each cast must match the view's actual class.
    super(bindingComponent, root, 1
        , (CardView) bindings[10]
        , (FrameLayout) bindings[11]
        , (ImageView) bindings[8]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[12]
        , (LinearLayout) bindings[5]
        , (RelativeLayout) bindings[7]
        , (AbstractToolbarBinding) bindings[1]
        , (ProgressBar) bindings[4]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[13]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag after mapping, then setRootTag stores this binding on the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The self flag is 0x2 because of the one local field. The title include is reset before requestRebind().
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
    // Title work still pending keeps this true even after this binding's own flags are cleared.
    if (titleInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Reads and zeroes the flags in one locked step, then forwards the title include to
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
