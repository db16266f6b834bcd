/*
 * Exposes the course module's BaseModel in this package, adding no members.
 */
package com.lansator.sportsapp.model;

public class BaseModel extends com.lansator.course.model.BaseModel {
}
