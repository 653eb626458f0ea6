/*
 * Reads one imaging report list entry from JSON. Unlike the check report entry, its id is kept as
 * a string, and every field is empty when absent.
 */
package com.lanrelor.qingdao.model;

import org.json.JSONObject;

public class ListItemReportRayModel {
    public String id;
    public String treat_no;
    public String check_no;
    public String item;
    public String name;
    public String check_time;

    public ListItemReportRayModel(JSONObject json) {
        id = json.optString("id");
        treat_no = json.optString("treat_no");
        check_no = json.optString("check_no");
        item = json.optString("item");
        name = json.optString("name");
        check_time = json.optString("check_time");
    }
}
