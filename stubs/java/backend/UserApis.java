package backend;

import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.patient.uitls.AesUtils;

/**
 * Backend stand-in: user accounts (sign-up, log in, forgotten and changed passwords, the profile),
 * kept in memory by phone with the password in the form the app sends (AesUtils.encryptPass).
 * The SMS sender and the captcha are plain stand-ins: the code that would be texted or drawn is
 * kept here, printed to the server's log, and only that code is accepted; the captcha image is a
 * fixed picture under /files.
 */
public class UserApis implements ApiGroup {

	private static final String[] PROFILE = {"name", "sex", "id_card", "treate_card", "address"};

	/** What was sent: the last SMS code or new password by phone, captcha answers by uuid (as logged). */
	private static final Map<String, String> CODES = new ConcurrentHashMap<String, String>();

	private final Map<String, JSONObject> accounts = new ConcurrentHashMap<String, JSONObject>();
	private final Random random = new Random();

	/** The last code texted to a phone or drawn for a captcha uuid, as a tester reads the log. */
	public static String code(String phoneOrUuid) {
		return CODES.get(phoneOrUuid);
	}

	@Override
	public void register(final BackendServer server) {
		server.on("api.picture.valid", call -> {
			String uuid = UUID.randomUUID().toString();
			String code = digits(4);
			CODES.put(uuid, code);
			server.log("captcha " + uuid + ": " + code);
			return json("url", server.baseUrl() + "files/captcha.png?" + uuid, "uuid", uuid);
		});
		server.on("api.regist.valid", call -> {
			String phone = call.need("phone");
			String uuid = call.str("uuid");
			if (uuid == null || !call.need("picture_valid").equalsIgnoreCase(CODES.get(uuid))) {
				throw new Refused("图片验证码错误");
			}
			CODES.remove(uuid);
			String code = digits(6);
			CODES.put(phone, code);
			server.log("SMS to " + phone + ": 验证码 " + code);
			return null;
		});
		server.on("api.user.regist", call -> {
			String phone = call.need("phone");
			String password = call.need("password");
			if (!call.need("valid").equals(CODES.get(phone))) {
				throw new Refused("短信验证码错误");
			}
			if (accounts.putIfAbsent(phone, json("password", password)) != null) {
				throw new Refused("该手机号码已注册");
			}
			CODES.remove(phone);
			server.log("registered " + phone);
			return null;
		});
		server.on("api.user.login", call -> {
			JSONObject account = account(call.str("phone"));
			if (!call.need("password").equals(account.optString("password"))) {
				throw new Refused("密码错误");
			}
			JSONObject user = json("session", server.newSession(call.str("phone")));
			for (String key : PROFILE) {
				put(user, key, account.opt(key));
			}
			return user;
		});
		server.on("api.user.forget.password", call -> {
			JSONObject account = account(call.str("phone"));
			String pass = digits(6);
			put(account, "password", AesUtils.encryptPass(pass));
			CODES.put(call.str("phone"), pass);
			server.log("SMS to " + call.str("phone") + ": 新密码 " + pass);
			return null;
		});
		server.on("api.change.password", call -> {
			JSONObject account = account(call.loggedIn());
			if (!call.need("old_psw").equals(account.optString("password"))) {
				throw new Refused("原密码错误");
			}
			put(account, "password", call.need("new_psw"));
			return null;
		});
		server.on("api.info.modify", call -> {
			JSONObject account = account(call.loggedIn());
			for (String key : PROFILE) {
				put(account, key, call.str(key));
			}
			return null;
		});
	}

	private JSONObject account(String phone) throws Refused {
		JSONObject account = phone == null ? null : accounts.get(phone);
		if (account == null) {
			throw new Refused("该手机号码未注册");
		}
		return account;
	}


	private String digits(int n) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < n; i++) {
			s.append(random.nextInt(10));
		}
		return s.toString();
	}

	private static JSONObject json(String... pairs) {
		JSONObject o = new JSONObject();
		for (int i = 0; i < pairs.length; i += 2) {
			put(o, pairs[i], pairs[i + 1]);
		}
		return o;
	}

	private static void put(JSONObject o, String key, Object value) {
		try {
			synchronized (o) {
				o.put(key, value);
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
