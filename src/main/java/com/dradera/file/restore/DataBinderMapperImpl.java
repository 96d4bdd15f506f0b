/*
 * Maps a layout resource id to the matching generated view binding and builds it for an inflated
 * view. A static table turns each of the ten known layout ids into a case number from 1 to 10.
 * getDataBinder checks that the view's tag names the expected layout, then constructs the binding,
 * which maps its own child views in its constructor. Layouts missing from the table yield null,
 * and collectDependencies returns the library's base-adapters mapper as the one dependency.
 */
package com.dradera.file.restore;

import android.databinding.ViewDataBinding;
import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.mixedupapp.recoverfiles.R;
import com.dradera.file.restore.layout.CategoryBinding;
import com.dradera.file.restore.layout.HelpIntroBinding;
import com.dradera.file.restore.layout.HomeBinding;
import com.dradera.file.restore.layout.RecoveryBinding;
import com.dradera.file.restore.layout.RestoredBinding;
import com.dradera.file.restore.layout.ResultBindingImpl;
import com.dradera.file.restore.layout.ScanBinding;
import com.dradera.file.restore.layout.SplashBindingImpl;
import com.dradera.file.restore.layout.PhotoCardBinding;
import com.dradera.file.restore.layout.ToolbarBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 10 matches the ten entries put below. The values are switch labels, not resource ids,
   * and they start at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(10);
  static {
    layoutIds.put(R.layout.activity_category, 1);
    layoutIds.put(R.layout.activity_help_intro, 2);
    layoutIds.put(R.layout.activity_home, 3);
    layoutIds.put(R.layout.activity_recovery, 4);
    layoutIds.put(R.layout.activity_restored, 5);
    layoutIds.put(R.layout.activity_result, 6);
    layoutIds.put(R.layout.activity_scan, 7);
    layoutIds.put(R.layout.activity_splash, 8);
    layoutIds.put(R.layout.view_image, 9);
    layoutIds.put(R.layout.view_title, 10);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id not in the table reads as 0, skips the switch and ends in the null return, so an
    // unknown layout gives null rather than an exception.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout must carry a tag; a view without one fails with RuntimeException before any
      // binding is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout. Any other tag throws
      // IllegalArgumentException naming the received tag, so a view from another layout is never
      // bound with the wrong class.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_category_0".equals(tag)) {
            return new CategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_help_intro_0".equals(tag)) {
            return new HelpIntroBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_intro is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_home_0".equals(tag)) {
            return new HomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_recovery_0".equals(tag)) {
            return new RecoveryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recovery is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_restored_0".equals(tag)) {
            return new RestoredBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_restored is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/activity_result_0".equals(tag)) {
            // Case 6 builds ResultBindingImpl because its parent ResultBinding is abstract; case 8
            // does the same with SplashBindingImpl.
            return new ResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/activity_scan_0".equals(tag)) {
            return new ScanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/activity_splash_0".equals(tag)) {
            return new SplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/view_image_0".equals(tag)) {
            return new PhotoCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_image is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/view_title_0".equals(tag)) {
            return new ToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An absent or empty array returns null before the table is read, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // This overload never builds a binding: for a known layout it only requires the first view to
    // have a tag, and every path ends in null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A list of exactly one mapper, the data binding library's base-adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
