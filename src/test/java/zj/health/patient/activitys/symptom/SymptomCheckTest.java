/*
 * Exercises the symptom self-check flow against a BackendServer. Tapping the body pictures opens a
 * part's symptom list, and a symptom opens its follow-up questions. The answers are carried to the
 * chosen-symptom list held in AppContext, and the submitted ids drive the possible-disease list.
 * Screens hand models on as parcelable "item" extras, so tests build those models with symptom()
 * and read them back from the started intents. Lists sit in a fragment under list_container and
 * load asynchronously, so loadedRows waits until rows appear or the empty view shows.
 */
package zj.health.patient.activitys.symptom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanrelor.qingdao.R;
import com.pelvofen.updata.manager.UpdataConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import zj.health.patient.AppContext;
import zj.health.patient.Until;
import zj.health.patient.activitys.healthpedia.disease.DiseaseDetailActivity;
import zj.health.patient.model.ListItemPossibleSymptomModel;

/**
 * The symptom self-check against the backend stand-in: the body map, the symptoms of a part, the
 * follow-up questions, the chosen symptoms and the possible diseases.
 */
@RunWith(RobolectricTestRunner.class)
public class SymptomCheckTest {

	@Before
	public void setUp() {
		UpdataConfig.getInstance(RuntimeEnvironment.getApplication()).setUrl(BackendServer.startOnce().baseUrl());
	}

