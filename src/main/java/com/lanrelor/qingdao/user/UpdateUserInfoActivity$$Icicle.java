/*
 * Copies UpdateUserInfoActivity's from field into a Bundle and back, so the value survives the
 * activity being recreated.
 */
package com.lanrelor.qingdao.user;

import android.os.Bundle;

// Injector for com.lanrelor.qingdao.user.UpdateUserInfoActivity

public final class UpdateUserInfoActivity$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.qingdao.user.UpdateUserInfoActivity$$Icicle.";

    private UpdateUserInfoActivity$$Icicle() {
    }

    public static void saveInstanceState(UpdateUserInfoActivity object, Bundle outState) {
        outState.putInt(BASE_KEY + "from", object.from);
    }

    public static void restoreInstanceState(UpdateUserInfoActivity object, Bundle state) {
        if(state != null) {
            // A missing key reads as 0, which the activity treats as no from extra.
            object.from = state.getInt(BASE_KEY + "from");
        }
    }

}
