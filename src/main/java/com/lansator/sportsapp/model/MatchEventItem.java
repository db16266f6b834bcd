package com.lansator.sportsapp.model;

public class MatchEventItem extends com.lansator.course.model.MatchEventItem {
    // FIXME method equals(com.lansator.sportsapp.model.MatchEventItem) bool com/lansator/sportsapp/biz/matchpage/MatchScoreTipActivity.java:87
}
