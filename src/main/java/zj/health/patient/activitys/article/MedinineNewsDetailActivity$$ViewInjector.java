/*
 * Binds the eight view fields of MedinineNewsDetailActivity by id from the given source, using the
 * Views.Finder passed in. Each missing view throws IllegalStateException with a message naming the
 * id and the field. The throw stops the remaining lookups, so fields bound before it keep their
 * views. reset sets all eight fields back to null.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class MedinineNewsDetailActivity$$ViewInjector {

    public static void inject(final Views.Finder finder, final MedinineNewsDetailActivity target, Object source) {
        View view;
        // Lookups run in a fixed order: title, date, source, photo, photo frame, body, sub-list,
        // and sub-article. That order decides which missing view gets reported first.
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
        // Cast to the networked image view type that the activity declares for its photo field.
        target.photo = (NetworkedCacheableImageView) view;

        view = finder.findById(source, R.id.article_photo_layout);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.article_photo_layout + "' for field 'layout' was not found. If this field binding is optional add '@Optional'.");
        }
        // This frame is the container that the activity passes to ViewUtils.setGone right after
        // injection.
        target.layout = (FrameLayout) view;

        view = finder.findById(source, R.id.article_body);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.article_body + "' for field 'body' was not found. If this field binding is optional add '@Optional'.");
        }
        // The body TextView later receives the HTML-rendered article content.
        target.body = (TextView) view;

        view = finder.findById(source, R.id.article_detial_sub_list);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.article_detial_sub_list + "' for field 'listView' was not found. If this field binding is optional add '@Optional'.");
        }
        // Cast to the library LinearListView that the activity declares for listView.
        target.listView = (LinearListView) view;

        // The field named subArticle is a plain View, so no cast is needed.
        view = finder.findById(source, R.id.article_detial_sub_article);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.article_detial_sub_article + "' for field 'subArticle' was not found. If this field binding is optional add '@Optional'.");
        }
        target.subArticle = view;

    }

    /**
     * Clears every field set by inject, leaving the activity without references to any of its
     * views.
     */
    public static void reset(MedinineNewsDetailActivity target) {
        target.title = null;
        target.date = null;
        target.from = null;
        target.photo = null;
        target.layout = null;
        target.body = null;
        target.listView = null;
        target.subArticle = null;

    }
}
