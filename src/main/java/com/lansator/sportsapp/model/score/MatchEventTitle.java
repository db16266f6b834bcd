package com.lansator.sportsapp.model.score;

/**
 * A section heading in the match events list: icon, text, and whether it folds its section.
 */
public class MatchEventTitle {
    private final int iconRes;
    private final String title;
    private final boolean expandable;

    public MatchEventTitle(int iconRes, String title) {
        this(iconRes, title, false);
    }

    public MatchEventTitle(int iconRes, String title, boolean expandable) {
        this.iconRes = iconRes;
        this.title = title;
        this.expandable = expandable;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public boolean isExpandable() {
        return expandable;
    }
}
