package com.lansator.sportsapp.biz.dklivechatpage.holder;

/**
 * The tag of a danmaku: whether it is drawn with a highlight box (GradientHighlightDrawer) and the
 * highlight colour.
 */
class HighlightableItem {
    private final boolean highlighted;
    private final int color;

    HighlightableItem(boolean highlighted, int color) {
        this.highlighted = highlighted;
        this.color = color;
    }

    boolean isHighlighted() {
        return highlighted;
    }

    int getColor() {
        return color;
    }
}
