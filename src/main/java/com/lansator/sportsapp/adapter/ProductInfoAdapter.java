/*
 * Binds a talent's guess entries into ArrayAdapter rows, inflating each from the layout id passed
 * in, which is kept because getView is overridden and inflates the row itself. An entry's matches
 * are joined into one multi-line text, and the win mark is shown or hidden from the entry's win
 * value.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.BstNiuProductItem;
import com.lansator.sportsapp.model.BstProductInfoItem;

import java.util.List;

/**
 * A talent's guesses (竞猜) on the talent page, one row each in the given layout: the match time,
 * the matches, the score put in and, for a won guess, the win mark.
 */
public class ProductInfoAdapter extends ArrayAdapter<BstNiuProductItem.DataEntity.WebserviceListEntity> {
    private final int layoutId;

    public ProductInfoAdapter(Context context, int layoutId, List<BstNiuProductItem.DataEntity.WebserviceListEntity> items) {
        super(context, layoutId, items);
        this.layoutId = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a new row is inflated; a recycled row has every field overwritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        }
        BstNiuProductItem.DataEntity.WebserviceListEntity item = getItem(position);
        StringBuilder matches = new StringBuilder();
        if (item.getMatchList() != null) {
            for (BstProductInfoItem.MatchListModel match : item.getMatchList()) {
                // A newline goes before each match but the first, so two matches give two lines of
                // league name and matchup separated by a space, with no trailing break; a null
                // match list leaves the text empty.
                matches.append(matches.length() > 0 ? "\n" : "").append(match.getLeagueName()).append(' ').append(match.getMatchVs());
            }
        }
        ((TextView) convertView.findViewById(R.id.tv_title_date)).setText(item.getMatchTime());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(matches);
        ((TextView) convertView.findViewById(R.id.imte_link_score_tv)).setText("投入" + item.getBetScore() + "分");
        // Any positive win value counts as won; zero or a negative value hides the mark, which
        // also clears it on a recycled row.
        convertView.findViewById(R.id.iv_win).setVisibility(item.getIsWin() > 0 ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
