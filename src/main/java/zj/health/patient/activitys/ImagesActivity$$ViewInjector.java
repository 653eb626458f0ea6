/*
 * Binds ImagesActivity's pager field to the view with id R.id.pager and throws
 * IllegalStateException if the source has no such view; reset sets the field back to null.
 */
package zj.health.patient.activitys;

import android.view.View;

import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.pelvofen.widget.HackyViewPager;

public class ImagesActivity$$ViewInjector {
  public static void inject(final Views.Finder finder, final zj.health.patient.activitys.ImagesActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427345' for field 'pager' was not found. If this field binding is optional add '@Optional'.");
    }
    // This fails with ClassCastException if the view at that id is not a HackyViewPager.
    target.pager = (HackyViewPager) view;
  }

  public static void reset(zj.health.patient.activitys.ImagesActivity target) {
    target.pager = null;
  }
}
