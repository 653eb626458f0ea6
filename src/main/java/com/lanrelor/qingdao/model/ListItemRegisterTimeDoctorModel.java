/*
 * Copies one bookable doctor session from JSON, including its row id, description, session type,
 * fee, department code, address and admit range. Every field, the fee too, stays a string and is
 * empty when missing.
 */
package com.lanrelor.qingdao.model;

import org.json.JSONObject;

public class ListItemRegisterTimeDoctorModel {
    public String row_id;
    public String doctor_desc;
    public String session_type;
    public String fee;
    public String dept_code;
    public String address;
    public String admit_range;

    public ListItemRegisterTimeDoctorModel(JSONObject json) {
        row_id = json.optString("row_id");
        doctor_desc = json.optString("doctor_desc");
        session_type = json.optString("session_type");
        fee = json.optString("fee");
        dept_code = json.optString("dept_code");
        address = json.optString("address");
        admit_range = json.optString("admit_range");
    }
}
