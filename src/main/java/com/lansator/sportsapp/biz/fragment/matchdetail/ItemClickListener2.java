/*
 * Opens MatchDetailActivity for a tapped row in a BaseAttentionFragment list, passing the chosen
 * MatchScoresItem inside a Bundle stored under the extra "matchScoresItem".
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lansator.sportsapp.biz.matchpage.MatchDetailActivity;

class ItemClickListener2 implements AdapterView.OnItemClickListener {
    final BaseAttentionFragment fragment;

    ItemClickListener2(BaseAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // Position 0 is ignored and other positions are shifted down by one to index scoreItems,
        // so pos 3 reads scoreItems.get(2).
        if (pos > 0) {
            Intent intent;
            intent = new Intent(fragment.getActivity(), MatchDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("matchScoresItem", fragment.scoreItems.get(pos - 1));
            intent.putExtra("matchScoresItem", bundle);
            fragment.startActivity(intent);
        }
    }
}
