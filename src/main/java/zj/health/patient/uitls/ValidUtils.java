/*
 * Checks the text users enter: phone, e-mail, password, identity card number and matching fields.
 * Every check returns false for null text instead of throwing.
 */
package zj.health.patient.uitls;

import android.util.Patterns;
import android.widget.EditText;

import java.util.regex.Pattern;

public final class ValidUtils {

	/**
	 * matches needs the whole trimmed text to fit, so "13800000000 x" fails.
	 */
	private static final Pattern PHONE = Pattern.compile("1\\d{10}");
	private static final Pattern ID_15 = Pattern.compile("\\d{15}");
	private static final Pattern ID_18 = Pattern.compile("\\d{17}[0-9Xx]");
	private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
	private static final String ID_CHECKS = "10X98765432";

	private ValidUtils() {
	}

	/**
	 * A mainland mobile number: 11 digits starting with 1.
	 */
	public static boolean isValidPhoneNumber(String phone) {
		return phone != null && PHONE.matcher(phone.trim()).matches();
	}

	public static boolean isValidEmail(String email) {
		return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
	}

	/**
	 * 6 to 16 characters, without spaces.
	 */
	public static boolean isValidPass(String pass) {
		return pass != null && pass.length() >= 6 && pass.length() <= 16 && !pass.contains(" ");
	}

	/**
	 * An identity card number of 15 digits, or 17 digits and the check character of GB 11643.
	 */
	public static boolean isValidIdCard(EditText edit) {
		String id = edit.getText().toString().trim();
		if (ID_15.matcher(id).matches()) {
			return true;
		}
		// A 15-digit number is accepted with no check character; an 18-character one must also
		// pass the sum below.
		if (!ID_18.matcher(id).matches()) {
			return false;
		}
		// Each of the first 17 digits is multiplied by its weight and the products summed. The sum
		// mod 11 indexes ID_CHECKS; a sum of 189 gives 189 % 11 = 2, so the last character must be
		// 'X', and toUpperCase also accepts 'x'.
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
		}
		return ID_CHECKS.charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
	}

	/**
	 * A null first value gives false even when both are null.
	 */
	public static boolean isSame(String first, String second) {
		return first != null && first.equals(second);
	}
}