	/**
	 * Copies the extras into an explicit intent for cls, so a test can pass a bare Intent holding
	 * only extras, or null when none are needed.
	 */
	private static <T extends Activity> T open(Class<T> cls, Intent extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
		if (extras != null) {
			intent.putExtras(extras);
		}
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/**
	 * Builds the model from a JSON object with id and name, then sets ids to the answer option
	 * ids. For example, symptom(9, name, 1051L) gives ids [1051]. Passing no ids leaves ids null,
	 * not an empty list.
	 */
	private static ListItemPossibleSymptomModel symptom(long id, String name, Long... ids) throws Exception {
		ListItemPossibleSymptomModel item = new ListItemPossibleSymptomModel(new JSONObject().put("id", id).put("name", name));
		item.ids = ids.length == 0 ? null : new ArrayList<Long>(Arrays.asList(ids));
		return item;
	}

	/** A finger's tap on the picture at a point of its 319 x 580 map. */
	private static void tap(ImageView photo, float x, float y) {
		// Scales a point of the 319 × 580 map into drawable pixels, and the image matrix then maps
		// it to view coordinates. For a drawable 638 wide, x = 160 becomes 160 × 638 / 319 = 320
		// before mapping.
		float[] at = {x * photo.getDrawable().getIntrinsicWidth() / 319f, y * photo.getDrawable().getIntrinsicHeight() / 580f};
		photo.getImageMatrix().mapPoints(at);
		long now = SystemClock.uptimeMillis();
		photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
		photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
		// Idles past the double-tap timeout plus 50 ms, so single-tap handling that waits out the
		// double-tap window has run before the test looks for a started screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 50));
	}

	private static ListView list(FragmentActivity activity) {
		// The list belongs to the fragment in list_container, so it is reached through that
		// fragment's view.
		return (ListView) activity.getSupportFragmentManager().findFragmentById(R.id.list_container).getView().findViewById(R.id.list_view);
	}

	private static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		// Footer rows are skipped. Each row's text comes from a freshly made adapter view, so the
		// check does not depend on the list having been laid out.
		for (int i = 0; i < list.getCount() - list.getFooterViewsCount(); i++) {
			rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.list_item_single_key_text)).getText().toString());
		}
		return rows;
	}

	private static List<String> loadedRows(FragmentActivity activity) {
		View empty = activity.getSupportFragmentManager().findFragmentById(R.id.list_container).getView().findViewById(R.id.emptyview);
		// Either rows or a visible empty view ends the wait, so an empty result comes back as an
		// empty list instead of timing out.
		Until.met(() -> rows(list(activity)).size() > 0 || empty.getVisibility() == View.VISIBLE);
		return rows(list(activity));
	}

	@Test
	public void aTapInsideABodyPartOpensItsSymptomsOnEitherSide() {
		SymptomCheckActivity activity = open(SymptomCheckActivity.class, null);
		ImageView front = (ImageView) activity.findViewById(R.id.symptom_photo_front);
		ImageView rear = (ImageView) activity.findViewById(R.id.symptom_photo_rear);

		// Point (10, 10) lies outside every part, so no screen starts.
		tap(front, 10, 10);
		assertNull("outside every part", shadowOf(activity).getNextStartedActivity());

		// Point (160, 280) on the front picture opens part 4 with its name. After the flip, the
		// same point on the rear picture opens part 9.
		tap(front, 160, 280);
		Intent part = shadowOf(activity).getNextStartedActivity();
		assertEquals(PossibleSymptomListActivity.class.getName(), part.getComponent().getClassName());
		assertEquals(4, part.getLongExtra("class_id", 0));
		assertEquals("腹部", part.getStringExtra("class_name"));

		activity.findViewById(R.id.symptom_body_flip).performClick();
		assertEquals(View.GONE, front.getVisibility());
		assertEquals(View.VISIBLE, rear.getVisibility());
		Until.settle(100);
		tap(rear, 160, 280);
		assertEquals(9, shadowOf(activity).getNextStartedActivity().getLongExtra("class_id", 0));
	}

	@Test
	public void theChosenSexAndAgeDecideTheSymptomsOfAPart() throws Exception {
		Intent chest = new Intent().putExtra("class_id", 3L).putExtra("class_name", "胸部");
		// With the default sex and age, this chest symptom is missing from the list.
		assertFalse(loadedRows(open(PossibleSymptomListActivity.class, chest)).contains("乳房肿块"));

		ActivityController<SymptomCheckActivity> controller = Robolectric.buildActivity(SymptomCheckActivity.class).setup();
		SymptomCheckActivity activity = controller.get();
		// Clicks the sex button, then picks row 5 of the age popup, which is the row shown as 25.
		// The popup closes once the row is chosen.
		activity.findViewById(R.id.symptom_sex).performClick();
		View age = activity.findViewById(R.id.symptom_age);
		age.performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView ages = (ListView) popup.getContentView().findViewById(R.id.list_view);
		ages.performItemClick(ages.getAdapter().getView(5, null, ages), 5, 5);
		assertFalse(popup.isShowing());
		assertEquals("年龄:25岁", ((TextView) age).getText().toString());
		// The screen is destroyed before reopening. The chest list now shows the symptom, and a
		// fresh SymptomCheckActivity shows sex unchecked and age 25, so both choices persist.
		controller.pause().stop().destroy();

		List<String> symptoms = loadedRows(open(PossibleSymptomListActivity.class, chest));
		assertTrue(symptoms.toString(), symptoms.contains("乳房肿块"));
		SymptomCheckActivity again = open(SymptomCheckActivity.class, null);
		assertFalse(((RadioButton) again.findViewById(R.id.symptom_sex)).isChecked());
		assertEquals("年龄:25岁", ((TextView) again.findViewById(R.id.symptom_age)).getText().toString());
	}

	@Test
	public void aSymptomOfAPartAsksItsQuestions() {
		Intent belly = new Intent().putExtra("class_id", 4L).putExtra("class_name", "腹部");
		PossibleSymptomListActivity activity = open(PossibleSymptomListActivity.class, belly);
		// Part 4 lists five symptoms in this order. Clicking the first starts the question screen
		// with symptom id 15 in its "item" extra.
		assertEquals(Arrays.asList("腹痛", "腹泻", "恶心呕吐", "反酸烧心", "尿频尿急"), loadedRows(activity));
		ListView list = list(activity);
		list.performItemClick(list.getChildAt(0), 0, 0);
		Intent questions = shadowOf(activity).getNextStartedActivity();
		assertEquals(QuestionListActivity.class.getName(), questions.getComponent().getClassName());
		assertEquals(15, ((ListItemPossibleSymptomModel) questions.getParcelableExtra("item")).id);
	}

	@Test
	public void questionsComeInOrderAndKeepOneAnswerEach() throws Exception {
		Intent cough = new Intent().putExtra("item", symptom(9, "咳嗽"));
		QuestionListActivity activity = open(QuestionListActivity.class, cough);
		ListView list = (ListView) activity.findViewById(R.id.list_view);
		// A non-null adapter is taken as the end of loading.
		Until.met(() -> list.getAdapter() != null);
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("咳嗽多久了？", ((TextView) first.findViewById(R.id.symptom_question_text)).getText().toString());
		// Row 1 has its question text hidden, so the test reads it as another option of the same
		// question as row 0.
		assertEquals(View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.symptom_question_text).getVisibility());

		// Rows 0 and 1 answer the same question, so clicking row 1 unchecks row 0, and row 2
		// answers another question. Submit then carries symptom 9 with the ids of the two kept
		// answers, 1052 and 1061.
		list.performItemClick(first, 0, 0);
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
		assertFalse("one answer a question", list.isItemChecked(0));
		activity.findViewById(R.id.submit).performClick();
		Intent chosen = shadowOf(activity).getNextStartedActivity();
		assertEquals(PossibleListAcvity.class.getName(), chosen.getComponent().getClassName());
		ListItemPossibleSymptomModel item = chosen.getParcelableExtra("item");
		assertEquals(9, item.id);
		assertEquals(Arrays.asList(1052L, 1061L), item.ids);
	}

	@Test
	public void aSymptomWithoutQuestionsGoesOnAtOnce() throws Exception {
		QuestionListActivity activity = open(QuestionListActivity.class, new Intent().putExtra("item", symptom(6, "咽喉痛")));
		// A symptom without questions makes the screen finish on its own. It forwards the item
		// with an empty, non-null ids list, unlike symptom(), which gives null when there are
		// none.
		Until.met(() -> activity.isFinishing());
		ListItemPossibleSymptomModel item = shadowOf(activity).getNextStartedActivity().getParcelableExtra("item");
		assertEquals(6, item.id);
		assertTrue(item.ids.isEmpty());
	}

	@Test
	public void theChosenSymptomsAreAddedToDeletedAndSent() throws Exception {
		AppContext app = AppContext.appContext();
		// AppContext's symptom list is shared app state. One symptom is already there, and the
		// opened screen adds the passed one, which gives two rows.
		app.getSymptomList().add(symptom(9, "咳嗽", 1051L));
		PossibleListAcvity activity = open(PossibleListAcvity.class, new Intent().putExtra("item", symptom(3, "发热", 1042L)));
		ListView list = (ListView) activity.findViewById(R.id.list_view);
		assertEquals(2, list.getCount());

		// The header's right button returns to SymptomCheckActivity with FLAG_ACTIVITY_CLEAR_TOP
		// so another symptom can be added, and the shared list keeps both entries.
		activity.findViewById(R.id.header_right_small).performClick();
		Intent back = shadowOf(activity).getNextStartedActivity();
		assertEquals(SymptomCheckActivity.class.getName(), back.getComponent().getClassName());
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertEquals(2, app.getSymptomList().size());

		// Deleting row 0 removes symptom 9 and leaves symptom 3. Submit sends the remaining ids as
		// the strings "[3]" and "[1042]" and empties the shared list.
		list.getAdapter().getView(0, null, list).findViewById(R.id.list_item_symptom_delete).performClick();
		assertEquals(1, list.getCount());
		activity.findViewById(R.id.submit).performClick();
		Intent diseases = shadowOf(activity).getNextStartedActivity();
		assertEquals("[3]", diseases.getStringExtra("symptom_id_list"));
		assertEquals("[1042]", diseases.getStringExtra("question_option_id_list"));
		assertTrue(app.getSymptomList().isEmpty());

		// Deleting the last row disables submit and shows the empty view.
		list.getAdapter().getView(0, null, list).findViewById(R.id.list_item_symptom_delete).performClick();
		assertFalse("nothing to send", activity.findViewById(R.id.submit).isEnabled());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyview).getVisibility());
	}

	@Test
	public void thePossibleDiseasesFollowTheSymptomsAndAnswers() {
		// Symptoms 9 and 3 with options 1051 and 1041 are sent. A disease limited to age 40 and
		// over must be absent at the default age, and clicking row 0 opens the disease detail for
		// class id 641.
		Intent cold = new Intent().putExtra("symptom_id_list", "[9,3]").putExtra("question_option_id_list", "[1051,1041]");
		PossibleDiseaseListActivity activity = open(PossibleDiseaseListActivity.class, cold);
		List<String> diseases = loadedRows(activity);
		assertEquals("感冒", diseases.get(0));
		assertTrue(diseases.toString(), diseases.contains("急性阑尾炎"));
		assertFalse("not before 40", diseases.contains("慢性支气管炎"));
		list(activity).performItemClick(null, 0, 0);
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(DiseaseDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(641, detail.getLongExtra("class_id", 0));

		// Symptom 13 with no answers ends in an empty list, returned once the empty view shows.
		Intent breast = new Intent().putExtra("symptom_id_list", "[13]").putExtra("question_option_id_list", "[]");
		assertTrue("a woman's disease is not a man's", loadedRows(open(PossibleDiseaseListActivity.class, breast)).isEmpty());
	}
}
