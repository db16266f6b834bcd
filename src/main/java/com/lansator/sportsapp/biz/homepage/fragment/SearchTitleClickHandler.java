package com.lansator.sportsapp.biz.homepage.fragment;

import com.ab.http.AbHttpUtil;
import com.lansator.sportsapp.adapter.SearchTitleReviewAaptert;
import com.lansator.sportsapp.core.ExpertActionHelper;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.util.LiveItemRequester;

class SearchTitleClickHandler implements SearchTitleReviewAaptert.OnTitleItemClickListener {
    final SearchTitleFragment fragment;

    SearchTitleClickHandler(SearchTitleFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * canProceed is checked before anything else. Type 1 items are requested through
     * LiveItemRequester, with the fragment as callback. Other items open their detail page
     * directly.
     */
    @Override
    public void onClick(int position) {
        ExpertLiveDetailItem item = (ExpertLiveDetailItem) this.fragment.adapter.getItem(position);
        if (!ExpertActionHelper.canProceed(this.fragment.getActivity())) return;
        if (item == null) return;
        if (item.getType() == 1) {
            if (ExpertActionHelper.canProceed(this.fragment.getActivity()))
                new LiveItemRequester(this.fragment.getActivity(), new AbHttpUtil(this.fragment.getActivity()), item, this.fragment.self).request(1);
        } else {
            ExpertActionHelper.openDetail(this.fragment.getActivity(), item);
        }
    }
}
