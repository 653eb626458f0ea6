/*
 * Builds one doctor schedule entry from JSON. The session's date, times, department, doctor and
 * fee are copied as text, a weekday label is derived from week_day, and the nested times array
 * becomes a list of ListItemScheduleQueues.
 */
package com.lanrelor.qingdao.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.uitls.DateUtils;
import zj.health.patient.uitls.ParseUtil;

public class ListItemSchedulesModel {
    public long id;
    public String order_date;
    public String showWeek;
    public String week_day;
    public String schedult_id;
    public String start_time;
    public String session_name;
    public String end_time;
    public String dept_code;
    public String dept_name;
    public String doctor_id;
    public String doctor_name;
    public String doctor_title;
    public String sess_type;
    public String fee;
    public ArrayList<ListItemScheduleQueues> queues;

    public ListItemSchedulesModel(JSONObject json) {
        order_date = json.optString("order_date");
        week_day = json.optString("week_day");
        schedult_id = json.optString("schedult_id");
        start_time = json.optString("start_time");
        session_name = json.optString("session_name");
        end_time = json.optString("end_time");
        dept_code = json.optString("dept_code");
        dept_name = json.optString("dept_name");
        doctor_id = json.optString("doctor_id");
        doctor_name = json.optString("doctor_name");
        doctor_title = json.optString("doctor_title");
        sess_type = json.optString("sess_type");
        fee = json.optString("fee");
        // showWeek is the only field not read directly from JSON; it comes from DateUtils.week
        // applied to the week_day text.
        showWeek = DateUtils.week(week_day);
        // optJSONArray gives null when "times" is missing or is not an array, and that null goes
        // straight to ParseUtil.parseList.
        JSONArray times = json.optJSONArray("times");
        queues = ParseUtil.parseList(queues, times, ListItemScheduleQueues.class);
    }
}
