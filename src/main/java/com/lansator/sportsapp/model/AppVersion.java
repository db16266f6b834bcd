/*
 * Exposes the course module's AppVersion in this package, adding no members.
 */
package com.lansator.sportsapp.model;

public class AppVersion extends com.lansator.course.model.AppVersion {
}
