package com.lansator.sportsapp.core;

/**
 * The filter a match list page is showing, for the tab page that holds it: the league (or date)
 * filter and the area filter (or sort key), each as the request parameter text, "" for none.
 */
public interface BalanceInfo {

    String getAvailableBalance();

    String getFrozenBalance();
}
