/*
 * Carries over the course-package MatchLineUp under this name, with no added members.
 */
package com.lansator.sportsapp.model.score;

import com.lansator.sportsapp.model.ABaseModel;

public class MatchLineUp extends com.lansator.course.model.score.MatchLineUp {
}
