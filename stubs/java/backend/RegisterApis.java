package backend;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Backend stand-in: appointment registration from register.json (hospitals, their departments,
 * doctors with the weekdays and sessions they work). Schedules and time slots are made for the
 * coming days from today. An order takes a free queue number of a schedule (normal flow) or a
 * place in a time slot (".pt", checked against the SMS code that UserApis texted); orders belong
 * to the logged-in user, who lists them, reads one and applies for a treatment card for it.
 */
public class RegisterApis implements ApiGroup {

	private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
	private static final String[] SESSIONS = {"上午", "下午"};

	private final AtomicLong ids = new AtomicLong(1000);

	@Override
	public void register(final BackendServer server) {
		server.on("api.qd.hospital.no", call -> server.page(data().optJSONArray("hospitals"), call, "list"));
		server.on("api.qd.departments", call -> server.page(departments(call.str("yq_code"), false), call, "departments"));
		server.on("api.qd.departments.pt", call -> server.page(departments(call.str("yq_code"), true), call, "departments"));
		server.on("api.qd.schedules", this::schedules);
		server.on("api.qd.doctors.pt", call -> server.page(slots(call), call, "doctors"));
		server.on("api.qd.order", call -> order(server, call));
		server.on("api.qd.order.pt", call -> orderSlot(server, call));
		server.on("api.qd.offer.no.list", call -> {
			String user = call.loggedIn();
			JSONArray mine = new JSONArray();
			for (JSONObject o : orders(server)) {
				if (user.equals(o.optString("user"))) {
					mine.put(pick(o, "admit_date", "order_id", "dept_name", "id", "patient_name"));
				}
			}
			return server.page(mine, call, "orders");
		});
		server.on("api.qd.offer.no.details", call -> {
			JSONObject o = mineBy(server, call, "order_id", call.need("order_id"));
			return pick(o, "dept_name", "doctor_name", "admit_date", "admit_range", "identity_id", "seq_code", "address");
		});
		server.on("api.qd.offer.no", call -> {
			JSONObject o = mineBy(server, call, "order_id", call.need("order_id"));
			String card = call.need("card_no");
			synchronized (o) {
				if (o.has("card_no")) {
					throw new Refused("该预约已申请就诊卡");
				}
				put(o, "card_no", card);
				put(o, "status", "已申请就诊卡");
			}
			server.log("card " + card + " for order " + o.optString("order_id"));
			call.message("就诊卡申请成功");
			return pick(o, "dept_name", "doctor_name", "patient_name", "identity_id", "admit_date", "admit_range", "seq_code", "fee", "address");
		});
		server.on("api.qd.order.detail", call -> {
			JSONObject o = mineBy(server, call, "id", String.valueOf(call.num("id")));
			JSONObject out = pick(o, "phone", "order_id", "dept_name", "doctor_name", "admit_date", "admit_range", "patient_name",
					"seq_code", "fee", "address", "status");
			put(out, "id_card", o.optString("identity_id"));
			put(out, "flag", o.has("card_no") ? "0" : "1");
			return out;
		});
	}

	private static JSONObject data() {
		return BackendServer.data("register");
	}

	private static JSONArray departments(String yq, boolean pt) {
		JSONArray all = data().optJSONArray("departments");
		JSONArray found = new JSONArray();
		for (int i = 0; i < all.length(); i++) {
			JSONObject d = all.optJSONObject(i);
			if ((yq == null || yq.equals(d.optString("yq_code"))) && (!pt || d.optBoolean("pt"))) {
				found.put(pick(d, "dept_code", "dept_name"));
			}
		}
		return found;
	}

	private static JSONObject department(String yq, String code) {
		JSONArray all = data().optJSONArray("departments");
		for (int i = 0; i < all.length(); i++) {
			JSONObject d = all.optJSONObject(i);
			if (yq.equals(d.optString("yq_code")) && code.equals(d.optString("dept_code"))) {
				return d;
			}
		}
		return new JSONObject();
	}

	/** The place of a doctor's clinic: the hospital's building and the department. */
	private static String place(JSONObject doctor) {
		JSONArray hospitals = data().optJSONArray("hospitals");
		String building = "";
		for (int i = 0; i < hospitals.length(); i++) {
			if (hospitals.optJSONObject(i).optString("hospital_id").equals(doctor.optString("yq_code"))) {
				building = hospitals.optJSONObject(i).optString("address");
			}
		}
		return building + " " + department(doctor.optString("yq_code"), doctor.optString("dept_code")).optString("dept_name") + "诊区";
	}

	/** Doctors of the department, narrowed to a hospital and a doctor when the call names them. */
	private static JSONArray doctors(Call call) {
		JSONArray all = data().optJSONArray("doctors");
		JSONArray found = new JSONArray();
		for (int i = 0; i < all.length(); i++) {
			JSONObject d = all.optJSONObject(i);
			if (d.optString("dept_code").equals(call.str("dept_code"))
					&& (call.str("yq_code") == null || call.str("yq_code").equals(d.optString("yq_code")))
					&& (call.str("doctor_id") == null || call.str("doctor_id").equals(d.optString("doctor_id")))) {
				found.put(d);
			}
		}
		return found;
	}

