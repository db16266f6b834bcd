/*
 * Maps ranking models to item types and item types to layouts for RankingAdapter. Model types 1 to
 * 4 become the adapter's matching constants. Any other value falls back to the leaderboard type,
 * so unknown rows still get item_rankinglist.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.ItemLayoutProvider;
import com.lansator.sportsapp.model.product.RankingListModel;

class RankingItemTypeHelper implements ItemLayoutProvider<RankingListModel> {

    @Override
    public int getLayoutId(int itemType) {
        switch (itemType) {
            case RankingAdapter.TYPE_MY_RANK:
                //我的排名和盈利
                return R.layout.item_rankinglist_top;
            case RankingAdapter.TYPE_RANK:
                //盈利排行榜
                return R.layout.item_rankinglist;
            case RankingAdapter.TYPE_JL_RANK:
                return R.layout.item_rankinglist_win;
            case RankingAdapter.TYPE_WIN_RANK:
                return R.layout.item_rankinglist_wintwo;
        }

        // Fallback for codes outside the four handled types, matching the default item type below.
        return R.layout.item_rankinglist;
    }

    @Override
    public int getItemType(int position, RankingListModel t) {
        int type = t.getType();

        switch (type) {
            case 1:
                return RankingAdapter.TYPE_MY_RANK;
            case 2:
                return RankingAdapter.TYPE_RANK;
            case 3:
                return RankingAdapter.TYPE_JL_RANK;
            case 4:
                return RankingAdapter.TYPE_WIN_RANK;
            // For example, a model type of 7 is shown as a leaderboard row.
            default:
                return RankingAdapter.TYPE_RANK;
        }
    }
}
