package backend;

import org.json.JSONObject;

/** Backend stand-in: one request as the client sent it (api_name, session, params). */
public class Call {

	private final BackendServer server;
	private final JSONObject data;
	private final JSONObject params;
	private String message = "成功";

	Call(BackendServer server, JSONObject data) {
		this.server = server;
		this.data = data;
		JSONObject p = data.optJSONObject("params");
		this.params = p == null ? new JSONObject() : p;
	}

	public String api() {
		return data.optString("api_name", null);
	}

	public JSONObject params() {
		return params;
	}

	/** The param as text, or null when it is absent or JSON null. */
	public String str(String key) {
		return params.isNull(key) ? null : params.optString(key);
	}

	public long num(String key) {
		return params.optLong(key);
	}

	/** The param as text; refused when it is absent or blank. */
	public String need(String key) throws Refused {
		String value = str(key);
		if (value == null || value.trim().length() == 0) {
			throw new Refused("缺少参数 " + key);
		}
		return value;
	}

	/** The logged-in user; refused when the session names none. */
	public String loggedIn() throws Refused {
		if (user() == null) {
			throw new Refused("请先登录");
		}
		return user();
	}

	public String session() {
		return data.isNull("session") ? null : data.optString("session");
	}

	/** The user the session names, or null when there is none or the server does not know it. */
	public String user() {
		return server.userOf(session());
	}

	/** The return_msg of a success (a client may toast it). */
	public void message(String message) {
		this.message = message;
	}

	String message() {
		return message;
	}

	public BackendServer server() {
		return server;
	}
}
