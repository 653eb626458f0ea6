/*
 * Gathers a registration's patient details, schedule, doctor, fee and chosen slot into one
 * Parcelable object so it can be passed between Android components. The object is created empty
 * and filled field by field. The parcel holds fifteen strings in a fixed order, then a marker byte
 * and, when present, the list of queue slots.
 */
package com.lanrelor.qingdao.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RegisterInfoModel implements Parcelable {
    public String valid;
    public String schedult_id;
    public String queue_no;
    public String name;
    public String gender;
    public String idcard;
    public String phone;
    public String address;
    public String admit_date;
    public String admit_range;
    public String deprt_code;
    public String dept_name;
    public String doctor_id;
    public String doctor_name;
    public String fee;
    public String doctor_title;
    public ArrayList<ListItemScheduleQueues> queues;

    /**
     * Leaves every field null, and callers assign the fields directly.
     */
    public RegisterInfoModel() {
    }

    /**
     * Reads the fields in exactly the sequence writeToParcel writes them. Reordering only one side
     * mixes up the values.
     */
    protected RegisterInfoModel(Parcel in) {
        schedult_id = in.readString();
        queue_no = in.readString();
        name = in.readString();
        gender = in.readString();
        idcard = in.readString();
        phone = in.readString();
        address = in.readString();
        admit_date = in.readString();
        admit_range = in.readString();
        deprt_code = in.readString();
        dept_name = in.readString();
        doctor_id = in.readString();
        doctor_name = in.readString();
        fee = in.readString();
        doctor_title = in.readString();
        // The marker byte tells a null list (0x00) from a present one (0x01), so a null queues
        // comes back as null instead of an empty list.
        if (in.readByte() == 0x01) {
            queues = new ArrayList<>();
            // The class loader of ListItemScheduleQueues lets the parcel find that class's CREATOR
            // when it rebuilds each element.
            in.readList(queues, ListItemScheduleQueues.class.getClassLoader());
        } else {
            queues = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schedult_id);
        dest.writeString(queue_no);
        dest.writeString(name);
        dest.writeString(gender);
        dest.writeString(idcard);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(admit_date);
        dest.writeString(admit_range);
        dest.writeString(deprt_code);
        dest.writeString(dept_name);
        dest.writeString(doctor_id);
        dest.writeString(doctor_name);
        dest.writeString(fee);
        dest.writeString(doctor_title);
        if (queues == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(queues);
        }
    }

    public static final Creator<RegisterInfoModel> CREATOR = new Creator<RegisterInfoModel>() {
        @Override
        public RegisterInfoModel createFromParcel(Parcel in) {
            return new RegisterInfoModel(in);
        }

        @Override
        public RegisterInfoModel[] newArray(int size) {
            return new RegisterInfoModel[size];
        }
    };
}
