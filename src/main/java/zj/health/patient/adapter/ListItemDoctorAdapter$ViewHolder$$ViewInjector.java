/*
 * Binds the doctor holder's four fields, image, name, position and goodAt, to doctor_photo,
 * doctor_name, doctor_position and doctor_good_at in the source. Each lookup must succeed before
 * the next one runs; the first missing view throws IllegalStateException and leaves the later
 * fields unassigned. reset sets all four fields back to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemDoctorAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.adapter.ListItemDoctorAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.doctor_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427594' for field 'image' was not found. If this field binding is optional add '@Optional'.");
    }
    target.image = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427595' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.doctor_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427596' for field 'position' was not found. If this field binding is optional add '@Optional'.");
    }
    target.position = (TextView) view;
    view = finder.findById(source, R.id.doctor_good_at);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427597' for field 'goodAt' was not found. If this field binding is optional add '@Optional'.");
    }
    target.goodAt = (TextView) view;
  }

  public static void reset(zj.health.patient.adapter.ListItemDoctorAdapter.ViewHolder target) {
    target.image = null;
    target.name = null;
    target.position = null;
    target.goodAt = null;
  }
}
