/*
 * Builds a screen of article categories as swipeable pages under a tab strip. Titles and category
 * ids come from two resource arrays and go to ArticleCategroyAdapter, which backs the pager. The
 * pager is then attached to the tab strip.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.adapter.ArticleCategroyAdapter;

public class ArticleTabCategroryActivity extends BaseFragmentActivity {

    @InjectView(R.id.pager)
    ViewPager pager;

    @InjectView(R.id.tabs)
    PagerSlidingTabStrip tabs;

    private String[] titles;
    private int[] ids;
    private ArticleCategroyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pager_tabs);
        // Must come after setContentView, because the injector looks up pager and tabs in the
        // inflated layout.
        Views.inject(this);
        new HeaderView(this).setHome().setTitle(
                R.string.acticle_category_title);
        // Runs after injection because init uses pager and tabs.
        init();
    }

    private void init() {
        titles = getResources().getStringArray(R.array.article_category_text);
        // Passed to the adapter together with titles, so the two arrays are read as parallel
        // lists.
        ids = getResources().getIntArray(R.array.article_category_type);

        adapter = new ArticleCategroyAdapter(
                getSupportFragmentManager(), titles, ids);
        pager.setAdapter(adapter);
        // Runs after pager.setAdapter, so the strip is attached to a pager that already has its
        // pages.
        tabs.setViewPager(pager);
    }
}
