/*
 * Reuses the course-package MatchInfo as is, under this package's name.
 */
package com.lansator.sportsapp.model.score;

import com.lansator.sportsapp.model.ABaseModel;

public class MatchInfo extends com.lansator.course.model.score.MatchInfo {
}
