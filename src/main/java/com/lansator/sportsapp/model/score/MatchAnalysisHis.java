/*
 * Takes every member from the course-package MatchAnalysisHis and adds nothing of its own.
 */
package com.lansator.sportsapp.model.score;

import com.lansator.sportsapp.model.ABaseModel;

public class MatchAnalysisHis extends com.lansator.course.model.score.MatchAnalysisHis {
}
