/*
 * Holds one bookable time slot and its queue number. It is built from JSON and is Parcelable, so
 * lists of slots can be passed between Android components.
 */
package com.lanrelor.qingdao.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ListItemScheduleQueues implements Parcelable {

    public String time;
    public String queue_no;

    public ListItemScheduleQueues(JSONObject json) {
        time = json.optString("time");
        queue_no = json.optString("queue_no");
    }


    /**
     * Reads time and then queue_no, the same order writeToParcel writes them, and the two must
     * stay in step.
     */
    protected ListItemScheduleQueues(Parcel in) {
        time = in.readString();
        queue_no = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeString(queue_no);
    }

    /**
     * Android uses this to recreate slots, including those inside RegisterInfoModel's parceled
     * queue list.
     */
    public static final Creator<ListItemScheduleQueues> CREATOR = new Creator<ListItemScheduleQueues>() {
        @Override
        public ListItemScheduleQueues createFromParcel(Parcel in) {
            return new ListItemScheduleQueues(in);
        }

        @Override
        public ListItemScheduleQueues[] newArray(int size) {
            return new ListItemScheduleQueues[size];
        }
    };
}
