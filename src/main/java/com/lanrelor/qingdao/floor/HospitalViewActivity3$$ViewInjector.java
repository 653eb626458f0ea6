/*
 * Binds the activity's image field to the view with the hospital_view_image id, and clears it
 * again. inject fails fast with IllegalStateException when the view is absent, and reset sets the
 * field back to null.
 */
package com.lanrelor.qingdao.floor;

import android.view.View;
import android.widget.ImageView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class HospitalViewActivity3$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.qingdao.floor.HospitalViewActivity3 target, Object source) {
    View view = finder.findById(source, R.id.hospital_view_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427454' for field 'image' was not found. If this field binding is optional add '@Optional'.");
    }
    target.image = (ImageView) view;
  }

  public static void reset(com.lanrelor.qingdao.floor.HospitalViewActivity3 target) {
    target.image = null;
  }
}
