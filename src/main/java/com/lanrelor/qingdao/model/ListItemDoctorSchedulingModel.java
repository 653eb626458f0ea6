/*
 * Copies one doctor's clinic schedule entry out of a JSON object. Text fields become empty strings
 * when their keys are missing, and the availability flag becomes 0.
 */
package com.lanrelor.qingdao.model;

import org.json.JSONObject;

public class ListItemDoctorSchedulingModel {
    public String clinic_date;
    public String day_of_week;
    public String clinic_label;
    public String clinic_type;
    public String time_desc;
    public int available_ﬂag;

    public ListItemDoctorSchedulingModel(JSONObject json) {
        clinic_date = json.optString("clinic_date");
        day_of_week = json.optString("day_of_week");
        clinic_label = json.optString("clinic_label");
        clinic_type = json.optString("clinic_type");
        time_desc = json.optString("time_desc");
        available_ﬂag = json.optInt("available_ﬂag");
    }
}
