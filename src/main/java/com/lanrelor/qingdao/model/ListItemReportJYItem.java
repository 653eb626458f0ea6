/*
 * Holds one result line of a lab report read from JSON. Its code, number, name, result, state,
 * unit and range are all kept as strings, empty when missing.
 */
package com.lanrelor.qingdao.model;

import org.json.JSONObject;

public class ListItemReportJYItem {
    public String item_code;
    public String no;
    public String name;
    public String result;
    public String state;
    public String unit;
    public String range;

    public ListItemReportJYItem(JSONObject json) {
        item_code = json.optString("item_code");
        no = json.optString("no");
        name = json.optString("name");
        result = json.optString("result");
        state = json.optString("state");
        unit = json.optString("unit");
        range = json.optString("range");
    }
}
