package com.lansator.sportsapp.model;

import java.util.List;

public class MatchScoresModel extends ABaseModel {
    private List<MatchScoresItem> data;
    private boolean isHasNextPage;

    public List<MatchScoresItem> getData() {
        return data;
    }

    public boolean isIsHasNextPage() {
        return isHasNextPage;
    }
}
