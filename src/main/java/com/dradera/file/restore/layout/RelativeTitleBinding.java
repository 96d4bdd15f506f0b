package com.dradera.file.restore.layout;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base for a layout with an included title bar and a TextView. Its appAdLayout is the
 * RelativeLayout the subclass passes in, not the view root.
 */
public abstract class RelativeTitleBinding extends ViewDataBinding {
    public final RelativeLayout appAdLayout;
    public final AbstractToolbarBinding titleInclude;
    public final TextView label;
  protected RelativeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout appAdLayout, AbstractToolbarBinding titleInclude, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appAdLayout = appAdLayout;
    this.titleInclude = titleInclude;
    setContainedBinding(this.titleInclude);
    this.label = label;
  }
}
