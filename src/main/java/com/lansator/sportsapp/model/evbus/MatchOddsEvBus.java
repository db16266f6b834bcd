/*
 * Pairs a cid and a name, both set by the constructor and exposed only through getters.
 */
package com.lansator.sportsapp.model.evbus;

public class MatchOddsEvBus {
    private String cid;
    private String name;

    public MatchOddsEvBus(String cid, String name) {
        this.cid = cid;
        this.name = name;
    }

    public String getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }
}
