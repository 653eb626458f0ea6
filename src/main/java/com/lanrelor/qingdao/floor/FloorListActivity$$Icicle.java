/*
 * Saves FloorListActivity's id and name into a Bundle under keys that start with BASE_KEY, and
 * restores them from it, so a recreated activity shows the same floor.
 */
package com.lanrelor.qingdao.floor;

import android.os.Bundle;

public final class FloorListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.qingdao.floor.FloorListActivity$$Icicle.";

  private FloorListActivity$$Icicle() {
  }

  public static void saveInstanceState(FloorListActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "id", target.id);
    outState.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(FloorListActivity target, Bundle savedInstanceState) {
    // A null bundle leaves the target's fields unchanged.
    if (savedInstanceState == null) {
      return;
    }
    // getInt gives 0 and getString gives null when the key is missing.
    target.id = savedInstanceState.getInt(BASE_KEY + "id");
    target.name = savedInstanceState.getString(BASE_KEY + "name");
  }
}
