/*
 * Holds the full imaging report read from JSON, including result, conclusion and tel_name_url.
 * Unlike the lab report, the URL is copied exactly as received, with no encoding.
 */
package com.lanrelor.qingdao.model;

import org.json.JSONObject;

public class ReportRayModel {
    public String treat_no;
    public String check_no;
    public String item;
    public String name;
    public String check_time;
    public String result;
    public String conclusion;
    public String tel_name_url;

    public ReportRayModel(JSONObject json) {
        treat_no = json.optString("treat_no");
        check_no = json.optString("check_no");
        item = json.optString("item");
        name = json.optString("name");
        check_time = json.optString("check_time");
        result = json.optString("result");
        conclusion = json.optString("conclusion");
        tel_name_url = json.optString("tel_name_url");
    }
}
