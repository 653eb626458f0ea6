/*
 * Shows report search as tabbed pages. onCreate sets the pager-and-tabs layout, binds both views
 * and sets the header's home option and title. init then puts a ReportPagerAdapter into the pager
 * and attaches the tab strip to the pager.
 */
package com.lanrelor.qingdao.report;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.adapter.ReportPagerAdapter;
import com.pelvofen.widget.PagerSlidingTabStrip;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ReportSearchActivity extends BaseFragmentActivity {
    @InjectView(R.id.pager)
    ViewPager pager;
    @InjectView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    private ReportPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pager_tabs);
        Views.inject(this);
        new HeaderView(this)
                .setHome()
                .setTitle(R.string.report_title);

        // Needs the bound views, so it must stay after Views.inject; before that call, pager and
        // tabs would still be null.
        init();
    }

    private void init() {
        adapter = new ReportPagerAdapter(getSupportFragmentManager());
        tabs.setShouldExpand(true);
        // The pager gets its adapter before the strip is attached, so the strip is given a pager
        // that already has pages.
        pager.setAdapter(adapter);
        tabs.setViewPager(pager);
    }
}
