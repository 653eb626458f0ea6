/*
 * Binds the pager and tab strip of ArticleTabCategroryActivity from its layout by id, and reset
 * clears both fields. A missing view throws IllegalStateException naming the id and the field.
 */
package zj.health.patient.activitys.article;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

public class ArticleTabCategroryActivity$$ViewInjector {

    public static void inject(final Views.Finder finder, final ArticleTabCategroryActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.pager);
        // The pager is checked first, so if both views are missing the error names the pager.
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.pager + "' for field 'pager' was not found. If this field binding is optional add '@Optional'.");
        }
        target.pager = (ViewPager) view;

        view = finder.findById(source, R.id.tabs);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.tabs + "' for field 'tabs' was not found. If this field binding is optional add '@Optional'.");
        }
        target.tabs = (PagerSlidingTabStrip) view;

    }

    /**
     * Drops both view references so the activity no longer holds the views.
     */
    public static void reset(ArticleTabCategroryActivity target) {
        target.pager = null;
        target.tabs = null;

    }
}
