package com.lanrelor.qingdao.floor;

import android.view.View;
import android.widget.ImageView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

/**
 * Binds hospital_view_image to the image field; the view is required and its absence throws.
 */
public class HospitalViewActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.qingdao.floor.HospitalViewActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.hospital_view_image);
    // Fails straight away with the view id instead of leaving image null.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.hospital_view_image + "' for field 'image' was not found. If this field binding is optional add '@Optional'.");
    }
    target.image = (ImageView) view;
  }

  /**
   * Drops the view reference when the binding is reset.
   */
  public static void reset(com.lanrelor.qingdao.floor.HospitalViewActivity target) {
    target.image = null;
  }
}
