package zj.health.patient.uitls;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with the app's key, the result as Base64 text. The same text always gives the same cipher
 * text, so the server can compare passwords in this form.
 */
public final class AesUtils {

	private static final String KEY = "Zj#Health@2014!!";
	private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
	private static final Charset UTF_8 = Charset.forName("UTF-8");

	private AesUtils() {
	}

	public static String encryptPass(String pass) {
		return encrypt(pass);
	}

	/**
	 * null or "" gives "".
	 */
	public static String encrypt(String text) {
		if (text == null || text.length() == 0) {
			return "";
		}
		try {
			byte[] data = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(UTF_8));
			// NO_WRAP keeps the text on one line; decrypt decodes with the same flag.
			return Base64.encodeToString(data, Base64.NO_WRAP);
		} catch (GeneralSecurityException e) {
			// The cipher setup fails only if the platform lacks this transformation, so callers
			// get an unchecked error.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The text given to encrypt; "" for null, "" or a text that encrypt did not make.
	 */
	public static String decrypt(String text) {
		if (text == null || text.length() == 0) {
			return "";
		}
		try {
			byte[] data = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP));
			return new String(data, UTF_8);
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			return "";
		}
	}

	private static Cipher cipher(int mode) throws GeneralSecurityException {
		// A new Cipher on each call, so no instance is shared between threads.
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		// The key must stay 16, 24 or 32 UTF-8 bytes, or init throws.
		cipher.init(mode, new SecretKeySpec(KEY.getBytes(UTF_8), "AES"));
		return cipher;
	}
}
