/*
 * Copies the required "model" extra from the source into the activity's model field, and throws
 * IllegalStateException when the finder returns null for that key, so the activity never continues
 * without a model.
 */
package com.lanrelor.qingdao.register;

import com.f2prateek.dart.Dart;
import com.lanrelor.qingdao.model.RegisterInfoModel;

public class RegisterTimeSubmitActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, RegisterTimeSubmitActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "model");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'model' for field 'model' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.model = (RegisterInfoModel) object;
  }
}
