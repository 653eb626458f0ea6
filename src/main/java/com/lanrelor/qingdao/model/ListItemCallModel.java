/*
 * Reads one call-queue row from JSON. Department, doctor and current sequence are copied as plain
 * text, while the previous sequence is formatted into the call_number_number string resource.
 */
package com.lanrelor.qingdao.model;

import com.lanrelor.qingdao.R;

import org.json.JSONObject;

import zj.health.patient.AppContext;

public class ListItemCallModel {
    public String dept_name;
    public String doctor_name;
    public String current_seq;
    public String pre_seq;

    public ListItemCallModel(JSONObject json) {
        dept_name = json.optString("dept_name");
        doctor_name = json.optString("doctor_name");
        current_seq = json.optString("current_seq");
        pre_seq = AppContext.getAppContext().getString(R.string.call_number_number, json.optString("pre_seq"));
    }
}
