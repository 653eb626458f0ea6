/*
 * Robolectric tests of the BMI self-test: the bmi helper opens the screen, writes height and
 * weight straight into its edit fields, and taps submit. An accepted pair must start the result
 * screen, and the tests read the band text shown there; a refused pair must start nothing and
 * raise the input_wrong toast.
 */
package zj.health.patient.activitys.healthpedia.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lanrelor.qingdao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The BMI self-test: weight / height² decides the result shown on the result screen. */
@RunWith(RobolectricTestRunner.class)
public class ToolBMIActivityTest {

	private ToolBMIActivity bmi(String high, String weight) {
		ToolBMIActivity activity = Robolectric.setupActivity(ToolBMIActivity.class);
		// edtHigh and edtWeight are fields of the activity that the test writes to directly, with
		// no typing simulated.
		activity.edtHigh.setText(high);
		activity.edtWeight.setText(weight);
		activity.findViewById(R.id.submit).performClick();
		return activity;
	}

	@Test
	public void theResultScreenShowsTheBand() {
		// 80 kg at 170 cm gives 80 / 1.7² ≈ 27.7, which is expected to show the tool_bmi_result_3
		// text.
		ToolBMIActivity activity = bmi("170", "80");
		Intent result = shadowOf(activity).getNextStartedActivity();
		assertEquals(ToolResultActivity.class.getName(), result.getComponent().getClassName());
		ToolResultActivity shown = Robolectric.buildActivity(ToolResultActivity.class, result).setup().get();
		assertEquals(activity.getString(R.string.tool_bmi_result_3),
				((TextView) shown.findViewById(R.id.tool_result_tv)).getText().toString());
	}

	@Test
	public void valuesOutOfRangeAreRefused() {
		// A weight of 130 with a normal height is refused before any screen is started.
		ToolBMIActivity activity = bmi("170", "130");
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(activity.getString(R.string.tool_bmi_input_wrong), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aLonePointIsRefused() {
		// A height of "." is not a number, and it gets the same refusal as an out-of-range value.
		ToolBMIActivity activity = bmi(".", "70");
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(activity.getString(R.string.tool_bmi_input_wrong), ShadowToast.getTextOfLatestToast());
	}
}
