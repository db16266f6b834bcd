package com.lansator.sportsapp.widget.RecycView;

import android.content.Context;

/**
 * A line below every row of a vertical list but the last; built with {@link Builder}
 * (height in px, colour value).
 */
public class LineItemDecoration extends com.lansator.common.util.DividerDecoration {

    public LineItemDecoration(Context context, int height, int color) {
        super(context, height, color);
    }

    public static class Builder {
        private final Context context;
        private int height = 1;
        private int color = 0xFFE5E5E5;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public LineItemDecoration build() {
            return new LineItemDecoration(context, height, color);
        }
    }
}
