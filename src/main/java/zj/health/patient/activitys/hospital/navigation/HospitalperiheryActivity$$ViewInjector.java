/*
 * Looks up the activity's map view, sliding layer and four category buttons by resource id, stores
 * them in the activity's fields and attaches click listeners. Every lookup is required: a missing
 * view throws IllegalStateException naming the field or method it was meant for. The four category
 * buttons all forward clicks to medicineStore(View), which tells them apart by the clicked view's
 * id. The header button is bound only to open() and is not kept in a field. reset clears the
 * stored references again.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class HospitalperiheryActivity$$ViewInjector {
  /**
   * Must run after the activity's layout has been set, otherwise the first lookup already fails
   * and throws.
   */
  public static void inject(Views.Finder finder, final HospitalperiheryActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.mapview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427343' for field 'mMapView' was not found. If this field binding is optional add '@Optional'.");
    }
    // Each cast assumes the id belongs to a view of the field's type; a view of another type
    // throws ClassCastException here.
    target.mMapView = (com.baidu.mapapi.map.MapView) view;
    view = finder.findById(source, R.id.sliding_layer);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427453' for field 'layer' was not found. If this field binding is optional add '@Optional'.");
    }
    target.layer = (com.pelvofen.widget.slidinglayer.SlidingLayer) view;
    view = finder.findById(source, R.id.hospital_perihery_bank);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427451' for field 'bank' was not found. If this field binding is optional add '@Optional'.");
    }
    target.bank = (android.widget.ImageButton) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427451' for method 'medicineStore' was not found. If this method binding is optional add '@Optional'.");
    }
    // The clicked view is passed through unchanged, so medicineStore can switch on its id and
    // disable only that button.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.medicineStore(p0);
        }
      });
    view = finder.findById(source, R.id.hospital_perihery_hotel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427450' for field 'hotel' was not found. If this field binding is optional add '@Optional'.");
    }
    target.hotel = (android.widget.ImageButton) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427450' for method 'medicineStore' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.medicineStore(p0);
        }
      });
    view = finder.findById(source, R.id.hospital_perihery_medicine_store);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427449' for field 'medicineStore' was not found. If this field binding is optional add '@Optional'.");
    }
    target.medicineStore = (android.widget.ImageButton) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427449' for method 'medicineStore' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.medicineStore(p0);
        }
      });
    view = finder.findById(source, R.id.hospital_perihery_station);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427452' for field 'station' was not found. If this field binding is optional add '@Optional'.");
    }
    target.station = (android.widget.ImageButton) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427452' for method 'medicineStore' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.medicineStore(p0);
        }
      });
    // This button needs no field, because its binding exists only to toggle the sliding layer
    // through open().
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427334' for method 'open' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.open();
        }
      });
  }

  /**
   * Nulls the six bound fields but leaves the click listeners attached to the views, so those
   * listeners still call into the target.
   */
  public static void reset(HospitalperiheryActivity target) {
    target.mMapView = null;
    target.layer = null;
    target.bank = null;
    target.hotel = null;
    target.medicineStore = null;
    target.station = null;
  }
}
