/*
 * Fills RankingListFragment's shared rankingList from the ranking reply and then refreshes the
 * fragment's adapter. Rows are appended in a fixed order: a header with the user's rank and score,
 * the reward rows, one divider, and then the ranked rows. A request failure, or any reply that
 * adds no rows, ends in the adapter's error state.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.product.RankingListModel;
import com.lansator.sportsapp.model.product.RankingModel;

class RankingListResponseListener extends AbStringHttpResponseListener {

    final RankingListFragment fragment;

    RankingListResponseListener(RankingListFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        super.onFailure(i, s, throwable);
        fragment.adapter.showError();
    }

    @Override
    public void onSuccess(int i, String s) {
        super.onSuccess(i, s);
        RankingModel model = JsonHelper.fromJsonLenient(s, RankingModel.class);
        if (model != null) {
            if (model.getCode() == 0 && model.getStatus() == 1) {
                // Rows are added only when the rank list is non-empty. An unparsed reply, a
                // non-zero code, another status or an empty list shows the adapter's error state.
                if (model.getData() != null && model.getData().getRankList() != null && model.getData().getRankList().size() > 0) {
                    // item types: 1 title, 3 reward, 4 divider, 2 ranking
                    fragment.rankingList.add(new RankingListModel(1,
                            model.getData().getMyRank(), model.getData().getMyScore()));

                    // The reward rows have no emptiness check of their own. With zero reward
                    // entries, the divider comes straight after the header.
                    for (RankingModel.DataBean.JlListBean jlBean:model.getData().getJlList()
                            ) {
                        fragment.rankingList.add(new RankingListModel(3,jlBean));
                    }

                    fragment.rankingList.add(new RankingListModel(4));

                    // Example: 2 reward entries and 10 ranked entries give 1 + 2 + 1 + 10 = 14
                    // rows.
                    for (RankingModel.DataBean.RankListBean rankBean:model.getData().getRankList()
                         ) {
                        fragment.rankingList.add(new RankingListModel(2,rankBean));
                    }

                    // rankingList is appended to and never cleared here, so each successful reply
                    // adds rows after any rows already present.
                    fragment.adapter.notifyDataSetChanged();
                    // Returning skips the showError call below, which every other path through
                    // onSuccess reaches.
                    return;
                }
            }
        }
        fragment.adapter.showError();
    }
}
