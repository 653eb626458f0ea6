/*
 * Binds PossibleListAcvity's list, submit button and empty-state text to its fields, and wires the
 * submit button and the header's right button to its submit and add methods. A missing id throws
 * IllegalStateException naming the field or method. reset clears the three fields only.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

public class PossibleListAcvity$$ViewInjector {
public static void inject(final Views.Finder finder, final zj.health.patient.activitys.symptom.PossibleListAcvity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427341" + "' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.listview = (ListView) view;
    }
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427355" + "' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.submit = (Button) view;
    }
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427355" + "' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    } else {
      view.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.submit();
        }
      });
    }
    // Required even though it only shows when the list is empty, because the activity hands it to
    // the list view as its empty view.
    view = finder.findById(source, R.id.emptyview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427328" + "' for field 'empty' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.empty = (TextView) view;
    }
    // The header button is needed only for its listener, so no field keeps it and reset has
    // nothing to clear for it.
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427334" + "' for method 'add' was not found. If this method binding is optional add '@Optional'.");
    } else {
      view.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.add();
        }
      });
    }
  }
public static void reset(zj.health.patient.activitys.symptom.PossibleListAcvity target) {
    target.listview = null;
    target.submit = null;
    target.empty = null;
  }
}
