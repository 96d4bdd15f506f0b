package com.dradera.file.restore.layout;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

public class ToolbarBinding extends AbstractToolbarBinding {

  /**
   * The Toolbar is the layout's root, so it is slot 0 and the only slot.
   */
  private static final ViewDataBinding.b_2 includes = null;
  private static final SparseIntArray viewIdMap = null;
  private long dirtyFlags = -1L;
    public ToolbarBinding(android.databinding.d bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 1, includes, viewIdMap));
  }
  private ToolbarBinding(android.databinding.d bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Toolbar) bindings[0]
        );
    this.toolbar.setTag(null);
    b(root);
    f();
  }

  @Override
  public void f() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
      g();
  }

  @Override
  public boolean e() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void c() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
  }
}
