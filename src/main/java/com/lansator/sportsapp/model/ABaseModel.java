/*
 * Exposes the course module's ABaseModel in this package, adding no members.
 */
package com.lansator.sportsapp.model;

public class ABaseModel extends com.lansator.course.model.ABaseModel {
}
