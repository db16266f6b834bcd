/*
 * Exposes the course module's BstExpertInfo in this package, adding no members.
 */
package com.lansator.sportsapp.model;

public class BstExpertInfo extends com.lansator.course.model.expert.BstExpertInfo {
}
