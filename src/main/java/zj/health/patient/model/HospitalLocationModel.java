/*
 * Parcelable holder for a hospital's coordinates, name and city. writeToParcel and the Parcel
 * constructor must use the same order: latitude, longitude, name, city. Otherwise values land in
 * the wrong fields.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A hospital's place on the map, handed to the map screens.
 */
public class HospitalLocationModel implements Parcelable {

	public static final Creator<HospitalLocationModel> CREATOR = new Creator<HospitalLocationModel>() {
		@Override
		public HospitalLocationModel createFromParcel(Parcel in) {
			return new HospitalLocationModel(in);
		}

		@Override
		public HospitalLocationModel[] newArray(int size) {
			return new HospitalLocationModel[size];
		}
	};

	public double latitude;
	public double longitude;
	public String name;
	public String city;

	/**
	 * The caller fills the public fields after this.
	 */
	public HospitalLocationModel() {
	}

	protected HospitalLocationModel(Parcel in) {
		latitude = in.readDouble();
		longitude = in.readDouble();
		name = in.readString();
		city = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(latitude);
		dest.writeDouble(longitude);
		dest.writeString(name);
		dest.writeString(city);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
