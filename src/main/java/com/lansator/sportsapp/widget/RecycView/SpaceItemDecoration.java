package com.lansator.sportsapp.widget.RecycView;

import android.content.Context;

/**
 * Space between the cells of a grid, filled with a colour: {@code new SpaceItemDecoration(context)}
 * gives a transparent 8 dp gap; {@link Builder} sets the gap (px) and colour.
 */
public class SpaceItemDecoration extends GridItemDecoration {

    public SpaceItemDecoration(Context context) {
        super((int) (8 * context.getResources().getDisplayMetrics().density + 0.5f), 0);
    }

    protected SpaceItemDecoration(int space, int color) {
        super(space, color);
    }

    public static class Builder {
        private int space = 1;
        private int color;

        public Builder(Context context) {
        }

        /** Gap in px. */
        public Builder setSpace(int space) {
            this.space = space;
            return this;
        }

        /** Colour value drawn in the gap. */
        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public SpaceItemDecoration build() {
            return new SpaceItemDecoration(space, color);
        }
    }
}
