/*
 * Names the course module's MatchEventItem in this package without adding members.
 */
package com.lansator.sportsapp.model;

public class MatchEventItem extends com.lansator.course.model.MatchEventItem {
}
