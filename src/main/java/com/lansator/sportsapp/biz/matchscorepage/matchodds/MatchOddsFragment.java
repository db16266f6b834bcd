package com.lansator.sportsapp.biz.matchscorepage.matchodds;

/**
 * The odds tab of a match (赛事指数): the handicap, European and big/small odds of the companies,
 * with their history chart. It is the odds page the course program has ("params_match_id" and
 * "params_lottery" arguments).
 */
public class MatchOddsFragment extends com.lansator.course.biz.score.detail.index.MatchOddsFragment {
}
