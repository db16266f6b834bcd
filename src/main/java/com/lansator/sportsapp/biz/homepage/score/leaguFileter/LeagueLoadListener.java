package com.lansator.sportsapp.biz.homepage.score.leaguFileter;

import com.lansator.bst.model.home.match.NewFilterLeague;

/**
 * Gets the leagues of a day for the league filter: success, the server's message and the leagues
 * with their tags (null when the request failed).
 */
public interface LeagueLoadListener {
    void onLeaguesLoaded(boolean success, String msg, NewFilterLeague league);
}
