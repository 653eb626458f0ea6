/*
 * Stores the detail activity's model as a parcelable under a key built from this class's name plus
 * "model", and casts it back on restore. A null bundle on restore leaves the model field
 * untouched.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

import zj.health.patient.model.ListItemActicleModel;

public final class MedinineNewsDetailActivity$$Icicle {

    private MedinineNewsDetailActivity$$Icicle() {

    }

    private static final String BASE_KEY = "zj.health.patient.activitys.article.MedinineNewsDetailActivity$$Icicle.";

    public static void saveInstanceState(MedinineNewsDetailActivity target, Bundle state) {
        state.putParcelable(BASE_KEY + "model", target.model);
    }

    public static void restoreInstanceState(MedinineNewsDetailActivity target, Bundle state) {
        if (state == null) {
            return;
        }
        // The cast relies on the value having been written by saveInstanceState as a
        // ListItemActicleModel.
        target.model = (ListItemActicleModel) state.getParcelable(BASE_KEY + "model");
    }

}
