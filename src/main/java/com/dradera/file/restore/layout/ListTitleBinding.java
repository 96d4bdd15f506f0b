/*
 * Abstract binding base holding an included title binding and a RecyclerView; the constructor
 * assigns the title and registers this binding as its container before storing the list.
 */
package com.dradera.file.restore.layout;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ListTitleBinding extends ViewDataBinding {
    public final AbstractToolbarBinding titleInclude;
    public final RecyclerView listView;
  protected ListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AbstractToolbarBinding titleInclude, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleInclude = titleInclude;
    setContainedBinding(this.titleInclude);
    this.listView = listView;
  }
}
