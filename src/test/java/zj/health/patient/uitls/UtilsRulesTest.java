/*
 * Unit checks of shared helpers, run under Robolectric so that views get a real Application. They
 * cover TextWatcherFactory's control of a submit button and the ValidUtils rules for phone
 * numbers, passwords and ID cards. They also cover ParseUtil.parseList filling model lists from
 * JSON, and AesUtils encryption results.
 */
package zj.health.patient.uitls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.Button;
import android.widget.EditText;

import com.lanrelor.qingdao.model.ListItemReportRayModel;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private EditText edit(String text) {
		EditText edit = new EditText(app);
		edit.setText(text);
		return edit;
	}

	@Test
	public void submitIsEnabledOnlyWhileEveryFieldIsFilled() {
		// The name field starts empty, so submit starts disabled.
		EditText name = edit(""), phone = edit("13812345678");
		Button submit = new Button(app);
		TextWatcherFactory factory = new TextWatcherFactory();
		// The same field added twice, as UserRegisterActivity does, counts once.
		factory.addEdit(name).addEdit(phone).addEdit(name);
		// setSubmit is called after the fields are added and checks their state at once, as the
		// next assert shows.
		factory.setSubmit(submit);
		assertFalse(submit.isEnabled());

		name.setText("张三");
		assertTrue(submit.isEnabled());
		// Whitespace-only text counts as empty, while one character counts as filled.
		phone.setText("  ");
		assertFalse(submit.isEnabled());
		phone.setText("1");
		assertTrue(submit.isEnabled());

		// valid() re-checks a button that something else switched on.
		name.getText().clear();
		submit.setEnabled(true);
		factory.valid();
		assertFalse(submit.isEnabled());
	}

	@Test
	public void phonePasswordAndIdCardRules() {
		// A phone number is accepted only with eleven digits starting with 1. Ten or twelve
		// digits, another first digit, or null are refused.
		assertTrue(ValidUtils.isValidPhoneNumber("13812345678"));
		assertFalse(ValidUtils.isValidPhoneNumber("23812345678"));
		assertFalse(ValidUtils.isValidPhoneNumber("1381234567"));
		assertFalse(ValidUtils.isValidPhoneNumber("138123456789"));
		assertFalse(ValidUtils.isValidPhoneNumber(null));

		// Passwords run from 6 to 16 characters, so the 5-character and 17-character ones fail,
		// and null fails too.
		assertTrue(ValidUtils.isValidPass("abc123"));
		assertTrue(ValidUtils.isValidPass("abcdefgh12345678"));
		assertFalse(ValidUtils.isValidPass("abc12"));
		assertFalse(ValidUtils.isValidPass("abcdefgh123456789"));
		assertFalse(ValidUtils.isValidPass(null));

		// An ID card has 15 digits, or 18 with a last digit or an X of either case. The two
		// 18-digit numbers differ only in the last digit, which shows that the check digit is
		// verified. Sixteen digits, a letter other than X, or empty text fail.
		assertTrue(ValidUtils.isValidIdCard(edit("110105491231002")));
		assertTrue(ValidUtils.isValidIdCard(edit("11010519491231002X")));
		assertTrue(ValidUtils.isValidIdCard(edit("11010519491231002x")));
		assertTrue(ValidUtils.isValidIdCard(edit("440524188001010014")));
		assertFalse(ValidUtils.isValidIdCard(edit("440524188001010015")));
		assertFalse(ValidUtils.isValidIdCard(edit("4405241880010100")));
		assertFalse(ValidUtils.isValidIdCard(edit("44052418800101001A")));
		assertFalse(ValidUtils.isValidIdCard(edit("")));
	}

	@Test
	public void parseListBuildsModelsAndToleratesAMissingArray() throws Exception {
		// A null list with a null array gives an empty new list instead of throwing.
		ArrayList<ListItemReportRayModel> none = ParseUtil.parseList(null, null, ListItemReportRayModel.class);
		assertTrue(none.isEmpty());

		ArrayList<ListItemReportRayModel> datas = new ArrayList<ListItemReportRayModel>();
		JSONArray array = new JSONArray("[{\"id\":\"7\",\"name\":\"胸片\"},{\"id\":\"8\"}]");
		// A passed list is filled in place and returned as the same object. An entry without a
		// name still becomes a model.
		assertSame(datas, ParseUtil.parseList(datas, array, ListItemReportRayModel.class));
		assertEquals(2, datas.size());
		assertEquals("胸片", datas.get(0).name);
		assertEquals("8", datas.get(1).id);
	}

	@Test
	public void passwordCipherIsStableAndHidesThePassword() {
		// encryptPass gives the same output for the same input, and one changed character changes
		// the result.
		String sent = AesUtils.encryptPass("abc123");
		assertEquals(sent, AesUtils.encryptPass("abc123"));
		assertNotEquals("abc123", sent);
		assertFalse(sent.contains("abc123"));
		assertNotEquals(sent, AesUtils.encryptPass("abc124"));
		// What local storage keeps comes back as it was stored.
		assertEquals("王五", AesUtils.decrypt(AesUtils.encrypt("王五")));
		// decrypt of null gives an empty string.
		assertEquals("", AesUtils.decrypt(null));
	}
}
