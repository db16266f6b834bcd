/*
 * Opens the match detail screen for the odds row that was tapped, passing the row converted to a
 * MatchScoresItem.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lansator.sportsapp.biz.matchpage.MatchDetailActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.model.OddsMatchItem;

class ItemClickListener implements AdapterView.OnItemClickListener {
    private final OddsMatchFragment owner;

    ItemClickListener(OddsMatchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is skipped and the rest shift down by one, so position 3 reads matchList
        // index 2.
        if (position > 0) {
            // 跳转
            Intent intent = new Intent(this.owner.getActivity(), MatchDetailActivity.class);
            Bundle bundle = new Bundle();
            OddsMatchItem oddsItem = this.owner.matchList.get(position - 1);
            MatchScoresItem matchScoresItem = LoginChecker.toMatchScoresItem(oddsItem);
            // The item goes into a Bundle that is itself put under the same key, so the receiver
            // must read the Bundle extra first and then the serializable inside it.
            bundle.putSerializable("matchScoresItem", matchScoresItem);
            intent.putExtra("matchScoresItem", bundle);
            this.owner.startActivity(intent);
        }
    }
}
