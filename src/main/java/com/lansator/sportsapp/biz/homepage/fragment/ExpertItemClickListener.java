/*
 * Handles a tap on an expert row in the search results. Once login is confirmed, it reads that
 * row's model and asks the owning fragment to change the follow state of that expert.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import com.lansator.sportsapp.adapter.SearchExpertReviewAaptert;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ExpertSearchModle;

class ExpertItemClickListener implements SearchExpertReviewAaptert.OnExpertItemClickListener {
    final SearchExpertFragment owner;

    ExpertItemClickListener(SearchExpertFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(int position) {
        // When the user is not logged in, nothing more happens here.
        if (LoginChecker.checkLogin(owner.getActivity())) {
            ExpertSearchModle.DataEntity.ListEntity item = (ExpertSearchModle.DataEntity.ListEntity) owner.adapter.getItem(position);
            String expertId = String.valueOf(item.getExpertId());
            // A row already marked as followed sends flag 0 and any other row sends flag 1, so
            // each tap requests the opposite of the current state.
            if (item.isIsAttention()) {
                owner.followExpert(0, expertId);
            } else {
                owner.followExpert(1, expertId);
            }
        }
    }
}
