/*
 * Abstract binding base for the splash layout, exposing a logo image, a progress bar and two
 * TextViews as public final fields. nameText and tipText share a type, so a subclass must pass
 * them in this order.
 */
package com.dradera.file.restore.layout;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class SplashBinding extends ViewDataBinding {
    public final ImageView logoImage;
    public final ProgressBar progressBar;
    public final TextView nameText;
    public final TextView tipText;
  protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView logoImage, ProgressBar progressBar, TextView nameText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.progressBar = progressBar;
    this.nameText = nameText;
    this.tipText = tipText;
  }
}
