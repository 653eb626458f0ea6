/*
 * Binds HomeActivity's views and click handlers from a layout source. inject looks up each id
 * through the finder, then either casts the view into the matching field or attaches a click
 * listener that calls the matching activity method. When an id is missing it throws
 * IllegalStateException naming the field or method. reset clears the seven view fields and leaves
 * the listeners on the views.
 */
package zj.health.patient.activitys;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.pelvofen.widget.loop.viewpager.AutoLoopViewPager;

public class HomeActivity$$ViewInjector {
  public static void inject(final Views.Finder finder, final zj.health.patient.activitys.HomeActivity target, Object source) {
    // One local is reused for every lookup, and each block reassigns it before use; only the login
    // pair below relies on the value left from the block before it.
    View view;
    view = finder.findById(source, R.id.pager);
    if (view == null) {
      // Every binding is required, so a missing view stops injection at the first absent id and
      // leaves later fields null and later listeners unattached.
      throw new IllegalStateException("Required view with id '2131427345' for field 'pager' was not found. If this field binding is optional add '@Optional'.");
    }
    // The cast assumes the view at this id is the pager type, and any other view type fails with
    // ClassCastException.
    target.pager = (AutoLoopViewPager) view;
    view = finder.findById(source, R.id.home_header_dot_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427418' for field 'dot1' was not found. If this field binding is optional add '@Optional'.");
    }
    target.dot1 = (ImageView) view;
    view = finder.findById(source, R.id.home_header_dot_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427419' for field 'dot2' was not found. If this field binding is optional add '@Optional'.");
    }
    target.dot2 = (ImageView) view;
    view = finder.findById(source, R.id.home_header_dot_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427420' for field 'dot3' was not found. If this field binding is optional add '@Optional'.");
    }
    target.dot3 = (ImageView) view;
    // login is both a field and a click target, so its field cast runs first and the same found
    // view then takes the info listener.
    view = finder.findById(source, R.id.home_login);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427430' for field 'login' was not found. If this field binding is optional add '@Optional'.");
    }
    target.login = (ImageButton) view;
    // home_login is bound to both the field login and the click method info, so the view found for
    // the field is reused and no second lookup is made.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427430' for method 'info' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.info();
        }
      });
    // note and dotRow are the caption view and dot container that HomeActivity hands to the pager
    // and fills with dots.
    view = finder.findById(source, R.id.home_header_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427416' for field 'note' was not found. If this field binding is optional add '@Optional'.");
    }
    target.note = (TextView) view;
    // The cast to TableRow matches HomeActivity, which adds dots to this row with
    // TableRow.LayoutParams.
    view = finder.findById(source, R.id.dots);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427417' for field 'dotRow' was not found. If this field binding is optional add '@Optional'.");
    }
    target.dotRow = (TableRow) view;
    // From here on, ids are bound only to click methods, so no field is set and reset has nothing
    // to clear for them.
    view = finder.findById(source, R.id.home_item_5);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427426' for method 'depart' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.depart();
        }
      });
    // Handlers are bound in listing order rather than by item number; for example, home_item_4
    // (navigation) comes after home_item_5 (depart).
    view = finder.findById(source, R.id.home_item_4);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427425' for method 'navigation' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.navigation();
        }
      });
    view = finder.findById(source, R.id.home_item_7);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427427' for method 'article' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.article();
        }
      });
    view = finder.findById(source, R.id.home_item_8);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427428' for method 'healthPedia' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.healthPedia();
        }
      });
    view = finder.findById(source, R.id.home_item_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427424' for method 'test' was not found. If this method binding is optional add '@Optional'.");
    }
    // test receives the clicked view, unlike most handlers here; more does the same.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.test(view);
        }
      });
    view = finder.findById(source, R.id.home_item_10);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427422' for method 'register' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.register();
        }
      });
    view = finder.findById(source, R.id.home_item_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427421' for method 'phone' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.phone();
        }
      });
    view = finder.findById(source, R.id.home_item_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427423' for method 'report' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.report();
        }
      });
    view = finder.findById(source, R.id.home_more);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427431' for method 'more' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.more(view);
        }
      });
  }

  /**
   * Nulls only the fields that inject set, and the click listeners stay attached to the views.
   * Because reset only writes fields, calling it before inject does no harm.
   */
  public static void reset(zj.health.patient.activitys.HomeActivity target) {
    target.pager = null;
    target.dot1 = null;
    target.dot2 = null;
    target.dot3 = null;
    target.login = null;
    target.note = null;
    target.dotRow = null;
  }
}
