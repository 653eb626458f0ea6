/*
 * Holds a symptom loaded from the server as a Parcelable, so it can travel between screens in an
 * Intent or Bundle along with the options answered for it. Its name is the key the list adapter
 * uses.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import zj.health.patient.adapter.AdapterSingleKeyListener;

/**
 * A symptom of a body part; ids are the question options chosen for it (null until answered).
 */
public class ListItemPossibleSymptomModel implements Parcelable, AdapterSingleKeyListener {

	/**
	 * Android finds this CREATOR by reflection to rebuild the object from a Parcel.
	 */
	public static final Creator<ListItemPossibleSymptomModel> CREATOR = new Creator<ListItemPossibleSymptomModel>() {
		@Override
		public ListItemPossibleSymptomModel createFromParcel(Parcel in) {
			return new ListItemPossibleSymptomModel(in);
		}

		@Override
		public ListItemPossibleSymptomModel[] newArray(int size) {
			return new ListItemPossibleSymptomModel[size];
		}
	};

	public long id;
	public String name;
	/**
	 * Left null by the JSON constructor.
	 */
	public List<Long> ids;

	public ListItemPossibleSymptomModel(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
	}

	protected ListItemPossibleSymptomModel(Parcel in) {
		id = in.readLong();
		name = in.readString();
		// The flag written by writeToParcel tells a null list (0) from a present one (1), so an
		// unanswered symptom comes back with ids still null rather than an empty list. The reads
		// here must keep the order of the writes: id, name, flag, list.
		if (in.readInt() == 1) {
			ids = new ArrayList<Long>();
			in.readList(ids, Long.class.getClassLoader());
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeString(name);
		dest.writeInt(ids == null ? 0 : 1);
		if (ids != null) {
			dest.writeList(ids);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String getKey() {
		return name;
	}
}
