/*
 * Reads a height in centimetres and a weight in kilograms, checks them, computes the body mass
 * index and opens ToolResultActivity with the text for its band in the "result" extra.
 * Views.inject must run in onCreate before bmi can be clicked, because bmi reads the injected
 * EditTexts.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.lanrelor.qingdao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.Toaster;

public class ToolBMIActivity extends BaseActivity {

    @InjectView(R.id.tool_bmi_edt_high)
    EditText edtHigh;

    @InjectView(R.id.tool_bmi_edt_weight)
    EditText edtWeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_bmi);
        Views.inject(this);
        new HeaderView(this).setTitle(getString(R.string.tool_bmi_selftest));
    }


    @OnClick(R.id.submit)
    public void bmi(Button button) {
        String high = edtHigh.getText().toString().trim();
        String weight = edtWeight.getText().toString().trim();
        if (high.length() == 0) {
            Toaster.showLong(this, R.string.tool_bmi_input_nohigh);
        } else if (weight.length() == 0) {
            Toaster.showLong(this, R.string.tool_bmi_input_noweight);
        } else {
            float highF;
            float weightF;
            try {
                highF = Float.parseFloat(high);
                weightF = Float.parseFloat(weight);
            } catch (NumberFormatException e) {
                // Text such as a lone "." is no number, so it is out of range too.
                Toaster.showLong(this, R.string.tool_bmi_input_wrong);
                return;
            }

            // Out-of-range values get a toast and no result, just like empty or unparseable text.
            // Height must lie in 100..250 and weight in 30..120, with the bounds included.
            if (highF < 100 || highF > 250 || weightF < 30 || weightF > 120) {
                Toaster.showLong(this, R.string.tool_bmi_input_wrong);
            } else {
                // Height is divided by 100 twice to turn centimetres into metres. With 170 and 65
                // the result is 65 / 1.7 / 1.7 ≈ 22.5, which falls in the second band.
                float result = weightF / (highF / 100) / (highF / 100);
                String res = "";
                Intent intent = new Intent(this, ToolResultActivity.class);
                if (result < 18.5) {
                    res = this.getApplicationContext().getString(R.string.tool_bmi_result_1);
                } else if (result >= 18 && result <= 24) {
                    res = this.getApplicationContext().getString(R.string.tool_bmi_result_2);
                } else if (result > 24 && result < 28) {
                    res = this.getApplicationContext().getString(R.string.tool_bmi_result_3);
                } else {
                    res = this.getApplicationContext().getString(R.string.tool_bmi_result_4);
                }
                intent.putExtra("result", res);
                startActivity(intent);
            }
        }
    }
}
