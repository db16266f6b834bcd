/*
 * An immutable, serializable record of one match: its time, name, matchup text, match id and odds
 * market code. All values are set once through the constructor and read back through getters, and
 * no setters exist.
 */
package com.lansator.sportsapp.model.dataActuary;

import java.io.Serializable;

public class DataActuayInfoModel implements Serializable {
    private String time;
    private String name;
    private String vS;
    private String matchrid;
    /** The odds market compared: "an" handicap, "ou" big/small. */
    private String mathType;

    /**
     * Stores all five arguments as given, with no checks, so a null argument simply gives a null
     * result from its getter.
     */
    public DataActuayInfoModel(String time, String name, String vS, String matchrid, String mathType) {
        this.time = time;
        this.name = name;
        this.vS = vS;
        this.matchrid = matchrid;
        this.mathType = mathType;
    }

    public String getMathType() {
        return mathType;
    }

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getvS() {
        return vS;
    }

    public String getMatchrid() {
        return matchrid;
    }
}
