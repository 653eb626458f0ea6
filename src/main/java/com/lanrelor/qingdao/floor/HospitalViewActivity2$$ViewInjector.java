/*
 * Binds HospitalViewActivity2's image field to the view with id hospital_view_image found in
 * source, and reset sets that field back to null. inject must run after the layout is inflated,
 * because the lookup searches existing views.
 */
package com.lanrelor.qingdao.floor;

import android.view.View;
import android.widget.ImageView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class HospitalViewActivity2$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.qingdao.floor.HospitalViewActivity2 target, Object source) {
    View view;
    view = finder.findById(source, R.id.hospital_view_image);
    if (view == null) {
      // A missing view is treated as fatal, since the field binding is required.
      throw new IllegalStateException("Required view with id '" + R.id.hospital_view_image + "' for field 'image' was not found. If this field binding is optional add '@Optional'.");
    }
    // Throws ClassCastException if the view is not an ImageView.
    target.image = (ImageView) view;
  }

  public static void reset(com.lanrelor.qingdao.floor.HospitalViewActivity2 target) {
    target.image = null;
  }
}
