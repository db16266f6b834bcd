/*
 * Inherits every member from the course-package MatchJiFenInfo and adds nothing to it.
 */
package com.lansator.sportsapp.model.score;

import com.lansator.sportsapp.model.ABaseModel;

public class MatchJiFenInfo extends com.lansator.course.model.score.MatchJiFenInfo {
}
