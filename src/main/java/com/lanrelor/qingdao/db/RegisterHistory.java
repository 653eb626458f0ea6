/*
 * Persists saved patients through ORMLite and carries one between screens as a Parcelable. Each
 * static method borrows the SqliteHelper for the application context and releases it in finally,
 * so every getHelper is paired with a releaseHelper even when the query throws. SQL errors are
 * logged and not passed on. writeToParcel and CREATOR must keep the same order of the six fields.
 */
package com.lanrelor.qingdao.db;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.List;

/**
 * A saved patient ("常用就诊人"), kept in register_history.db by ID card. Sex is "1" male, "2"
 * female; treate_id is the treatment card number.
 */
@DatabaseTable(tableName = "register_history")
public class RegisterHistory implements Parcelable {

	/**
	 * The ID card is the primary key, so saving a record with a card number that is already stored
	 * overwrites that row.
	 */
	@DatabaseField(id = true)
	public String idcard;
	@DatabaseField
	public String name;
	@DatabaseField
	public String phone;
	@DatabaseField
	public String sex;
	@DatabaseField
	public String address;
	@DatabaseField
	public String treate_id;

	public RegisterHistory() {
	}

	/**
	 * Saves h under its ID card. Fields left null keep what is stored, since the two booking flows
	 * each save only the fields of their own form.
	 */
	public static void update(Context context, RegisterHistory h) {
		SqliteHelper helper = OpenHelperManager.getHelper(context.getApplicationContext(), SqliteHelper.class);
		try {
			Dao<RegisterHistory, String> dao = helper.getRegisterDao();
			RegisterHistory old = dao.queryForId(h.idcard);
			if (old != null) {
				// Example: stored name "A" and phone "123", incoming name null and phone "456",
				// saves name "A" and phone "456". A field therefore cannot be set back to null
				// through update.
				h.name = h.name == null ? old.name : h.name;
				h.phone = h.phone == null ? old.phone : h.phone;
				h.sex = h.sex == null ? old.sex : h.sex;
				h.address = h.address == null ? old.address : h.address;
				h.treate_id = h.treate_id == null ? old.treate_id : h.treate_id;
			}
			// Inserts when no row has this ID card, otherwise updates it; the caller's h now holds
			// the merged values.
			dao.createOrUpdate(h);
		} catch (SQLException e) {
			Log.e(SqliteHelper.TAG, "can not save", e);
		} finally {
			OpenHelperManager.releaseHelper();
		}
	}

	/** All saved patients, or null when the table can not be read. */
	public static List<RegisterHistory> queryAll(Context context) {
		SqliteHelper helper = OpenHelperManager.getHelper(context.getApplicationContext(), SqliteHelper.class);
		try {
			return helper.getRegisterDao().queryForAll();
		} catch (SQLException e) {
			Log.e(SqliteHelper.TAG, "can not read", e);
			return null;
		} finally {
			OpenHelperManager.releaseHelper();
		}
	}

	public static void delete(Context context, RegisterHistory h) {
		SqliteHelper helper = OpenHelperManager.getHelper(context.getApplicationContext(), SqliteHelper.class);
		try {
			// Only the ID card is used, so the other fields of h may be null.
			helper.getRegisterDao().deleteById(h.idcard);
		} catch (SQLException e) {
			Log.e(SqliteHelper.TAG, "can not delete", e);
		} finally {
			OpenHelperManager.releaseHelper();
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// readString restores a null written here, so unset fields come through a Parcel as null.
		dest.writeString(idcard);
		dest.writeString(name);
		dest.writeString(phone);
		dest.writeString(sex);
		dest.writeString(address);
		dest.writeString(treate_id);
	}

	public static final Creator<RegisterHistory> CREATOR = new Creator<RegisterHistory>() {
		@Override
		public RegisterHistory createFromParcel(Parcel in) {
			RegisterHistory h = new RegisterHistory();
			h.idcard = in.readString();
			h.name = in.readString();
			h.phone = in.readString();
			h.sex = in.readString();
			h.address = in.readString();
			h.treate_id = in.readString();
			return h;
		}

		@Override
		public RegisterHistory[] newArray(int size) {
			return new RegisterHistory[size];
		}
	};
}
