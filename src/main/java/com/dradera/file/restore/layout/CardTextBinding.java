/*
 * Abstract binding base exposing a CardView and a TextView label, both public final and set once
 * after the ViewDataBinding super call.
 */
package com.dradera.file.restore.layout;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

public abstract class CardTextBinding extends ViewDataBinding {
    public final CardView cardView;
    public final TextView label;
  protected CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.label = label;
  }
}
