package com.lansator.sportsapp.widget.RecycView;

/**
 * Grid lines between the cells of a grid list (see {@link GridItemDecoration}); built with the
 * inherited {@code DividerGridItemDecoration.Builder}.
 */
public class DividerGridItemDecoration extends GridItemDecoration {

    protected DividerGridItemDecoration(int size, int color) {
        super(size, color);
    }
}
