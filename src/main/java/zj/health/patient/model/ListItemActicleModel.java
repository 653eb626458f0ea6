package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * An article of a list: its id, title, date and thumbnail. The row type is 0 when it has a
 * thumbnail and 1 when it is text only.
 */
public class ListItemActicleModel extends TypeModel implements Parcelable {

	public static final Creator<ListItemActicleModel> CREATOR = new Creator<ListItemActicleModel>() {
		@Override
		public ListItemActicleModel createFromParcel(Parcel in) {
			return new ListItemActicleModel(in);
		}

		@Override
		public ListItemActicleModel[] newArray(int size) {
			return new ListItemActicleModel[size];
		}
	};

	public long id;
	public String title;
	public String date;
	public String small_photo;

	/**
	 * json must not be null; missing fields give 0 or an empty string.
	 */
	public ListItemActicleModel(JSONObject json) {
		id = json.optLong("id");
		title = json.optString("title");
		date = json.optString("date");
		small_photo = json.optString("small_photo");
		// No thumbnail gives type 1, the text-only row; with one it is type 0.
		// ListItemMutilActicleAdapter uses this as the view type.
		type = small_photo.length() == 0 ? 1 : 0;
	}

	protected ListItemActicleModel(Parcel in) {
		id = in.readLong();
		title = in.readString();
		date = in.readString();
		small_photo = in.readString();
		// type is parcelled rather than worked out again, in the same place as writeToParcel
		// writes it.
		type = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeString(title);
		dest.writeString(date);
		dest.writeString(small_photo);
		dest.writeInt(type);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
