/*
 * Holds a doctor's name and title taken from JSON, each an empty string when its key is missing.
 */
package com.lanrelor.qingdao.model;

import org.json.JSONObject;

public class ListItemRegisterDoctor {
    public String doctor_name;
    public String doctor_title;

    public ListItemRegisterDoctor(JSONObject json) {
        this.doctor_name = json.optString("doctor_name");
        this.doctor_title = json.optString("doctor_title");
    }
}
