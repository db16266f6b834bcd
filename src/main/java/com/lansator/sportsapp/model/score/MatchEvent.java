/*
 * Inherits everything from the course-package MatchEvent and declares no members of its own.
 */
package com.lansator.sportsapp.model.score;

import com.lansator.sportsapp.model.ABaseModel;

public class MatchEvent extends com.lansator.course.model.score.MatchEvent {
}
