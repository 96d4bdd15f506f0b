/*
 * Abstract binding base for a layout with a card, an included title binding, a RecyclerView and a
 * count TextView, each a public final field set once in the constructor.
 */
package com.dradera.file.restore.layout;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class CardListTitleBinding extends ViewDataBinding {
    public final CardView cardView;
    public final AbstractToolbarBinding titleInclude;
    public final RecyclerView listView;
    public final TextView countView;
  protected CardListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, AbstractToolbarBinding titleInclude, RecyclerView listView,
        TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleInclude = titleInclude;
    // Registers this binding as the title binding's container, so the title's rebind requests are
    // routed through this binding.
    setContainedBinding(this.titleInclude);
    this.listView = listView;
    this.countView = countView;
  }
}
