/*
 * Builds a floor entry from a two-element JSON array that holds the floor label and its name.
 */
package com.lanrelor.qingdao.model;

import org.json.JSONArray;

public class ListItemFloorModel {

    public String floor;
    public String name;
    public int id;

    public ListItemFloorModel(JSONArray json) {
        this.floor = json.optString(0);
        this.name = json.optString(1);
        // "2F" gives 2, and an empty label makes parseInt throw NumberFormatException.
        this.id = Integer.parseInt(floor.replace("F", "").replace("B", "-1"));
    }
}
