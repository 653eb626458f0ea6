/*
 * Binds seven views of a WeekArticleDetailActivity to its fields, and later clears them. inject
 * looks up each id through the finder in the given source. It throws IllegalStateException as soon
 * as one view is missing, and otherwise casts the view to the field's type. reset sets the same
 * seven fields back to null. The layout holding these ids has to be in place before inject runs,
 * because any missing id throws.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class WeekArticleDetailActivity$$ViewInjector {
  /**
   * Lookups run in field order and stop at the first missing view, so fields bound before a
   * failure stay set. A single local holds each found view before it is cast and assigned.
   */
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.article.WeekArticleDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.article_detail_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427382' for field 'title' was not found. If this field binding is optional add '@Optional'.");
    }
    target.title = (TextView) view;
    view = finder.findById(source, R.id.article_detail_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427384' for field 'date' was not found. If this field binding is optional add '@Optional'.");
    }
    target.date = (TextView) view;
    view = finder.findById(source, R.id.article_detail_from);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427385' for field 'from' was not found. If this field binding is optional add '@Optional'.");
    }
    target.from = (TextView) view;
    view = finder.findById(source, R.id.article_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427388' for field 'photo' was not found. If this field binding is optional add '@Optional'.");
    }
    target.photo = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.article_body);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427389' for field 'body' was not found. If this field binding is optional add '@Optional'.");
    }
    target.body = (TextView) view;
    view = finder.findById(source, R.id.article_detial_sub_list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427391' for field 'listView' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listView = (LinearListView) view;
    view = finder.findById(source, R.id.article_detial_sub_article);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427390' for field 'subArticle' was not found. If this field binding is optional add '@Optional'.");
    }
    // subArticle is a plain View field, so this one needs no cast.
    target.subArticle = view;
  }

  /**
   * Nulls all seven fields so the target no longer holds its views. The fields must be bound again
   * before they are used.
   */
  public static void reset(zj.health.patient.activitys.article.WeekArticleDetailActivity target) {
    target.title = null;
    target.date = null;
    target.from = null;
    target.photo = null;
    target.body = null;
    target.listView = null;
    target.subArticle = null;
  }
}