	private static JSONObject doctor(String id) throws Refused {
		JSONArray all = data().optJSONArray("doctors");
		for (int i = 0; i < all.length(); i++) {
			if (all.optJSONObject(i).optString("doctor_id").equals(id)) {
				return all.optJSONObject(i);
			}
		}
		throw new Refused("号源不存在");
	}

	private static boolean works(JSONObject doctor, LocalDate day, String session) {
		JSONArray days = doctor.optJSONArray("days");
		boolean onDay = false;
		for (int i = 0; i < days.length(); i++) {
			onDay |= days.optInt(i) == day.getDayOfWeek().getValue();
		}
		return onDay && doctor.optJSONArray("sessions").toString().contains("\"" + session + "\"");
	}

	/** Schedules of the coming days, one group a day, each with its free queue numbers. */
	private JSONObject schedules(Call call) {
		JSONArray doctors = doctors(call);
		JSONObject sessions = data().optJSONObject("sessions");
		JSONArray groups = new JSONArray();
		for (int n = 1; n <= data().optInt("days"); n++) {
			LocalDate day = LocalDate.now().plusDays(n);
			JSONArray schedule = new JSONArray();
			for (int i = 0; i < doctors.length(); i++) {
				JSONObject d = doctors.optJSONObject(i);
				for (int s = 0; s < SESSIONS.length; s++) {
					if (!works(d, day, SESSIONS[s])) {
						continue;
					}
					String id = d.optString("doctor_id") + "-" + DAY.format(day) + "-" + s;
					JSONObject session = sessions.optJSONObject(SESSIONS[s]);
					JSONObject m = pick(d, "doctor_id", "doctor_name", "doctor_title", "sess_type", "fee", "dept_code");
					put(m, "dept_name", department(d.optString("yq_code"), d.optString("dept_code")).optString("dept_name"));
					put(m, "order_date", day.toString());
					put(m, "week_day", String.valueOf(day.getDayOfWeek().getValue()));
					put(m, "schedult_id", id);
					put(m, "session_name", SESSIONS[s]);
					put(m, "start_time", session.optString("start"));
					put(m, "end_time", session.optString("end"));
					JSONArray times = session.optJSONArray("times");
					JSONArray free = new JSONArray();
					for (int t = 0; t < times.length(); t++) {
						String no = String.valueOf(t + 1);
						if (taken(call.server(), id, no) == null) {
							free.put(json("time", times.optString(t), "queue_no", no));
						}
					}
					put(m, "times", free);
					schedule.put(m);
				}
			}
			if (schedule.length() > 0) {
				groups.put(json("schedule", schedule));
			}
		}
		return json("schedules", groups);
	}

	/** Time slots of the coming days that still have room. */
	private JSONArray slots(Call call) {
		JSONArray doctors = doctors(call);
		JSONObject slots = data().optJSONObject("slots");
		JSONArray rows = new JSONArray();
		for (int n = 1; n <= data().optInt("pt_days"); n++) {
			LocalDate day = LocalDate.now().plusDays(n);
			for (int i = 0; i < doctors.length(); i++) {
				JSONObject d = doctors.optJSONObject(i);
				int index = 0;
				for (String session : SESSIONS) {
					JSONArray ranges = slots.optJSONArray(session);
					for (int r = 0; r < ranges.length(); r++, index++) {
						String id = d.optString("doctor_id") + "-" + DAY.format(day) + "-" + index;
						if (works(d, day, session) && booked(call.server(), id) < data().optInt("slot_size")) {
							rows.put(json("row_id", id, "doctor_desc", d.optString("doctor_name") + "（" + d.optString("doctor_title") + "）",
									"session_type", d.optString("sess_type") + " " + session, "fee", d.optString("fee"),
									"dept_code", d.optString("dept_code"), "address", place(d),
									"admit_range", day + " " + ranges.optString(r)));
						}
					}
				}
			}
		}
		return rows;
	}

	private JSONObject order(BackendServer server, Call call) throws Refused {
		String user = call.loggedIn();
		String id = call.need("schedult_id");
		String no = call.need("queue_no");
		String[] part = (id + "--").split("-", -1);
		JSONObject d = doctor(part[0]);
		LocalDate day = day(part[1]);
		int s = part[2].equals("1") ? 1 : 0;
		JSONArray times = data().optJSONObject("sessions").optJSONObject(SESSIONS[s]).optJSONArray("times");
		int t = (int) call.num("queue_no") - 1;
		if (!works(d, day, SESSIONS[s]) || t < 0 || t >= times.length()) {
			throw new Refused("号源不存在");
		}
		JSONObject o = newOrder(user, call, d, day.toString(), times.optString(t), no);
		put(o, "schedult_id", id);
		put(o, "queue_no", no);
		synchronized (server.table("orders")) {
			if (taken(server, id, no) != null) {
				throw new Refused("该号已被预约，请选择其他号源");
			}
			server.table("orders").put(o);
		}
		server.log("order " + o.optString("order_id") + ": " + id + " No." + no + " for " + user);
		return json("seq_code", no, "fee", o.optString("fee"), "range", o.optString("admit_range"), "address", o.optString("address"));
	}

