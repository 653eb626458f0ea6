/*
 * Copies one lab test request from JSON: its number, specimen, specimen notes and request time,
 * all kept as text and empty when absent.
 */
package com.lanrelor.qingdao.model;

import org.json.JSONObject;

public class ListItemJYModel {
    public String test_no;
    public String specimen;
    public String notes_for_spcm;
    public String requested_date_time;

    public ListItemJYModel(JSONObject json) {
        test_no = json.optString("test_no");
        specimen = json.optString("specimen");
        notes_for_spcm = json.optString("notes_for_spcm");
        requested_date_time = json.optString("requested_date_time");
    }
}
