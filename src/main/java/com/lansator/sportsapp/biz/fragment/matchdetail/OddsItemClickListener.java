/*
 * Opens MatchDetailActivity for a tapped odds row. The row's OddsMatchItem is converted to a
 * MatchScoresItem and passed serialized inside a Bundle under the key matchScoresItem.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lansator.sportsapp.biz.matchpage.MatchDetailActivity;
import com.lansator.sportsapp.core.NavigationHelper;

class OddsItemClickListener implements AdapterView.OnItemClickListener {
    private final OddsAttentionFragment owner;

    OddsItemClickListener(OddsAttentionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is skipped and the rest map one lower, so position 3 opens oddsList.get(2).
        if (position > 0) {
            Intent intent = new Intent(owner.getActivity(),
                    MatchDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("matchScoresItem",
                    NavigationHelper.toMatchScoresItem(owner.oddsList.get(position - 1)));
            intent.putExtra("matchScoresItem", bundle);
            owner.startActivity(intent);
        }
    }
}
