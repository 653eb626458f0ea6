/*
 * Reads one queue row from JSON. It keeps department and doctor as plain text and formats both the
 * current and the previous sequence numbers through the tip_register_number string resource.
 */
package com.lanrelor.qingdao.model;

import com.lanrelor.qingdao.R;

import org.json.JSONObject;

import zj.health.patient.AppContext;

public class ListItemCallNumberModel {
    public String dept_name;
    public String doctor_name;
    public String current_seq;
    public String pre_seq;

    public ListItemCallNumberModel(JSONObject json) {
        dept_name = json.optString("dept_name");
        doctor_name = json.optString("doctor_name");
        current_seq = AppContext.appContext().getString(R.string.tip_register_number, json.optString("current_seq"));
        pre_seq = AppContext.appContext().getString(R.string.tip_register_number, json.optString("pre_seq"));
    }
}
