package zj.health.patient.event;

/**
 * A place of the surroundings list tapped: the map centres on it.
 */
public class LocationEvent {
	/**
	 * The place's coordinates in degrees; the map centres here.
	 */
	public final double latitude;
	public final double longitude;

	public LocationEvent(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
}
