/*
 * Makes the generic list type from com.lansator.course.model available in this package with the
 * same type parameter, adding no members.
 */
package com.lansator.sportsapp.model;

public class DataList<T> extends com.lansator.course.model.DataList<T> {
}
