package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Backend stand-in: api.user.feedback stores the user's feedback (table "feedback"). */
public class FeedbackApis implements ApiGroup {

	@Override
	public void register(BackendServer server) {
		server.on("api.user.feedback", new Api() {
			@Override
			public JSONObject answer(Call call) throws Refused {
				String content = call.str("content");
				if (content == null || content.trim().length() == 0) {
					throw new Refused("反馈内容不能为空");
				}
				JSONObject row = new JSONObject();
				try {
					row.put("content", content).put("contact_way", call.str("contact_way")).put("user", call.user())
							.put("time", System.currentTimeMillis());
				} catch (JSONException e) {
					throw new IllegalStateException(e);
				}
				JSONArray table = call.server().table("feedback");
				synchronized (table) {
					table.put(row);
				}
				call.server().log("feedback stored: " + row);
				return new JSONObject();
			}
		});
	}
}
