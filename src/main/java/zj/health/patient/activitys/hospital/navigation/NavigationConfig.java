/*
 * Fills a given HospitalLocationModel in place with one of three fixed sets of name and
 * coordinates, all sharing the same city, and returns that same object. The static strings are not
 * final, so changing one alters what later calls write.
 */
package zj.health.patient.activitys.hospital.navigation;

import zj.health.patient.model.HospitalLocationModel;

public final class NavigationConfig {
    /**
     * 医院名称
     */
    public static String NAME = "青岛大学医学院附属医院";
    public static String NAME1 = "青岛大学医学院附属医院东院区";
    public static String NAME2 = "青岛大学医学院附属医院黄岛分院";
    /**
     * 医院所在城市
     */
    public static String CITY = "青岛市";

    /**
     * 设置医院地理位置
     */
    public static HospitalLocationModel location(HospitalLocationModel model) {
        // A null model fails at once with an explicit message, before any field is written.
        if (model == null) {
            throw new NullPointerException("HospitalLocationModel can not null");
        }
        model.name = NAME;
        model.city = CITY;
        /**
         * 经纬度固定值
         */
        model.latitude = 36.072647;
        /**
         * 经度
         */
        model.longitude = 120.334116;
        return model;
    }
    /**
     * Follows the same steps as location, but with NAME1 and its own coordinates; location3 does
     * likewise with NAME2.
     */
    public static HospitalLocationModel location2(HospitalLocationModel model) {
        if (model == null) {
            throw new NullPointerException("HospitalLocationModel can not null");
        }
        model.name = NAME1;
        model.city = CITY;
        /**
         * 经纬度固定值
         */
        model.latitude = 36.107762;
        /**
         * 经度
         */
        model.longitude = 120.460574;
        return model;
    }

    public static HospitalLocationModel location3(HospitalLocationModel model) {
        if (model == null) {
            throw new NullPointerException("HospitalLocationModel can not null");
        }
        model.name = NAME2;
        model.city = CITY;
        /**
         * 经纬度固定值
         */
        model.latitude = 35.991922;
        /**
         * 经度
         */
        model.longitude = 120.163093;
        return model;
    }

}
