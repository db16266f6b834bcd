/*
 * A ranking page listing the experts the user follows, built on the base page's loading and state
 * handling. When the follow list comes back null or empty, a second request fetches the general
 * expert ranking. If that ranking has entries, they are shown as one recommendation row; otherwise
 * the page shows the empty state. Two delegates are registered, one for followed-expert rows and
 * one for the recommendation row.
 */
package com.lansator.course.biz.product.rank.attention;

import android.support.annotation.Nullable;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.biz.product.rank.list.RankListPage;
import com.lansator.course.model.product.expert.rank.ExpertRankAttentionItem;
import com.lansator.course.model.product.expert.rank.ExpertRankExpertItem;

import java.util.List;

/**
 * 关注: the ranked experts the user follows; while there are none, experts to follow are
 * recommended in their place.
 */
public class AttentionFragment extends RankListPage<ExpertRankAttentionItem> {

    @Override
    protected void addDelegates(MultiTypeAdapter adapter) {
        adapter.delegateManager.addDelegate(new ExpertRankAttentionItemDelegate());
        adapter.delegateManager.addDelegate(new AttentionRecListItemDelegate());
    }

    @Override
    protected void request(ApiCallback<List<ExpertRankAttentionItem>> callback) {
        api.loadExpertRankAttention(callback);
    }

    @Override
    protected void onLoaded(@Nullable List<ExpertRankAttentionItem> items) {
        // A non-empty follow list goes through the base class as usual.
        if (items != null && !items.isEmpty()) {
            super.onLoaded(items);
            return;
        }
        // The same "0", "0", "0" query that AllRankFragment uses for its full list.
        api.loadExpertRankExperts("0", "0", "0", new ApiCallback<List<ExpertRankExpertItem>>() {
            @Override
            public void onResponse(ApiRequestResponse2<List<ExpertRankExpertItem>> response) {
                // Ignores an answer that arrives after the fragment has been removed.
                if (!isAdded()) {
                    return;
                }
                List<ExpertRankExpertItem> experts = response.getData();
                if (response.hasError() || experts == null || experts.isEmpty()) {
                    // An error and an empty result both show the empty state; this fallback
                    // request never leads to the error state.
                    loadingHelper.showEmpty();
                } else {
                    loadingHelper.showContent();
                    // The recommendation is one row holding all the experts.
                    adapter.setItems(java.util.Collections.singletonList(experts));
                }
            }
        });
    }
}
