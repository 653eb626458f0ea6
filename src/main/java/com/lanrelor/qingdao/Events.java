package com.lanrelor.qingdao;

import com.lanrelor.qingdao.db.RegisterHistory;

/**
 * Events posted on the Otto bus (BusProvider) between the screens of this package.
 */
public class Events {

	/** A sign-up, a password change or a profile update succeeded. */
	public static class RegisterSuccessEvent {
	}

	/** Edit a saved patient (the editor receives it as the extra "item"). */
	public static class RegisterPersionEvent {
		/**
		 * Handed to the editor as its "item" extra, which works because RegisterHistory is
		 * Parcelable.
		 */
		public final RegisterHistory item;

		public RegisterPersionEvent(RegisterHistory item) {
			this.item = item;
		}
	}

	/** A department was picked. */
	public static class RegisterDepartEvent {
		public final String dept_name;
		public final String dept_code;

		public RegisterDepartEvent(String dept_name, String dept_code) {
			this.dept_name = dept_name;
			this.dept_code = dept_code;
		}
	}

	/** A doctor's group was expanded with no schedule loaded yet. */
	public static class OnUpdateDoctorEvents {
		/**
		 * The index of the expanded group; the event carries only it and the doctor's name, no
		 * schedule.
		 */
		public final int position;
		public final String doctor_name;

		public OnUpdateDoctorEvents(int position, String doctor_name) {
			this.position = position;
			this.doctor_name = doctor_name;
		}
	}
}
