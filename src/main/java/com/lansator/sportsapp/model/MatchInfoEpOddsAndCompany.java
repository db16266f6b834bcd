package com.lansator.sportsapp.model;

import java.util.List;

public class MatchInfoEpOddsAndCompany {
    private List<MatchInfoEpOddsEntity> matchInfoEpOddsList;
    private List<MatchInfoCompanyEntity> matchInfoCompanyList;

    public List<MatchInfoEpOddsEntity> getMatchInfoEpOddsList() {
        return matchInfoEpOddsList;
    }

    public List<MatchInfoCompanyEntity> getMatchInfoCompanyList() {
        return matchInfoCompanyList;
    }

    public static class MatchInfoCompanyEntity {
    }

    public static class MatchInfoEpOddsEntity {
    }
}
