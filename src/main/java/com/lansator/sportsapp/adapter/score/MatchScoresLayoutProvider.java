/*
 * Maps score list items to view types and view types to layouts: match rows in two styles, data
 * rows, and empty, error and loading placeholders.
 */
package com.lansator.sportsapp.adapter.score;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.ItemLayoutProvider;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

class MatchScoresLayoutProvider implements ItemLayoutProvider<MatchScoresItem> {
    @Override
    public int getLayoutRes(int viewType) {
        // Any view type outside 0 to 5 falls back to item_score_data, the same layout as type 1.
        switch (viewType) {
            case 0:
                return R.layout.item_score_context;
            case 1:
                return R.layout.item_score_data;
            case 2:
                return R.layout.view_null;
            case 3:
                return R.layout.item_score_context_style_two;
            case 4:
                return R.layout.view_error;
            case 5:
                return R.layout.view_loading;
            default:
                return R.layout.item_score_data;
        }
    }

    @Override
    public int getItemType(int position, MatchScoresItem matchScoresItem) {
        // Item view types 0 to 4 pass through unchanged; any other value maps to 5, so an item
        // with viewType 7 shows view_loading.
        switch (matchScoresItem.getViewType()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                return 5;
        }
    }
}
