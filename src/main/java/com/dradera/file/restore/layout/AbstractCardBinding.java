/*
 * Abstract binding base that exposes an ImageView and a CardView as public final fields; the
 * subclass's local field count goes straight to ViewDataBinding.
 */
package com.dradera.file.restore.layout;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

public abstract class AbstractCardBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final CardView cardView;
  protected AbstractCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.cardView = cardView;
  }
}
