package com.dradera.file.restore.layout;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Base for the included title bar, view_title: its Toolbar, set once at construction.
 */
public abstract class AbstractToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;
  /**
   * Subclasses pass the Toolbar taken from their mapped views; the field is final and never
   * reassigned.
   */
  protected AbstractToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
