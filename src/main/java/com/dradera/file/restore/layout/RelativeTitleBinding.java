package com.dradera.file.restore.layout;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base for a layout with an included title bar and a TextView. Its rootLayout is whichever
 * RelativeLayout the subclass passes in, which is not necessarily the view root.
 */
public abstract class RelativeTitleBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final AbstractToolbarBinding titleInclude;
    public final TextView label;
  protected RelativeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rootLayout, AbstractToolbarBinding titleInclude, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleInclude = titleInclude;
    setContainedBinding(this.titleInclude);
    this.label = label;
  }
}
