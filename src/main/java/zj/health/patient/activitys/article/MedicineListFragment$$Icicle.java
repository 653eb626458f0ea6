/*
 * Saves MedicineListFragment's id into a Bundle under a key built from this class's name, and
 * restores it. A null bundle on restore leaves id as it was.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

public final class MedicineListFragment$$Icicle {

    private MedicineListFragment$$Icicle() {

    }

    private static final String BASE_KEY = "zj.health.patient.activitys.article.MedicineListFragment$$Icicle.";

    public static void saveInstanceState(MedicineListFragment target, Bundle state) {
        state.putInt(BASE_KEY + "id", target.id);
    }

    public static void restoreInstanceState(MedicineListFragment target, Bundle state) {
        if (state == null) {
            return;
        }
        target.id = state.getInt(BASE_KEY + "id");
    }

}
