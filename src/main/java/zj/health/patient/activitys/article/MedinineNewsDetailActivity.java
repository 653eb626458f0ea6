/*
 * Shows one medicine news article. The list item comes from the launch intent or from restored
 * state, and its title and date are filled in at once. A MedicineNewsDetailTask is then started
 * for the item id. Its result arrives in onLoadFinish, which renders the HTML body. loadResId and
 * contentResId give the base class the ids of the loading indicator and the content scroll view.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;
import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.MedicineNewsDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.uitls.ViewUtils;

public class MedinineNewsDetailActivity extends BaseLoadViewActivity<ArticleDetailModel> {

    private static final String LIST_ITEM = "list_item";

    @InjectView(R.id.article_detail_title)
    TextView title;

    @InjectView(R.id.article_detail_date)
    TextView date;

    @InjectView(R.id.article_detail_from)
    TextView from;

    @InjectView(R.id.article_photo)
    NetworkedCacheableImageView photo;

    @InjectView(R.id.article_photo_layout)
    FrameLayout layout;

    @InjectView(R.id.article_body)
    TextView body;

    /**
     * Not injected. init fills it, and the Icicle helper saves and restores it.
     */
    ListItemActicleModel model;

    @InjectView(R.id.article_detial_sub_list)
    LinearListView listView;

    @InjectView(R.id.article_detial_sub_article)
    View subArticle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_article_detail);
        // Must come after setContentView, because every injected field is looked up in that
        // layout.
        Views.inject(this);
        // Must run before the task is built, because the request uses model.id.
        init(savedInstanceState);
        new HeaderView(this).setTitle(R.string.medicine_use_need_know_detail_title);
        // The photo frame is passed to ViewUtils.setGone with true, and nothing later in this
        // class changes it.
        ViewUtils.setGone(layout, true);
        new MedicineNewsDetailTask(this, this).setClass(model.id).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // Reads the parcelable that list fragments put under "list_item".
            model = getIntent().getParcelableExtra(LIST_ITEM);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        title.setText(model.title);
        date.setText(model.date);
        from.setText(R.string.article_source);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * The base class receives the id of the view shown while loading.
     */
    @Override
    protected int loadResId() {

        return R.id.article_loading;
    }

    /**
     * The base class receives the id of the scroll view that holds the article content.
     */
    @Override
    protected int contentResId() {
        return R.id.article_detail_scroll;
    }

    @Override
    public void onLoadFinish(ArticleDetailModel model) {
        // The parameter shadows the model field. The content is treated as HTML and converted to
        // styled text.
        body.setText(Html.fromHtml(model.content));
    }
}
