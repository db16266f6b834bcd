/*
 * Holds one record line as three read-only strings, FDESC, FGOLD and FCURGOLD; any arithmetic on
 * the amounts needs parsing first.
 */
package com.lansator.sportsapp.model;

public class GoldRecordItem {
    private String FDESC;
    private String FGOLD;
    private String FCURGOLD;

    public String getFDESC() {
        return FDESC;
    }

    public String getFGOLD() {
        return FGOLD;
    }

    public String getFCURGOLD() {
        return FCURGOLD;
    }
}
