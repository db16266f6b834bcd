/*
 * Adds nothing to the base match info event; it only renames it into this package.
 */
package com.lansator.sportsapp.model;

public class MatchInfoEvent extends com.lansator.course.model.MatchInfoEvent {
}
