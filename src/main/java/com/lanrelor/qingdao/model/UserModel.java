/*
 * Reads the patient's name, sex, ID card, treatment card and address from JSON, and can save them
 * into AppConfig.
 */
package com.lanrelor.qingdao.model;

import android.content.Context;

import org.json.JSONObject;

import zj.health.patient.AppConfig;

public class UserModel {

    public String name;
    public String sex;
    public String id_card;
    public String treate_card;
    public String address;

    public UserModel(JSONObject json) {
        this.name = json.optString("name");
        this.sex = json.optString("sex");
        this.id_card = json.optString("id_card");
        this.treate_card = json.optString("treate_card");
        this.address = json.optString("address");
    }

    public void store(Context context) {
        // Name, ID card, address and treatment card go through storeEncrypt, while sex is saved
        // with a plain set. Code that reads these values back must use the same keys.
        AppConfig config = AppConfig.getInstance(context);
        config.storeEncrypt("real_name", name);
        config.set("user_sex", sex);
        config.storeEncrypt("id_card", id_card);
        config.storeEncrypt("addresss", address);
        config.storeEncrypt("treate_card", treate_card);
    }


}
