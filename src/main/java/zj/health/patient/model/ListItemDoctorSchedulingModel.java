package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A row of a doctor's booking dialog: type 0 is a schedule that can be booked (with what the
 * registration screens need), another type the closing row.
 */
public class ListItemDoctorSchedulingModel extends TypeModel {
	public String status;
	public String dept_name;
	public String schedulingtype;
	public String hospital_code;
	public String dept_code;
	public String doctor_code;

	/**
	 * For rows built in code, such as DoctorDetail's closing row; the code fields stay null.
	 */
	public ListItemDoctorSchedulingModel(int type, String status) {
		this.type = type;
		this.status = status;
	}

	/**
	 * type is not set here, so it keeps TypeModel's default. json must not be null.
	 */
	public ListItemDoctorSchedulingModel(JSONObject json) {
		status = json.optString("status");
		dept_name = json.optString("dept_name");
		schedulingtype = json.optString("schedulingtype");
		hospital_code = json.optString("hospital_code");
		dept_code = json.optString("dept_code");
		doctor_code = json.optString("doctor_code");
	}
}
