/*
 * Reads one check report list entry from JSON: a numeric id, which becomes 0 when absent, plus
 * name, time and address as text.
 */
package com.lanrelor.qingdao.model;

import org.json.JSONObject;

public class ListItemReportCheckModel {
    public long id;
    public String check_name;
    public String check_time;
    public String address;

    public ListItemReportCheckModel(JSONObject json) {
        id = json.optLong("id");
        check_name = json.optString("check_name");
        check_time = json.optString("check_time");
        address = json.optString("address");
    }
}
