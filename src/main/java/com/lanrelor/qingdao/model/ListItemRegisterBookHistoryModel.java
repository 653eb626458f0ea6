/*
 * Copies one booking history record from JSON, with admission date, order id, department and
 * patient name as text plus a numeric id. The text fields read as empty strings when their keys
 * are missing.
 */
package com.lanrelor.qingdao.model;

import org.json.JSONObject;

public class ListItemRegisterBookHistoryModel {
    public String admit_date;
    public String order_id;
    public String dept_name;
    public long id;
    public String patient_name;

    public ListItemRegisterBookHistoryModel(JSONObject json) {
        admit_date = json.optString("admit_date");
        order_id = json.optString("order_id");
        // The id defaults to 0 when absent.
        dept_name = json.optString("dept_name");
        id = json.optLong("id");
        patient_name = json.optString("patient_name");
    }
}
