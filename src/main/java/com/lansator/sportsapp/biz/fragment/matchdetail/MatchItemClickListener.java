/*
 * Opens MatchDetailActivity for the tapped row of the fragment's score list and passes the
 * matching score item.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lansator.sportsapp.biz.matchpage.MatchDetailActivity;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

class MatchItemClickListener implements AdapterView.OnItemClickListener {
    final JcBdScoreFragment fragment;

    MatchItemClickListener(JcBdScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //第0项是列表头部，数据从第1项开始
        if (position > 0) {
            Intent i = new Intent(fragment.getActivity(), MatchDetailActivity.class);
            Bundle bdt = new Bundle();
            // The header shifts rows by one, so position 3 maps to scoreItems index 2. The item
            // goes into a Bundle, and that Bundle is stored under the same key, so the detail page
            // must unwrap both levels.
            MatchScoresItem scoreItem = fragment.scoreItems.get(position - 1);
            bdt.putSerializable("matchScoresItem", scoreItem);
            i.putExtra("matchScoresItem", bdt);
            fragment.startActivity(i);
        }
    }
}
