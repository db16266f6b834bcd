package com.lansator.sportsapp.model.matchOdds;

/**
 * A filter choice (league, odds company, handicap) that the filter screens send back as a list;
 * the screens join the choices' ids into the request's comma-separated id list.
 */
public interface Id {

    Object getId();
}
