package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Backend stand-in: the call-number queues of queues.json. Each department's queue calls its next
 * number every call_seconds from the server's start, from its first number up to the last number
 * issued; a patient (card number and name) sees the queues that hold a ticket of theirs, with the
 * number being called and the one before it. api.qd.seq answers under "seqs", api.qd.query.no
 * under "list".
 */
public class QueueApis implements ApiGroup {

	private final long started = System.currentTimeMillis();

	@Override
	public void register(BackendServer server) {
		server.on("api.qd.seq", new Api() {
			@Override
			public JSONObject answer(Call call) throws Refused {
				return call.server().page(queues(call), call, "seqs");
			}
		});
		server.on("api.qd.query.no", new Api() {
			@Override
			public JSONObject answer(Call call) throws Refused {
				return call.server().page(queues(call), call, "list");
			}
		});
	}

	private JSONArray queues(Call call) throws Refused {
		String card = call.str("trmt_card");
		String name = call.str("name");
		if (card == null || card.length() == 0 || name == null || name.length() == 0) {
			throw new Refused("请输入就诊卡号和姓名");
		}
		JSONObject data = BackendServer.data("queues");
		long called = (System.currentTimeMillis() - started) / 1000 / Math.max(data.optLong("call_seconds"), 1);
		JSONArray all = data.optJSONArray("queues");
		JSONArray found = new JSONArray();
		try {
			for (int i = 0; i < all.length(); i++) {
				JSONObject queue = all.optJSONObject(i);
				if (holds(queue.optJSONArray("tickets"), card, name)) {
					long current = Math.min(queue.optLong("first") + called, queue.optLong("issued"));
					found.put(new JSONObject().put("dept_name", queue.optString("dept_name"))
							.put("doctor_name", queue.optString("doctor_name"))
							.put("current_seq", String.valueOf(current))
							.put("pre_seq", current > 1 ? String.valueOf(current - 1) : ""));
				}
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return found;
	}

	private static boolean holds(JSONArray tickets, String card, String name) {
		for (int i = 0; i < tickets.length(); i++) {
			JSONObject ticket = tickets.optJSONObject(i);
			if (card.equals(ticket.optString("trmt_card")) && name.equals(ticket.optString("name"))) {
				return true;
			}
		}
		return false;
	}
}
