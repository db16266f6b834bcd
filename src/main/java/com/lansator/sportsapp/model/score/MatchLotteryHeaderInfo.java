/*
 * Reuses the course-package MatchLotteryHeaderInfo as is, declaring no members of its own.
 */
package com.lansator.sportsapp.model.score;

public class MatchLotteryHeaderInfo extends com.lansator.course.model.score.MatchLotteryHeaderInfo {
}
