/*
 * Parses a doctor's detail from JSON. A null object leaves every text field null. schedulings
 * still gets the closing row, a type 1 row whose label comes from the app's string resources.
 */
package zj.health.patient.model;

import com.lanrelor.qingdao.R;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.uitls.ParseUtil;

/**
 * One doctor's detail. schedulings holds the doctor's schedules followed by the dialog's closing
 * row, so a doctor without schedules has one row.
 */
public class DoctorDetail {
	public String name;
	public String position;
	public String especial_skill;
	public String timeStr;
	public String place;
	public String register_fee;
	public String photo;
	/**
	 * Built with the object so the closing row can be added even when json is null.
	 */
	public ArrayList<ListItemDoctorSchedulingModel> schedulings = new ArrayList<ListItemDoctorSchedulingModel>();

	public DoctorDetail(JSONObject json) {
		if (json != null) {
			name = json.optString("name");
			position = json.optString("position");
			especial_skill = json.optString("especial_skill");
			timeStr = json.optString("time");
			place = json.optString("place");
			register_fee = json.optString("register_fee");
			photo = json.optString("photo");
			// Parsed schedules go in before the closing row.
			ParseUtil.parseList(schedulings, json.optJSONArray("schedulings"), ListItemDoctorSchedulingModel.class);
		}
		// Added after parsing, so it is always the last row. AppContext must be ready when this
		// runs.
		schedulings.add(new ListItemDoctorSchedulingModel(1, AppContext.appContext().getString(R.string.doctor_scheduling_cancel)));
	}
}
