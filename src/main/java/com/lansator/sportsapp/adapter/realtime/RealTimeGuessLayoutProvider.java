/*
 * Maps view types 0 to 3 to the top, choose, recommend and more item layouts, and derives each
 * item's view type from its getType value.
 */
package com.lansator.sportsapp.adapter.realtime;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.ItemLayoutProvider;
import com.lansator.sportsapp.model.realtime.RealTimeGuessInfoModel;

class RealTimeGuessLayoutProvider implements ItemLayoutProvider<RealTimeGuessInfoModel> {
    @Override
    public int getLayoutRes(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.item_realtimeguess_top;
            case 1:
                return R.layout.item_realtimeguessinfo_choose;
            case 2:
                return R.layout.item_realtimeguessinfo_recommend;
            case 3:
                return R.layout.item_realtimeguess_more;
        }
        // Any other view type falls back to the top layout.
        return R.layout.item_realtimeguess_top;
    }

    @Override
    public int getItemViewType(int position, RealTimeGuessInfoModel item) {
        int type = item.getType();
        switch (type) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
        }
        // Unknown types map to 0, e.g. a getType of 7 renders with the top layout, matching the
        // fallback in getLayoutRes.
        return 0;
    }
}
