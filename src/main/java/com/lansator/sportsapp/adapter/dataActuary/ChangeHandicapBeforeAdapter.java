package com.lansator.sportsapp.adapter.dataActuary;

import android.content.Context;

/**
 * The handicap changes shown in a pre-match row of the handicap-change list: the same rows as
 * {@link ChangeHandicapOddsItemAdapter}.
 */
public class ChangeHandicapBeforeAdapter extends ChangeHandicapOddsItemAdapter {

    public ChangeHandicapBeforeAdapter(Context context) {
        super(context);
    }
}
