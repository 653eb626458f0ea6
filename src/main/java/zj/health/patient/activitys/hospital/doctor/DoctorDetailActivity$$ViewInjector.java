/*
 * Binds the DoctorDetailActivity view fields to views found in source by id and wires the submit
 * button's click to target.submit(). Each lookup that returns null throws IllegalStateException
 * naming the id and the field. A layout lacking any of the eight ids therefore fails at binding
 * time instead of later. reset clears the same eight fields.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class DoctorDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final DoctorDetailActivity target, Object source) {
    View view;
    // Each view is cast to its field's type, so a layout view of a different type throws
    // ClassCastException at this point.
    view = finder.findById(source, R.id.doctor_detail_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.doctor_detail_photo + "' for field 'imageView' was not found. If this field binding is optional add '@Optional'.");
    }
    target.imageView = (NetworkedCacheableImageView) view;

    view = finder.findById(source, R.id.doctor_detail_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.doctor_detail_name + "' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.name = (TextView) view;

    view = finder.findById(source, R.id.doctor_detail_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.doctor_detail_position + "' for field 'position' was not found. If this field binding is optional add '@Optional'.");
    }
    target.position = (TextView) view;

    view = finder.findById(source, R.id.doctor_detail_good_at);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.doctor_detail_good_at + "' for field 'good' was not found. If this field binding is optional add '@Optional'.");
    }
    target.good = (TextView) view;

    view = finder.findById(source, R.id.doctor_detail_out_patient_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.doctor_detail_out_patient_time + "' for field 'time' was not found. If this field binding is optional add '@Optional'.");
    }
    target.time = (TextView) view;

    view = finder.findById(source, R.id.doctor_detail_out_patient_place);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.doctor_detail_out_patient_place + "' for field 'place' was not found. If this field binding is optional add '@Optional'.");
    }
    target.place = (TextView) view;

    view = finder.findById(source, R.id.doctor_detail_out_patient_fee);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.doctor_detail_out_patient_fee + "' for field 'fee' was not found. If this field binding is optional add '@Optional'.");
    }
    target.fee = (TextView) view;

    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.submit + "' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (Button) view;

    // view still holds the submit button found just above, so the click listener is attached to
    // that same view.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.submit + "' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // The anonymous listener keeps a reference to target, which is why the parameter is declared
    // final.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          // Each click is forwarded to target.submit(), which chooses between a toast, the login
          // screen and the scheduling dialog.
          target.submit();
        }
      }
    );
  }

  /**
   * Nulls only the view references; class_id, class_name and doctor_contrast_id keep their values
   * after reset.
   */
  public static void reset(DoctorDetailActivity target) {
    target.imageView = null;
    target.name = null;
    target.position = null;
    target.good = null;
    target.time = null;
    target.place = null;
    target.fee = null;
    target.submit = null;
  }
}
