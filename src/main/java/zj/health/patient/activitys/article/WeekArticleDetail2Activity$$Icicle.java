/*
 * Puts WeekArticleDetail2Activity's model into a Bundle as a parcelable under a key built from
 * this class's name, and reads it back with a cast. If the bundle is null, nothing is restored.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

import zj.health.patient.model.ListItemActicleModel;

public final class WeekArticleDetail2Activity$$Icicle {

    private WeekArticleDetail2Activity$$Icicle() {

    }

    private static final String BASE_KEY = "zj.health.patient.activitys.article.WeekArticleDetail2Activity$$Icicle.";

    public static void saveInstanceState(WeekArticleDetail2Activity target, Bundle state) {
        state.putParcelable(BASE_KEY + "model", target.model);
    }

    public static void restoreInstanceState(WeekArticleDetail2Activity target, Bundle state) {
        if (state == null) {
            return;
        }
        // Assumes the stored parcelable is a ListItemActicleModel, as written by saveInstanceState
        // above.
        target.model = (ListItemActicleModel) state.getParcelable(BASE_KEY + "model");
    }

}
