/*
 * Writes the fragment's id field into a Bundle and reads it back, under a key made from this
 * class's full name plus "id". Restoring from a null bundle leaves id unchanged.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

public final class ArticleMultiListFragment$$Icicle {

    private ArticleMultiListFragment$$Icicle() {

    }

    private static final String BASE_KEY = "zj.health.patient.activitys.article.ArticleMultiListFragment$$Icicle.";

    public static void saveInstanceState(ArticleMultiListFragment target, Bundle state) {
        state.putInt(BASE_KEY + "id", target.id);
    }

    public static void restoreInstanceState(ArticleMultiListFragment target, Bundle state) {
        if (state == null) {
            return;
        }
        target.id = state.getInt(BASE_KEY + "id");
    }

}
