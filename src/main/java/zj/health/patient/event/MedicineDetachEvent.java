package zj.health.patient.event;

/**
 * A nested level of the drug class tree left the screen.
 */
public class MedicineDetachEvent {
}
