/*
 * Copies UserRegisterActivity's isRun flag into a Bundle and back so it survives the activity
 * being recreated.
 */
package com.lanrelor.qingdao.user;

import android.os.Bundle;

// Injector for com.lanrelor.qingdao.user.UserRegisterActivity

public final class UserRegisterActivity$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.qingdao.user.UserRegisterActivity$$Icicle.";

    private UserRegisterActivity$$Icicle() {
    }

    public static void saveInstanceState(UserRegisterActivity object, Bundle outState) {
        outState.putBoolean(BASE_KEY + "isRun", object.isRun);
    }

    public static void restoreInstanceState(UserRegisterActivity object, Bundle state) {
        if(state != null) {
            // A missing key reads as false; a null bundle leaves the flag unchanged.
            object.isRun = state.getBoolean(BASE_KEY + "isRun");
        }
    }

}
