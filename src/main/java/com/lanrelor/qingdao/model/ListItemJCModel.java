/*
 * Copies an examination's number, class and subclass from JSON, each becoming an empty string when
 * missing.
 */
package com.lanrelor.qingdao.model;

import org.json.JSONObject;

public class ListItemJCModel {
    public String exam_no;
    public String exam_class;
    public String exam_sub_class;

    public ListItemJCModel(JSONObject json) {
        exam_no = json.optString("exam_no");
        exam_class = json.optString("exam_class");
        exam_sub_class = json.optString("exam_sub_class");
    }

}
