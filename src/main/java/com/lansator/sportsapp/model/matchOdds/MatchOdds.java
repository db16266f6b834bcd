/*
 * Reuses the course package's MatchOdds under this package name without adding members.
 */
package com.lansator.sportsapp.model.matchOdds;

import com.lansator.sportsapp.model.ABaseModel;

public class MatchOdds extends com.lansator.course.model.matchOdds.MatchOdds {
}
