/*
 * Binds the title, date, source, photo and body views of WeekArticleDetail2Activity by id, in that
 * order. The first missing view throws IllegalStateException naming the id and field, and views
 * bound before it stay set. reset clears all five.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class WeekArticleDetail2Activity$$ViewInjector {

    public static void inject(final Views.Finder finder, final WeekArticleDetail2Activity target, Object source) {
        View view;
        view = finder.findById(source, R.id.article_detail_title);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.article_detail_title + "' for field 'title' was not found. If this field binding is optional add '@Optional'.");
        }
        target.title = (TextView) view;

        view = finder.findById(source, R.id.article_detail_date);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.article_detail_date + "' for field 'date' was not found. If this field binding is optional add '@Optional'.");
        }
        target.date = (TextView) view;

        view = finder.findById(source, R.id.article_detail_from);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.article_detail_from + "' for field 'from' was not found. If this field binding is optional add '@Optional'.");
        }
        target.from = (TextView) view;

        view = finder.findById(source, R.id.article_photo);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.article_photo + "' for field 'photo' was not found. If this field binding is optional add '@Optional'.");
        }
        // The photo must be a NetworkedCacheableImageView, because onLoadFinish calls loadImage on
        // it.
        target.photo = (NetworkedCacheableImageView) view;

        view = finder.findById(source, R.id.article_body);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.article_body + "' for field 'body' was not found. If this field binding is optional add '@Optional'.");
        }
        // The body is the last lookup, so when it is missing the other four fields are already
        // bound.
        target.body = (TextView) view;

    }

    /**
     * Nulls every field that inject assigns, so the activity holds none of these views afterwards.
     */
    public static void reset(WeekArticleDetail2Activity target) {
        target.title = null;
        target.date = null;
        target.from = null;
        target.photo = null;
        target.body = null;

    }
}
