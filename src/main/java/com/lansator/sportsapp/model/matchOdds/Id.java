package com.lansator.sportsapp.model.matchOdds;

public class Id {
    private String id;

    public String getId() {
        return id;
    }
}
