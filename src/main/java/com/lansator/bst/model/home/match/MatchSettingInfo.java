/*
 * Read-only match settings: four booleans that read false when the object was built without them,
 * and a language string that then reads null.
 */
package com.lansator.bst.model.home.match;

public class MatchSettingInfo {
    private boolean goalSound;
    private boolean goalShock;
    private boolean onlyAttention;
    private boolean nodisturb;
    private String language;

    public boolean isGoalSound() {
        return goalSound;
    }

    public boolean isGoalShock() {
        return goalShock;
    }

    public boolean isOnlyAttention() {
        return onlyAttention;
    }

    public boolean isNodisturb() {
        return nodisturb;
    }

    public String getLanguage() {
        return language;
    }
}
