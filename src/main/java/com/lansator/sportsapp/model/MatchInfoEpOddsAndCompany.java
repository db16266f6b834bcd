package com.lansator.sportsapp.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The 1X2 odds rows of a match (a title row, the first and the live odds per company) and the
 * companies in the order they first appear.
 */
public class MatchInfoEpOddsAndCompany {
    private List<MatchInfoEpOdds> matchInfoEpOddsList = new ArrayList<>();
    private List<MatchInfoAnOdds> matchInfoCompanyList = new ArrayList<>();

    public List<MatchInfoEpOdds> getMatchInfoEpOddsList() {
        return matchInfoEpOddsList;
    }

    public List<MatchInfoAnOdds> getMatchInfoCompanyList() {
        return matchInfoCompanyList;
    }
}
