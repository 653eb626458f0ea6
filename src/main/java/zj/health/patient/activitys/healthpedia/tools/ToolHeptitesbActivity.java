/*
 * Turns five positive/negative answers into one of the texts in the tool_heptitesb_result array
 * and shows it through ToolResultActivity. onCreate injects the five RadioGroups and loads the
 * array. Each submit first runs getRgCheckState to refresh choiceA to choiceE from the groups. It
 * then matches the five choices against fixed patterns to pick an array index and passes that
 * entry on as the "result" extra.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.lanrelor.qingdao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;

public class ToolHeptitesbActivity extends BaseActivity {
    /**
     * The values are never used as numbers; submit only tests them for equality with each other.
     */
    private static final int L_B = 1; // 阴性，否。为了方便比较
    private static final int R_B = 2; // 阳性,是。为了方便比较

    /**
     * getRgCheckState overwrites these starting values before submit reads them, so they never
     * decide a result.
     */
    private int choiceA = L_B;
    private int choiceB = L_B;
    private int choiceC = L_B;
    private int choiceD = L_B;
    private int choiceE = L_B;

    @InjectView(value = R.id.tool_heptitesb_rg_a)
    RadioGroup rgA;

    @InjectView(value = R.id.tool_heptitesb_rg_b)
    RadioGroup rgB;

    @InjectView(value = R.id.tool_heptitesb_rg_c)
    RadioGroup rgC;
    
    @InjectView(value = R.id.tool_heptitesb_rg_d)
    RadioGroup rgD;

    @InjectView(value = R.id.tool_heptitesb_rg_e)
    RadioGroup rgE;

    /**
     * submit indexes up to 21, so the array needs at least 22 entries, or a click throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] resultArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_heptitiesb);
        Views.inject(this);
        init();
        new HeaderView(this).setTitle(getString(R.string.tool_heptitesb_title_header));
    }

    /**
     * 获取结果数组
     */
    private void init() {
        resultArray = SimpleResGeter.getStringArray(this, R.array.tool_heptitesb_result);
    }

    /**
     * 遍历radiogroup的选中状态
     */
    private void getRgCheckState() {
        // Each group is read only through its first child, which must be a RadioButton. If that
        // button is unchecked, the group counts as R_B, and this also happens when no button in
        // the group is checked.
        RadioButton tempButton;
        tempButton = (RadioButton) rgA.getChildAt(0);
        if (tempButton.isChecked()) {
            choiceA = L_B;
        } else {
            choiceA = R_B;
        }

        tempButton = (RadioButton) rgB.getChildAt(0);
        if (tempButton.isChecked()) {
            choiceB = L_B;
        } else {
            choiceB = R_B;
        }

        tempButton = (RadioButton) rgC.getChildAt(0);
        if (tempButton.isChecked()) {
            choiceC = L_B;
        } else {
            choiceC = R_B;
        }
        
        tempButton = (RadioButton) rgD.getChildAt(0);
        if(tempButton.isChecked()){
            choiceD = L_B;
        }else {
            choiceD = R_B;
        }
        
        tempButton = (RadioButton) rgE.getChildAt(0);
        if (tempButton.isChecked()) {
            choiceE = L_B;
        } else {
            choiceE = R_B;
        }
    }

    /**
     * 获取结果 获取结果索引
     */
    @OnClick(R.id.submit)
    public void submit() {
        int index = 0;
        getRgCheckState();

        // Written as bits A..E with R_B as 1, this pattern is 00000. The branches below map 25 of
        // the 32 combinations, and the other 7 reach the final else. The patterns do not overlap,
        // so their order does not change the result. The indices do not follow the pattern order,
        // so a new pattern needs the index of its text in the array.
        if (choiceA == L_B && choiceB == L_B && choiceC == L_B && choiceD == L_B && choiceE == L_B) {
            index = 0;
        } else if (choiceA == L_B && choiceB == L_B && choiceC == L_B && choiceD == L_B && choiceE == R_B) {
            index = 1;
        } else if (choiceA == L_B && choiceB == L_B && choiceC == L_B && choiceD == R_B && choiceE == R_B) {
            index = 2;
        } else if (choiceA == L_B && choiceB == R_B && choiceC == L_B && choiceD == L_B && choiceE == L_B) {
            index = 10;
        } else if (choiceA == L_B && choiceB == R_B && choiceC == L_B && choiceD == R_B && choiceE == R_B) {
            index = 11;
        } else if (choiceA == R_B && choiceB == L_B && choiceC == L_B && choiceD == L_B && choiceE == R_B) {
            index = 3;
        } else if (choiceA == L_B && choiceB == R_B && choiceC == L_B && choiceD == L_B && choiceE == R_B) {
            index = 4;
        } else if (choiceA == R_B && choiceB == L_B && choiceC == L_B && choiceD == R_B && choiceE == R_B) {
            index = 12;
        } else if (choiceA == R_B && choiceB == L_B && choiceC == R_B && choiceD == L_B && choiceE == R_B) {
            index = 13;
        } else if (choiceA == R_B && choiceB == L_B && choiceC == L_B && choiceD == L_B && choiceE == L_B) {
            index = 5;
        } else if (choiceA == R_B && choiceB == L_B && choiceC == L_B && choiceD == R_B && choiceE == L_B) {
            index = 6;
            // HBsAg and HBeAg positive, the other three negative.
        } else if (choiceA == R_B && choiceB == L_B && choiceC == R_B && choiceD == L_B && choiceE == L_B) {
            index = 14;
        } else if (choiceA == R_B && choiceB == L_B && choiceC == R_B && choiceD == R_B && choiceE == R_B) {
            index = 7;
        } else if (choiceA == R_B && choiceB == R_B && choiceC == L_B && choiceD == L_B) {
            index = 8;
        } else if (choiceA == R_B && choiceB == R_B && choiceC == L_B && choiceD == R_B) {
            index = 15;
        } else if (choiceA == R_B && choiceB == R_B && choiceC == R_B && choiceD == L_B && choiceE == R_B) {
            index = 16;
        } else if (choiceA == L_B && choiceB == L_B && choiceC == R_B && choiceD == L_B && choiceE == L_B) {
            index = 9;
        } else if (choiceA == L_B && choiceB == L_B && choiceC == R_B && choiceD == L_B && choiceE == R_B) {
            index = 17;
        } else if (choiceA == L_B && choiceB == L_B && choiceC == R_B && choiceD == R_B && choiceE == R_B) {
            index = 18;
        } else if (choiceA == L_B && choiceB == R_B && choiceC == L_B && choiceD == R_B && choiceE == L_B) {
            index = 19;
        } else if (choiceA == L_B && choiceB == R_B && choiceC == R_B && choiceD == L_B) {
            index = 15;
        } else if (choiceA == L_B && choiceB == L_B && choiceC == L_B && choiceD == R_B && choiceE == L_B) {
            index = 20;
        } else {
            // A combination none of the above names gets the "uncommon, retest" text, not the
            // all-negative one.
            index = 21;
        }
        Intent intent = new Intent(this, ToolResultActivity.class);
        intent.putExtra("result", resultArray[index]);
        startActivity(intent);
    }
}
