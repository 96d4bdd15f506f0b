/*
 * Binds the card layout used for every file and folder cell. The constructor maps the inflated
 * views into three slots, passes the card and image to the base class and keeps the label here. No
 * variables are bound, so invalidateAll only marks the binding dirty and executeBindings only
 * clears that mark.
 */
package com.dradera.file.restore.layout;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mixedupapp.recoverfiles.R;

public class PhotoCardBinding extends AbstractCardBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewIdMap;
  static {
    // The card is the root (slot 0); im_file takes slot 1 and tv_folder_name slot 2.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.im_file, 1);
    viewIdMap.put(R.id.tv_folder_name, 2);
  }
    /**
     * The folder's label, shown only in the folder grid.
     */
    public final TextView label;
  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to 1.
   */
  private long dirtyFlags = -1L;
    public PhotoCardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots: the root card plus the two ids in viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }
  private PhotoCardBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (CardView) bindings[0]
        );
    this.label = (TextView) bindings[2];
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
        // Cleared under the same lock that hasPendingBindings reads, so after a rebind it reports
        // false.
        this.dirtyFlags = 0;
    }
  }
}
