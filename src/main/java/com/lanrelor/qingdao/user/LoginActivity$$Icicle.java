/*
 * Saves LoginActivity's from field into a Bundle and restores it, under a key prefixed with this
 * class's name, so the value survives when the activity is recreated.
 */
package com.lanrelor.qingdao.user;

import android.os.Bundle;

// Gennerated by Icepick.
 public final class LoginActivity$$Icicle {
    private LoginActivity$$Icicle() { }

    private static final String BASE_KEY = "com.lanrelor.qingdao.user.LoginActivity$$Icicle.";

    public static void saveInstanceState(com.lanrelor.qingdao.user.LoginActivity target, Bundle state) {
        state.putInt(BASE_KEY + "from", target.from);
    }

    public static void restoreInstanceState(com.lanrelor.qingdao.user.LoginActivity target, Bundle state) {
        // A null bundle leaves from unchanged.
        if (state == null) {
            return;
        }
        target.from = state.getInt(BASE_KEY + "from");
    }
}
