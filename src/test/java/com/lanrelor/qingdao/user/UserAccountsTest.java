package com.lanrelor.qingdao.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.lanrelor.qingdao.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.UserApis;
import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.ScreenStack;
import zj.health.patient.Until;

/**
 * User accounts through the screens against the backend stand-in, as a user goes: the user centre,
 * sign-up with the captcha and the SMS code the server logs, log in, the profile, the password and
 * log out.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAccountsTest extends ScreenStack {

	/**
	 * Passes the profile screen's ID check; the refusal test uses the same number with only the
	 * last digit changed.
	 */
	private static final String ID_CARD = "370202198001011232";
	/**
	 * Added to the clock in phone() so two numbers made in the same microsecond still differ.
	 */
	private static int phones;


	@Test
	public void newUserSignsUpFromTheUserCentreAndManagesTheAccount() {
		String phone = phone();
		UserCenterActivity centre = open(UserCenterActivity.class, null);
		assertEquals(str(R.string.user_center_unlogin), text(R.id.user_center_name));
		assertFalse(shown(R.id.user_center_logout));

		click(R.id.user_center_login);
		LoginActivity login = next(LoginActivity.class);
		signUp(phone, "secret1", "secret1");
		// Sign-up success shows only as a toast, so the test waits for it before looking for the
		// login screen that sign-up starts.
		Until.met(() -> ShadowToast.showedToast(str(R.string.user_sign_success)));
		// back to the login screen below, which gets the phone
		Intent back = shadowOf(top()).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
		// Closes the sign-up screen and hands its intent to the login screen already open instead
		// of opening a second one, so the phone has to arrive through newIntent.
		back();
		controller(login).newIntent(back);
		assertEquals(phone, login.name.getText().toString());
		assertEquals("", login.pass.getText().toString());

		logIn("secret1");
		assertTrue(AppContext.isLogin);
		assertNotNull(AppContext.session);
		assertEquals(phone, text(R.id.user_center_name));
		assertTrue(shown(R.id.user_center_info) && shown(R.id.user_center_pass) && shown(R.id.user_center_logout));
		assertFalse(shown(R.id.user_center_login));

		// edit the profile
		click(R.id.user_center_info);
		UpdateUserInfoActivity info = next(UpdateUserInfoActivity.class);
		type(R.id.user_update_name, "王小明");
		type(R.id.user_update_idcard, ID_CARD);
		type(R.id.user_update_address, "青岛市市南区");
		info.man.setChecked(true);
		click(R.id.submit);
		// The profile screen finishes once the server accepts it; back() then resumes the centre,
		// which shows the name and phone joined by two spaces.
		Until.met(info::isFinishing);
		back();
		assertEquals("王小明  " + phone, text(R.id.user_center_name));

		// change the password, which logs out
		click(R.id.user_center_pass);
		UpdatePassActivity pass = next(UpdatePassActivity.class);
		type(R.id.user_old_pass, "secret1");
		type(R.id.user_new_pass, "secret2");
		type(R.id.user_config_pass, "secret2");
		click(R.id.submit);
		Until.met(pass::isFinishing);
		assertEquals(str(R.string.user_change_pass_success), ShadowToast.getTextOfLatestToast());
		back();
		assertFalse(AppContext.isLogin);
		assertNull(AppContext.session);
		assertEquals(str(R.string.user_center_unlogin), text(R.id.user_center_name));

		// the old password no longer works, the new one does and brings the stored profile back
		AppConfig.getInstance(centre).storeEncrypt("real_name", "");
		click(R.id.user_center_login);
		next(LoginActivity.class);
		type(R.id.user_pass, "secret1");
		click(R.id.submit);
		// A wrong password leaves the login screen open, so logIn below reuses it.
		Until.met(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
		logIn("secret2");
		assertTrue(AppContext.isLogin);
		assertEquals("王小明  " + phone, text(R.id.user_center_name));
		assertEquals("1", AppConfig.getInstance(centre).get("user_sex"));
		assertEquals(ID_CARD, AppConfig.getInstance(centre).getDecrypt("id_card"));

		click(R.id.user_center_logout);
		assertFalse(AppContext.isLogin);
		assertNull(AppContext.session);
		assertEquals("0", AppConfig.getInstance(centre).get("auto_login"));
		assertTrue(shown(R.id.user_center_login));
	}

	/** Remember and auto-login keep the password until remember is unticked (slip S1). */
	@Test
	public void rememberedPasswordLogsInByItselfUntilUnticked() {
		String phone = account("secret1");
		LoginActivity login = open(LoginActivity.class, null);
		type(R.id.user_name, phone);
		type(R.id.user_pass, "secret1");
		click(R.id.user_auto_login);
		assertTrue(login.rember.isChecked() && login.auto.isChecked());
		logIn(null);
		AppConfig conf = AppConfig.getInstance(login);
		assertEquals("1", conf.get("auto_login"));

		// Clearing the flag makes the next login screen act as on a fresh start: with auto_login
		// set, it logs in and finishes without a click.
		AppContext.isLogin = false;
		LoginActivity again = open(LoginActivity.class, null);
		Until.met(again::isFinishing);
		assertTrue(AppContext.isLogin);
		back();

		AppContext.isLogin = false;
		// With auto-login off the screen stays open, but the remembered password is still filled
		// in.
		conf.set("auto_login", "0");
		login = open(LoginActivity.class, null);
		assertEquals("secret1", login.pass.getText().toString());
		// Unticking remember also unticks auto-login, and the next login erases the stored
		// password and both flags.
		click(R.id.user_rember_psw);
		assertFalse(login.rember.isChecked() || login.auto.isChecked());
		logIn(null);
		assertEquals("0", conf.get("re_pass"));
		assertEquals("0", conf.get("auto_login"));
		assertEquals("", conf.getDecrypt("pass_word"));
		LoginActivity last = open(LoginActivity.class, null);
		assertEquals("", last.pass.getText().toString());
		assertFalse(((CheckBox) top().findViewById(R.id.user_rember_psw)).isChecked());
	}

	@Test
	public void forgottenPasswordIsTextedAnew() {
		String phone = account("secret1");
		open(LoginActivity.class, null);
		type(R.id.user_name, phone);
		click(R.id.user_password_find);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Until.met(() -> ShadowToast.showedToast(str(R.string.user_forget_pass_success)));

		type(R.id.user_pass, UserApis.code(phone));
		logIn(null);
		assertTrue(AppContext.isLogin);
	}

	@Test
	public void logInAndProfileRefusals() {
		String phone = account("secret1");
		LoginActivity login = open(LoginActivity.class, null);
		// Ten digits, one short of a phone number, so the toast comes at once with no wait.
		type(R.id.user_name, "1380013800");
		type(R.id.user_pass, "secret1");
		click(R.id.submit);
		assertEquals(str(R.string.valid_phone), ShadowToast.getTextOfLatestToast());

		type(R.id.user_name, phone);
		type(R.id.user_pass, "secret9");
		click(R.id.submit);
		Until.met(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(AppContext.isLogin);
		assertFalse(login.isFinishing());

		logIn("secret1");
		UpdateUserInfoActivity info = open(UpdateUserInfoActivity.class, null);
		type(R.id.user_update_name, "王小明");
		type(R.id.user_update_idcard, "370202198001011231");
		type(R.id.user_update_address, "青岛市市南区");
		click(R.id.submit);
		assertEquals(str(R.string.valid_idcard), ShadowToast.getTextOfLatestToast());
		assertFalse(info.isFinishing());
	}

	@Test
	public void signUpRefusals() {
		String phone = phone();
		open(LoginActivity.class, null);
		// Mismatched passwords are refused at once and the rest of the form stays filled, so only
		// the confirmation is retyped next.
		signUp(phone, "secret1", "secret2");
		assertEquals(str(R.string.user_pass_not_same), ShadowToast.getTextOfLatestToast());

		type(R.id.user_config_pass, "secret1");
		// Prefixing the logged SMS code makes it wrong while the captcha and passwords stay valid.
		type(R.id.user_ver, "x" + UserApis.code(phone));
		click(R.id.submit);
		Until.met(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(top()).getNextStartedActivity());
	}

	/** From the login screen in front: the sign-up screen, the captcha, the SMS code and submit. */
	private void signUp(String phone, String pass, String confirm) {
		click(R.id.user_register);
		UserRegisterActivity register = next(UserRegisterActivity.class);
		Until.met(() -> register.UUID != null && ((ImageView) register.findViewById(R.id.img_valid)).getDrawable() != null);
		type(R.id.user_phone, phone);
		type(R.id.user_valid_img, UserApis.code(register.UUID));
		click(R.id.user_config_num);
		Until.met(() -> UserApis.code(phone) != null && ShadowToast.showedToast(str(R.string.user_sms_msg)));
		assertFalse(register.number.isEnabled());
		type(R.id.user_ver, UserApis.code(phone));
		type(R.id.user_pass, pass);
		type(R.id.user_config_pass, confirm);
		// Callers wait for the outcome themselves, since success and each refusal end in different
		// toasts.
		click(R.id.submit);
	}

	/** A new account made through the sign-up screens; the screens are closed again. */
	private String account(String pass) {
		String phone = phone();
		open(LoginActivity.class, null);
		signUp(phone, pass, pass);
		Until.met(() -> ShadowToast.showedToast(str(R.string.user_sign_success)));
		tearDown();
		return phone;
	}

	/** Submits the login screen in front (with this password unless null) and waits until it closes. */
	private void logIn(String pass) {
		if (pass != null) {
			type(R.id.user_pass, pass);
		}
		click(R.id.submit);
		// The method reference binds the login screen in front now, so the wait keeps following it
		// after another screen starts.
		Until.met(top()::isFinishing);
		back();
	}

	private String phone() {
		// The microseconds plus the counter, modulo 10^8 and zero-padded after 139, give 11
		// digits: 123456789012 with phones at 0 gives 13956789012.
		return String.format("139%08d", (System.nanoTime() / 1000 + phones++) % 100000000);
	}

	@SuppressWarnings("unchecked")
	private <A extends Activity> ActivityController<A> controller(A activity) {
		// Matches by identity, so the test can drive a particular open screen's lifecycle, as
		// newIntent above; a screen not on the stack fails the test.
		for (ActivityController<? extends Activity> c : stack) {
			if (c.get() == activity) {
				return (ActivityController<A>) c;
			}
		}
		throw new AssertionError("not open");
	}

	private boolean shown(int id) {
		return top().findViewById(id).getVisibility() == View.VISIBLE;
	}
}
