/*
 * Vaccination calendar screen: the user picks a date on a wheel picker and either lists vaccines
 * under one of two scope values or searches by keyword. Both list buttons open VaccineListActivity
 * with year, month, day and scope as long extras. The search view hands queries to search(), which
 * opens VaccineSearchActivity, and the header's right button opens the notes page.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.pelvofen.widget.date.WheelDatePicker;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * 预防接种日历
 */
public class VaccineActivity extends BaseActivity implements CustomSearchView.OnSearchListener {

    private CustomSearchView searchView;

    @InjectView(R.id.vaccine_wheel_date_picker)
    WheelDatePicker datePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_vaccine);
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.vaccine_title).setRightBackgroud(R.drawable.ico_vaccine_note);
        searchView = new CustomSearchView(this);
        searchView.setEmpty(R.string.vaccine_search_tip).setOnSearchListener(this).setHint(R.string.vaccine_search_tip);
    }

    /**
     * Accepts every query, so each submitted text reaches search().
     */
    @Override
    public boolean verify(String query) {
        return true;
    }

    @Override
    public void search(String query) {
        Intent intent = new Intent(VaccineActivity.this, VaccineSearchActivity.class);
        intent.putExtra("keyword", query);
        startActivity(intent);
    }

    @OnClick(R.id.header_right_small)
    public void note() {
        startActivity(new Intent(VaccineActivity.this, VaccineAboutActivity.class));
    }

    @OnClick(R.id.vaccine_all)
    public void all() {
        Intent intent = new Intent(VaccineActivity.this, VaccineListActivity.class);
        // The first three entries of the picker's array are sent as year, month and day; all() and
        // now() differ only in the scope value.
        final long[] date = datePicker.getLongArrayTime();
        intent.putExtra("year", date[0]);
        intent.putExtra("month", date[1]);
        intent.putExtra("day", date[2]);
        // The l suffix keeps scope a long; VaccineListActivity reads it with getLongExtra, which
        // returns its default 0 for a value stored as another type.
        intent.putExtra("scope", 216l);
        startActivity(intent);
    }

    @OnClick(R.id.vaccine_now)
    public void now() {
        Intent intent = new Intent(VaccineActivity.this, VaccineListActivity.class);
        final long[] date = datePicker.getLongArrayTime();
        intent.putExtra("year", date[0]);
        intent.putExtra("month", date[1]);
        intent.putExtra("day", date[2]);
        intent.putExtra("scope", 3l);
        startActivity(intent);
    }
}
