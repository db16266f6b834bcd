/*
 * Tells the adapter which item layout each row uses, in two steps: a model's type becomes the view
 * type, and the view type picks the layout. Types 0 to 3 pass straight through, and any other type
 * falls back to 0. Types 0 and 1 share item_realtimeguess, type 2 uses item_realtimeguessone, and
 * type 3 uses item_realtimeguess_top.
 */
package com.lansator.sportsapp.adapter.realtime;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.ItemLayoutProvider;
import com.lansator.sportsapp.model.realtime.RealTimeGuessModel;

class RealTimeLayoutProvider implements ItemLayoutProvider<RealTimeGuessModel> {
    RealTimeLayoutProvider() {
    }

    @Override
    public int getLayoutRes(int viewType) {
        // An unknown view type also gets item_realtimeguess, the same as 0 and 1.
        switch (viewType) {
            case 0:
                return R.layout.item_realtimeguess;
            case 1:
                return R.layout.item_realtimeguess;
            case 2:
                return R.layout.item_realtimeguessone;
            case 3:
                return R.layout.item_realtimeguess_top;
            default:
                return R.layout.item_realtimeguess;
        }
    }

    @Override
    public int getItemType(int position, RealTimeGuessModel realTimeGuessModel) {
        // For example, a model of type 7 gets view type 0 and so the item_realtimeguess layout;
        // the position argument is not used.
        switch (realTimeGuessModel.getType()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 0;
        }
    }
}
