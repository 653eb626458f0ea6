/*
 * Holds a department's name and code, read from JSON and empty when absent.
 */
package com.lanrelor.qingdao.model;

import org.json.JSONObject;

public class ListItemRegisterDepartModel {
    public String dept_name;
    public String dept_code;

    public ListItemRegisterDepartModel(JSONObject json) {
        dept_name = json.optString("dept_name");
        dept_code = json.optString("dept_code");
    }
}
