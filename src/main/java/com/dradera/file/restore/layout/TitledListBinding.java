/*
 * Abstract binding base exposing an included title binding and a result RecyclerView; the title is
 * assigned and registered with setContainedBinding before resultList is stored.
 */
package com.dradera.file.restore.layout;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class TitledListBinding extends ViewDataBinding {
    public final AbstractToolbarBinding titleInclude;
    public final RecyclerView resultList;
  protected TitledListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AbstractToolbarBinding titleInclude, RecyclerView resultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleInclude = titleInclude;
    setContainedBinding(this.titleInclude);
    this.resultList = resultList;
  }
}