	private JSONObject orderSlot(BackendServer server, Call call) throws Refused {
		String user = call.loggedIn();
		String id = call.need("row_id");
		String card = call.need("trmt_card");
		if (!call.need("valid").equals(UserApis.code(call.need("phone")))) {
			throw new Refused("短信验证码错误");
		}
		String[] part = (id + "--").split("-", -1);
		JSONObject d = doctor(part[0]);
		LocalDate day = day(part[1]);
		int index = part[2].matches("\\d+") ? Integer.parseInt(part[2]) : -1;
		String session = null, range = null;
		for (String s : SESSIONS) {
			JSONArray ranges = data().optJSONObject("slots").optJSONArray(s);
			if (index >= 0 && index < ranges.length() && session == null) {
				session = s;
				range = ranges.optString(index);
			} else if (session == null) {
				index -= ranges.length();
			}
		}
		if (session == null || !works(d, day, session)) {
			throw new Refused("号源不存在");
		}
		JSONObject o;
		synchronized (server.table("orders")) {
			int count = booked(server, id);
			if (count >= data().optInt("slot_size")) {
				throw new Refused("该时段已约满，请选择其他时段");
			}
			for (JSONObject other : orders(server)) {
				if (id.equals(other.optString("row_id")) && other.optString("identity_id").equals(call.str("id_card"))) {
					throw new Refused("该就诊人已预约此时段");
				}
			}
			o = newOrder(user, call, d, day.toString(), range, String.valueOf(count + 1));
			put(o, "row_id", id);
			put(o, "card_no", card);
			server.table("orders").put(o);
		}
		server.log("order " + o.optString("order_id") + ": " + id + " for " + user);
		return json("seq_code", o.optString("seq_code"), "fee", o.optString("fee"), "day", day.toString(), "address", o.optString("address"));
	}

	private JSONObject newOrder(String user, Call call, JSONObject d, String date, String range, String seq) throws Refused {
		long id = ids.incrementAndGet();
		JSONObject o = json("order_id", "R" + id, "user", user, "patient_name", call.need("name"), "phone", call.need("phone"),
				"identity_id", call.need("id_card"), "doctor_name", d.optString("doctor_name"), "fee", d.optString("fee"),
				"dept_name", department(d.optString("yq_code"), d.optString("dept_code")).optString("dept_name"),
				"admit_date", date, "admit_range", range, "seq_code", seq, "address", place(d), "status", "预约成功");
		put(o, "id", id);
		return o;
	}

	private static LocalDate day(String yyyyMMdd) throws Refused {
		try {
			LocalDate day = LocalDate.parse(yyyyMMdd, DAY);
			if (day.isAfter(LocalDate.now()) && !day.isAfter(LocalDate.now().plusDays(data().optInt("days")))) {
				return day;
			}
		} catch (RuntimeException e) {
			// not a date of ours
		}
		throw new Refused("号源不存在");
	}

	private static JSONObject[] orders(BackendServer server) {
		JSONArray t = server.table("orders");
		synchronized (t) {
			JSONObject[] all = new JSONObject[t.length()];
			for (int i = 0; i < all.length; i++) {
				all[i] = t.optJSONObject(i);
			}
			return all;
		}
	}

	private static JSONObject taken(BackendServer server, String schedule, String no) {
		for (JSONObject o : orders(server)) {
			if (schedule.equals(o.optString("schedult_id")) && no.equals(o.optString("queue_no"))) {
				return o;
			}
		}
		return null;
	}

	private static int booked(BackendServer server, String row) {
		int n = 0;
		for (JSONObject o : orders(server)) {
			n += row.equals(o.optString("row_id")) ? 1 : 0;
		}
		return n;
	}

	/** The logged-in user's order whose key has this value. */
	private static JSONObject mineBy(BackendServer server, Call call, String key, String value) throws Refused {
		String user = call.loggedIn();
		for (JSONObject o : orders(server)) {
			if (user.equals(o.optString("user")) && value.equals(o.optString(key))) {
				return o;
			}
		}
		throw new Refused("预约记录不存在");
	}


	private static JSONObject pick(JSONObject from, String... keys) {
		JSONObject o = new JSONObject();
		synchronized (from) {
			for (String k : keys) {
				put(o, k, from.opt(k));
			}
		}
		return o;
	}

	private static JSONObject json(Object... pairs) {
		JSONObject o = new JSONObject();
		for (int i = 0; i < pairs.length; i += 2) {
			put(o, (String) pairs[i], pairs[i + 1]);
		}
		return o;
	}

	private static void put(JSONObject o, String key, Object value) {
		try {
			o.put(key, value);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
