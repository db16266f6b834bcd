package com.lansator.sportsapp.biz.homepage.fragment;

import com.ab.http.AbHttpUtil;
import com.lansator.sportsapp.adapter.SearchTitleReviewAaptert;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.util.ExpertLiveHelper;

class SearchTitleClickHandler implements SearchTitleReviewAaptert.OnTitleItemClickListener {
    final SearchTitleFragment fragment;

    SearchTitleClickHandler(SearchTitleFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The login check comes before anything else. Type 1 items go to ExpertLiveHelper's purchase
     * dialog, with the fragment as callback. Other items open their detail page
     * directly.
     */
    @Override
    public void onClick(int position) {
        ExpertLiveDetailItem item = (ExpertLiveDetailItem) this.fragment.adapter.getItem(position);
        if (!LoginChecker.checkLogin(this.fragment.getActivity())) return;
        if (item == null) return;
        if (item.getType() == 1) {
            if (LoginChecker.checkLogin(this.fragment.getActivity()))
                new ExpertLiveHelper(this.fragment.getActivity(), new AbHttpUtil(this.fragment.getActivity()), item, this.fragment.self).showPurchase(1);
        } else {
            LoginChecker.openDetail(this.fragment.getActivity(), item);
        }
    }
}
