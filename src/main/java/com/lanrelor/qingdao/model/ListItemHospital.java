/*
 * Carries one hospital's identifiers, name and coordinates, filled either from JSON or from a
 * Parcel so it can travel between Android components. The coordinates stay as strings.
 */
package com.lanrelor.qingdao.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ListItemHospital implements Parcelable {
    /**
     * Android calls this to rebuild instances, or arrays of them, from a Parcel.
     */
    public static final Creator<ListItemHospital> CREATOR = new Creator<ListItemHospital>() {
        @Override
        public ListItemHospital createFromParcel(Parcel in) {
            return new ListItemHospital(in);
        }

        @Override
        public ListItemHospital[] newArray(int size) {
            return new ListItemHospital[size];
        }
    };
    public String hospital_id;
    public String hospital_name;
    public String id;
    public String latitude;
    public String longitude;

    public ListItemHospital(JSONObject json) {
        hospital_id = json.optString("hospital_id");
        hospital_name = json.optString("hospital_name");
        this.id = json.optString("id");
        latitude = json.optString("latitude");
        longitude = json.optString("longitude");
    }

    /**
     * Reads the five strings in exactly the order writeToParcel writes them. Changing one order
     * without the other shifts every field.
     */
    protected ListItemHospital(Parcel in) {
        hospital_id = in.readString();
        hospital_name = in.readString();
        id = in.readString();
        latitude = in.readString();
        longitude = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hospital_id);
        dest.writeString(hospital_name);
        dest.writeString(id);
        dest.writeString(latitude);
        dest.writeString(longitude);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the contents.
        return 0;
    }
}
