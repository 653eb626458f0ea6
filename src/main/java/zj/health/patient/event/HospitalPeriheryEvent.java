package zj.health.patient.event;

import java.util.List;

import zj.health.patient.model.ListItemHospitalPeriheryModel;

/**
 * From the surroundings list: a page of places of category flag (status 0), or the end of a load
 * with its status (200 on success) and whether the list is empty.
 */
public class HospitalPeriheryEvent {
	public boolean isEmpty;
	public int status;
	public int flag;
	public List<ListItemHospitalPeriheryModel> datas;

	/**
	 * The end of a load: datas stays null and flag stays 0.
	 */
	public HospitalPeriheryEvent(boolean isEmpty, int status) {
		this.isEmpty = isEmpty;
		this.status = status;
	}

	/**
	 * A page of places: status stays 0, so it never reads as a load's end.
	 */
	public HospitalPeriheryEvent(List<ListItemHospitalPeriheryModel> datas, int flag) {
		this.datas = datas;
		this.flag = flag;
	}
}
