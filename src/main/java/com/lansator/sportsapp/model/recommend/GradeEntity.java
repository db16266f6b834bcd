/*
 * Four counts kept as strings: win, lose, jing and complete. Callers must parse them before
 * arithmetic, and a missing one reads as null.
 */
package com.lansator.sportsapp.model.recommend;

public class GradeEntity {
    private String win;
    private String lose;
    private String jing;
    private String complete;

    public String getWin() {
        return win;
    }

    public String getLose() {
        return lose;
    }

    public String getJing() {
        return jing;
    }

    public String getComplete() {
        return complete;
    }
}
