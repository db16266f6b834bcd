/*
 * Inherits every member from the course-package MatchingEvent and adds nothing to it.
 */
package com.lansator.sportsapp.model.score;

public class MatchingEvent extends com.lansator.course.model.score.MatchingEvent {
}
