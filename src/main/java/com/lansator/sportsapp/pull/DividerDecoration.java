package com.lansator.sportsapp.pull;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * The platform list divider between rows; {@code orientation} is the list's
 * (1 = {@code LinearLayoutManager.VERTICAL}).
 */
public class DividerDecoration extends DividerItemDecoration {

    public DividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
