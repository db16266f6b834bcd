/*
 * Carries over the course-package MathTeamTeam under this name, with no added members.
 */
package com.lansator.sportsapp.model.score;

public class MathTeamTeam extends com.lansator.course.model.score.MathTeamTeam {
}
