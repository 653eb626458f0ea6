/*
 * Declares an empty model class that holds no fields or methods.
 */
package com.lanrelor.qingdao.model;

public class ListItemOutpatientModel {
}
