/*
 * Holds one label and value pair. The key comes from a string resource and the value from a JSON
 * field, which is empty when the field is absent.
 */
package com.lanrelor.qingdao.model;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.model.TypeModel;

public class KeyValueModel extends TypeModel {
    public String key;
    public String value;

    public void key(int res) {
        this.key = AppContext.appContext().getString(res);
    }

    public void value(JSONObject json, String key) {
        this.value = json.optString(key);
    }
}
