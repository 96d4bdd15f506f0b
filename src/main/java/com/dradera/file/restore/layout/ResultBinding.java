/*
 * Abstract binding base for a layout with a card, a frame, an image, a container, an included
 * title binding and two TextViews. All are public final fields set once in the constructor. The
 * title binding is registered as contained so its rebind requests run through this binding.
 */
package com.dradera.file.restore.layout;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ResultBinding extends ViewDataBinding {
    public final CardView cardView;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final LinearLayout containerLayout;
    public final AbstractToolbarBinding titleInclude;
    public final TextView titleText;
    public final TextView subtitleText;
  /**
   * titleText and subtitleText share a type, as do no other pairs here, so a subclass must pass
   * those two in this exact order.
   */
  protected ResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, FrameLayout frameLayout, ImageView imageView,
        LinearLayout containerLayout, AbstractToolbarBinding titleInclude, TextView titleText,
        TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.titleInclude = titleInclude;
    // titleInclude is passed to setContainedBinding() right after assignment, before the text fields are set.
    setContainedBinding(this.titleInclude);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
