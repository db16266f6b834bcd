/*
 * A ranking page for one kind and one ranking type, both stored as fragment arguments by
 * newInstance and sent with each request; rows are drawn by a single delegate.
 */
package com.lansator.course.biz.product.rank.list;

import android.os.Bundle;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiCallback;
import com.lansator.course.model.product.expert.rank.ExpertRankListItem;

import java.util.List;

/**
 * One ranking of a kind ("1" 亚盘, "2" 竞彩): rankingType "1" the win-rate list, "3" the
 * popularity list.
 */
public class ExpertRankListFragment extends RankListPage<ExpertRankListItem> {
    /**
     * Bundle keys shared by newInstance and request.
     */
    static final String ARG_KIND = "kind";
    static final String ARG_RANKING_TYPE = "rankingType";

    public static ExpertRankListFragment newInstance(String kind, String rankingType) {
        ExpertRankListFragment fragment = new ExpertRankListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KIND, kind);
        args.putString(ARG_RANKING_TYPE, rankingType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void addDelegates(MultiTypeAdapter adapter) {
        adapter.delegateManager.addDelegate(new ExpertRankTypeListItemDelegate());
    }

    @Override
    protected void request(ApiCallback<List<ExpertRankListItem>> callback) {
        // Missing arguments fall back to an empty bundle, so both values go to the server as empty
        // strings instead of failing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        api.loadExpertRankList(args.getString(ARG_KIND, ""), args.getString(ARG_RANKING_TYPE, ""), callback);
    }
}
