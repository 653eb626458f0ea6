/*
 * Binds the body-photo screen's views to a BodyPhotoFragment. inject looks up each id under source
 * through the given Finder, casts the result into the matching target field and, for the age, flip
 * and sex views, attaches a click listener that calls back into the fragment. Any id that cannot
 * be found stops binding with an IllegalStateException naming the field or method. reset drops the
 * five view references so the fragment no longer holds views once its layout is gone.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class BodyPhotoFragment$$ViewInjector {
/**
 * The single view variable is reused for every lookup, so each field assignment and listener must
 * come after its own findById and before the next lookup replaces it.
 */
public static void inject(final Views.Finder finder, final zj.health.patient.activitys.symptom.BodyPhotoFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.symptom_age);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427526" + "' for field 'age' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.age = (Button) view;
    }
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427526" + "' for method 'changeAge' was not found. If this method binding is optional add '@Optional'.");
    } else {
      // The clicked view is passed on to changeAge, which anchors the age popup on it.
      view.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.changeAge(view);
        }
      });
    }
    view = finder.findById(source, R.id.symptom_body_flip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427527" + "' for field 'flip' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.flip = (Button) view;
    }
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427527" + "' for method 'flip' was not found. If this method binding is optional add '@Optional'.");
    } else {
      // flip and changeSex take no argument, so these listeners drop the clicked view.
      view.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.flip();
        }
      });
    }
    view = finder.findById(source, R.id.symptom_sex);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427525" + "' for field 'sex' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.sex = (RadioButton) view;
    }
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427525" + "' for method 'changeSex' was not found. If this method binding is optional add '@Optional'.");
    } else {
      view.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.changeSex();
        }
      });
    }
    // The two image views only get fields; their taps reach the fragment through the photo
    // attachers it builds, not through click listeners.
    view = finder.findById(source, R.id.symptom_photo_front);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427524" + "' for field 'front' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.front = (ImageView) view;
    }
    view = finder.findById(source, R.id.symptom_photo_rear);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427523" + "' for field 'rear' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.rear = (ImageView) view;
    }
  }
/**
 * Only the fields are cleared; listeners already set on the views stay attached to them.
 */
public static void reset(zj.health.patient.activitys.symptom.BodyPhotoFragment target) {
    target.age = null;
    target.flip = null;
    target.sex = null;
    target.front = null;
    target.rear = null;
  }
}
