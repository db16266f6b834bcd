package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.BstNiuProductItem;
import com.lansator.sportsapp.model.BstProductInfoItem;

import java.util.List;

/**
 * A talent's tips (牛人推介) on the talent page: the match time, the matches, the score shown and
 * the analysis. A tip another member has not opened yet shows no analysis but a buy button with
 * its price; the button carries the tip as its tag and goes to the page's click listener, which
 * pays for it. The owner sees every analysis and no buy button.
 */
public class ProductAdapter extends BaseAdapter {
    private final Activity activity;
    private final boolean isOwner;
    private final List<BstNiuProductItem.DataEntity.WebserviceListEntity> items;
    private final View.OnClickListener buyListener;

    public ProductAdapter(Activity activity, boolean isOwner,
                          List<BstNiuProductItem.DataEntity.WebserviceListEntity> items, View.OnClickListener buyListener) {
        this.activity = activity;
        this.isOwner = isOwner;
        this.items = items;
        this.buyListener = buyListener;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public BstNiuProductItem.DataEntity.WebserviceListEntity getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_cattleman_product, parent, false);
        }
        BstNiuProductItem.DataEntity.WebserviceListEntity item = getItem(position);
        TextView timeTv = (TextView) convertView.findViewById(R.id.product_match_time_tv);
        TextView matchesTv = (TextView) convertView.findViewById(R.id.product_matches_tv);
        TextView scoreTv = (TextView) convertView.findViewById(R.id.product_score_tv);
        TextView analysisTv = (TextView) convertView.findViewById(R.id.product_analysis_tv);
        TextView buyBtn = (TextView) convertView.findViewById(R.id.btn_fbz);

        timeTv.setText(item.getMatchTime());
        StringBuilder matches = new StringBuilder();
        if (item.getMatchList() != null) {
            for (BstProductInfoItem.MatchListModel match : item.getMatchList()) {
                if (matches.length() > 0) {
                    matches.append('\n');
                }
                matches.append(match.getLeagueName()).append(' ').append(match.getMatchVs());
            }
        }
        matchesTv.setText(matches);
        scoreTv.setText(item.getShowScore());

        boolean locked = !isOwner && TextUtils.isEmpty(item.getAnalysis());
        analysisTv.setVisibility(locked ? View.GONE : View.VISIBLE);
        analysisTv.setText(item.getAnalysis());
        buyBtn.setVisibility(locked ? View.VISIBLE : View.GONE);
        buyBtn.setText(activity.getString(R.string.global_price_unit, String.valueOf(item.getPrice())));
        buyBtn.setTag(item);
        buyBtn.setOnClickListener(buyListener);
        return convertView;
    }
}
