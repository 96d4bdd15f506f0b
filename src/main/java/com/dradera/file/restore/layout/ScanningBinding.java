/*
 * Abstract binding base for the scanning screen. Thirteen public final fields, one per bound
 * child, are set once in the constructor in parameter order after the ViewDataBinding super call.
 * Among them is the included title binding, which the constructor registers as contained so the
 * title's rebind requests run through this binding.
 */
package com.dradera.file.restore.layout;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ScanningBinding extends ViewDataBinding {
    public final CardView cardView;
    public final FrameLayout frameLayout;
    public final ImageView doneImageView;
    public final ImageView imageView;
    public final RelativeLayout appAdLayout;
    public final LinearLayout progressContainer;
    public final RelativeLayout scannedLayout;
    public final AbstractToolbarBinding titleInclude;
    public final ProgressBar progressBar;
    public final RelativeLayout scanningLayout;
    public final TextView appTipText;
    public final TextView scanProgressText;
    public final TextView scanResultText;
  /**
   * A subclass must pass each view in this exact sequence. Two ImageViews, three RelativeLayouts
   * and three TextViews share types, so a swapped argument would still compile and bind the wrong
   * view.
   */
  protected ScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, FrameLayout frameLayout, ImageView doneImageView, ImageView imageView,
        RelativeLayout appAdLayout, LinearLayout progressContainer,
        RelativeLayout scannedLayout, AbstractToolbarBinding titleInclude,
        ProgressBar progressBar, RelativeLayout scanningLayout, TextView appTipText,
        TextView scanProgressText, TextView scanResultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.doneImageView = doneImageView;
    this.imageView = imageView;
    this.appAdLayout = appAdLayout;
    this.progressContainer = progressContainer;
    this.scannedLayout = scannedLayout;
    this.titleInclude = titleInclude;
    // titleInclude is handed to setContainedBinding() immediately after assignment, like the other bases that carry
    // an included title.
    setContainedBinding(this.titleInclude);
    this.progressBar = progressBar;
    this.scanningLayout = scanningLayout;
    this.appTipText = appTipText;
    this.scanProgressText = scanProgressText;
    this.scanResultText = scanResultText;
  }
}
