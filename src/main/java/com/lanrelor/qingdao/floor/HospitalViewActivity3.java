package com.lanrelor.qingdao.floor;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.qingdao.R;
import com.pelvofen.widget.imagemap.ParseMap;
import com.pelvofen.widget.imagemap.PolyArea;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.BitmapUtils;

public class HospitalViewActivity3 extends BaseActivity {

    @InjectView(R.id.hospital_view_image)
    ImageView image;
    private PhotoViewAttacher mAttacher;
    private ArrayList<PolyArea> mAreaListu = null;
    private BitmapDrawable mdown = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_view);
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.hospital_view_title);

        mdown = BitmapUtils.loadDrawable(this, R.drawable.bg_hospital_floor_2);

        mAreaListu = ParseMap.parsePoly(this, R.xml.hospital_2);


        image.setImageDrawable(mdown);

        // The floor image is loaded and bound but kept hidden, and only the placeholder text below
        // is shown.
        image.setVisibility(View.GONE);

        FrameLayout content = ((FrameLayout) findViewById(android.R.id.content));


        // Assumes the content frame's first child is the LinearLayout inflated from
        // layout_hospital_view; a different root type would make this cast throw
        // ClassCastException.
        LinearLayout root = ((LinearLayout) content.getChildAt(0));

        // No floor map for this floor: show a placeholder text filling the remaining space
        TextView tv = new TextView(this);
        // Full width, and height 0 with weight 1 makes the text take whatever
        // vertical space the header leaves in the root LinearLayout.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f);
        tv.setLayoutParams(lp);
        root.addView(tv);
        // The placeholder text is centred both ways.
        tv.setGravity(Gravity.CENTER);
        tv.setText("暂无楼层导航图");

    }
}
