/*
 * Binds HospitalDetailActivity's views and click handlers, looking each id up through a Butter
 * Knife Finder. inject looks up the ids in turn, stores seven TextViews in the activity's fields,
 * and attaches listeners to two navigation views that call perhery and navigation. Every lookup is
 * required: the first missing id throws IllegalStateException and stops the rest of the binding.
 * reset nulls the seven view fields again but leaves the click listeners on their views.
 */
package zj.health.patient.activitys.hospital.navigation;

import com.lanrelor.qingdao.R;

public class HospitalDetailActivity$$ViewInjector {
  /**
   * source is what finder.findById searches for each id, while the found views are written to
   * target, so the two need not be the same object.
   */
  public static void inject(butterknife.Views.Finder finder, final zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity target, Object source) {
    // One local is reused for every lookup; each result is checked for null before it is cast or
    // used.
    android.view.View view;
    // The ids must match the layout set in onCreate.
    view = finder.findById(source, R.id.hospital_detail_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427433' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    } else {
      // The cast assumes the layout view is a TextView; another widget type would throw
      // ClassCastException here.
      target.name = (android.widget.TextView) view;
    }
    view = finder.findById(source, R.id.hospital_detail_place);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427434' for field 'place' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.place = (android.widget.TextView) view;
    }
    view = finder.findById(source, R.id.hospital_detail_traffic);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427435' for field 'traffic' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.traffic = (android.widget.TextView) view;
    }
    view = finder.findById(source, R.id.hospital_detail_web);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427436' for field 'web' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.web = (android.widget.TextView) view;
    }
    view = finder.findById(source, R.id.hospital_detail_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427437' for field 'phone' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.phone = (android.widget.TextView) view;
    }
    view = finder.findById(source, R.id.hospital_detail_depart);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427438' for field 'depart' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.depart = (android.widget.TextView) view;
    }
    view = finder.findById(source, R.id.hospital_detail_descrip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427439' for field 'descrip' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.descrip = (android.widget.TextView) view;
    }
    // Method bindings throw the same way as field bindings, so a layout lacking either navigation
    // view fails here during inject.
    view = finder.findById(source, R.id.hospital_detail_navigation_perihery);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427443' for method 'perhery' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener is anonymous and captures target, which is why target is declared final.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View view) {
          target.perhery();
        }
      });
    view = finder.findById(source, R.id.hospital_detail_navigation);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427441' for method 'navigation' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View view) {
          target.navigation();
        }
      });
  }

  /**
   * Only fields are cleared; the listeners still hold target for as long as their views keep them.
   */
  public static void reset(zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity target) {
    target.name = null;
    target.place = null;
    target.traffic = null;
    target.web = null;
    target.phone = null;
    target.depart = null;
    target.descrip = null;
  }
}
