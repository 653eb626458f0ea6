/*
 * Shows one doctor's details and lets a logged-in user pick a scheduling to register with.
 * onCreate binds the views, restores saved fields and starts a DoctorDetailTask either by class_id
 * or by doctor_contrast_id. onLoadFinish receives the loaded DoctorDetail, keeps it in model and
 * fills the views. The submit button opens a dialog listing model.schedulings, and the activity is
 * passed to that dialog as listener so a row click reaches onItemClick. onItemClick then opens one
 * of two registration screens. loadResId and contentResId give the base class the ids of the
 * loading indicator and the scrolling content.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.qingdao.R;
import com.lanrelor.qingdao.register.RegisterOutpatientListActivity;
import com.lanrelor.qingdao.register.RegisterTimeDoctorActivity;
import com.lanrelor.qingdao.user.LoginActivity;
import com.pelvofen.analytics.Analytics;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.AppContext;
import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.doctor.task.DoctorDetailTask;
import zj.health.patient.adapter.ListItemDoctorSchedulingAdapter;
import zj.health.patient.model.DoctorDetail;
import zj.health.patient.model.ListItemDoctorSchedulingModel;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ViewUtils;

public class DoctorDetailActivity extends BaseLoadViewActivity<DoctorDetail> implements AdapterView.OnItemClickListener {
    /**
     * When nothing is injected or restored, class_id is 0 and the two strings are null. A null
     * doctor_contrast_id selects the class_id request in onCreate.
     */
    @InjectExtra("class_id")
    @Optional
    long class_id;
    @InjectExtra("class_name")
    @Optional
    String class_name;
    @InjectExtra("doctor_contrast_id")
    @Optional
    String doctor_contrast_id;
    @InjectView(R.id.doctor_detail_photo)
    NetworkedCacheableImageView imageView;
    @InjectView(R.id.doctor_detail_name)
    TextView name;
    @InjectView(R.id.doctor_detail_position)
    TextView position;
    @InjectView(R.id.doctor_detail_good_at)
    TextView good;
    @InjectView(R.id.doctor_detail_out_patient_time)
    TextView time;
    @InjectView(R.id.doctor_detail_out_patient_place)
    TextView place;
    @InjectView(R.id.doctor_detail_out_patient_fee)
    TextView fee;
    @InjectView(R.id.submit)
    Button submit;

    /**
     * Null until onLoadFinish runs; it then holds the loaded detail, including the schedulings
     * list shown in the dialog.
     */
    DoctorDetail model;
    /**
     * adapter and dialog are assigned together, so they are either both null or both set.
     */
    private ListItemDoctorSchedulingAdapter adapter;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_doctor_detail);
        // Binding must follow setContentView, because it looks the views up in the inflated layout
        // and throws when a required one is missing.
        Views.inject(this);
        init(savedInstanceState);
        new HeaderView(this).setTitle(R.string.doctor_detail_title);
        if (doctor_contrast_id == null) {
            // Without doctor_contrast_id the detail is requested by class_id, and the submit
            // button stays visible.
            new DoctorDetailTask(this, this).setClass(class_id).requestIndex();
        } else {
            new DoctorDetailTask(this, this).setParams(doctor_contrast_id).requestIndex();
            // When the screen is opened by doctor_contrast_id, submit is hidden, so the scheduling
            // dialog cannot be opened from here.
            ViewUtils.setGone(submit, true);
        }
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.doctor_detail_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.doctor_detail_scroll;
    }

    @Override
    public void onLoadFinish(DoctorDetail m) {
        // Kept for submit and onItemClick, which read model.schedulings; both assume loading has
        // finished.
        this.model = m;
        name.setText(m.name);
        position.setText(m.position);
        good.setText(m.especial_skill);
        time.setText(m.timeStr);
        place.setText(m.place);
        fee.setText(m.register_fee);
        // The default doctor drawable is shown as placeholder while m.photo loads.
        imageView.loadImage(
                m.photo,
                new PicassoBitmapOptions(imageView)
                        .placeholder(R.drawable.bg_default_doctor),
                null);
    }

    @OnClick(R.id.submit)
    public void submit() {
        // With 0 or 1 entries in model.schedulings only the tip toast is shown. Two or more
        // entries go on to the login check.
        if (model.schedulings.size() < 2) {
            Toaster.show(this, R.string.tip_no_scheduling);
        } else {
            if (!AppContext.isLogin) {
                // A user who is not logged in is sent to LoginActivity with from set to 1, and no
                // dialog is built. Pressing submit again after logging in reaches the dialog.
                Intent it = new Intent(this, LoginActivity.class);
                it.putExtra("from", 1);
                startActivity(it);
            } else {
                Analytics.onEvent(this, this);
                // Adapter and dialog are built once on first use and reused, so later changes to
                // model.schedulings are not picked up by a new adapter.
                if (adapter == null) {
                    adapter = new ListItemDoctorSchedulingAdapter(this, model.schedulings);
                    dialog = UIHelper.showAlert(this, adapter, this);
                }
                dialog.show();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The dialog is closed before the row is handled, whether or not the row leads anywhere.
        if (dialog != null)
            dialog.dismiss();
        // Positions outside model.schedulings, for example -1, are ignored.
        if (position >= 0 && position < model.schedulings.size()) {
            ListItemDoctorSchedulingModel m = model.schedulings.get(position);
            // Only rows with type 0 open a registration screen; any other type just closes the
            // dialog.
            if (m.type == 0) {
                // schedulingtype "1" opens RegisterOutpatientListActivity, and any other value,
                // including null, opens RegisterTimeDoctorActivity. Both screens receive the same
                // four extras, with hospital_code sent as hospital_contrast_id and doctor_code as
                // doct_contrast_id.
                if ("1".equals(m.schedulingtype)) {
                    Intent it = new Intent(this, RegisterOutpatientListActivity.class);
                    it.putExtra("dept_name", m.dept_name);
                    it.putExtra("hospital_contrast_id", m.hospital_code);
                    it.putExtra("dept_code", m.dept_code);
                    it.putExtra("doct_contrast_id", m.doctor_code);
                    startActivity(it);
                } else {
                    Intent it = new Intent(this, RegisterTimeDoctorActivity.class);
                    it.putExtra("dept_name", m.dept_name);
                    it.putExtra("hospital_contrast_id", m.hospital_code);
                    it.putExtra("dept_code", m.dept_code);
                    it.putExtra("doct_contrast_id", m.doctor_code);
                    startActivity(it);
                }
            }
        }
    }
}
