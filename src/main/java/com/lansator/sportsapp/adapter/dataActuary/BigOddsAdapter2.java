/*
 * Shows one row per over/under odds entry (大小指数): the row's name, status, home odds, line, away
 * odds and time, with the name and status coloured by the label they carry. The constructor fills
 * a map from five status labels to colours, and colorForStatus looks labels up in that map for
 * getView. The adapter also implements GridLayout.ItemAdapter, so createView can hand out empty
 * rows built from the same layout.
 */
package com.lansator.sportsapp.adapter.dataActuary;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.dataActuary.BigOdds;
import com.lansator.sportsapp.util.ViewFinder;
import com.lansator.sportsapp.widget.GridLayout;

import java.util.List;

/**
 * 大小指数Adapter
 */
public class BigOddsAdapter2 extends ArrayAdapter<BigOdds.DataBeanX.DataBean.PanListBean> implements
        GridLayout.ItemAdapter {
    /**
     * These five labels are the keys of colorMap. colorForStatus matches them either exactly or as
     * a substring of the text it is given.
     */
    private static final String RISING = "升水";
    private static final String FALLING = "降水";
    private static final String CHANGED = "变盘";
    private static final String INITIAL = "初盘";
    private static final String IMMEDIATE = "即时";

    /**
     * This is the text colour used when a label matches no key.
     */
    private int defaultColor;
    private ArrayMap<String, Integer> colorMap;

    public BigOddsAdapter2(@NonNull Context context, @NonNull List<BigOdds.DataBeanX.DataBean.PanListBean> objects) {
        // The resource id 0 is never used for inflation, because getView inflates
        // item_big_odds_child itself.
        super(context, 0, objects);
        colorMap = new ArrayMap<>();
        colorMap.put(RISING, colorOf(R.color.red));
        colorMap.put(FALLING, colorOf(R.color.data_analysis_green));
        colorMap.put(CHANGED, colorOf(R.color.red));
        colorMap.put(INITIAL, colorOf(R.color.data_analysis_blue));
        colorMap.put(IMMEDIATE, colorOf(R.color.main_color));
        defaultColor = colorOf(R.color.primary_text_color);
    }

    private int colorOf(@ColorRes int color) {
        return getContext().getResources().getColor(color);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View container, @NonNull ViewGroup parent) {
        // A recycled row is reused as it is, and every field below is set again from the item.
        if (container == null) {
            container = LayoutInflater.from(getContext()).inflate(R.layout.item_big_odds_child, parent, false);
        }

        TextView handicapTv = ViewFinder.find(container, R.id.handicap_tv);
        TextView statusTv = ViewFinder.find(container, R.id.status_tv);
        TextView homeOddsTv = ViewFinder.find(container, R.id.home_odds_tv);
        TextView concedePointTv = ViewFinder.find(container, R.id.concede_point_tv);
        TextView awayOddsTv = ViewFinder.find(container, R.id.away_odds_tv);
        TextView timeTv = ViewFinder.find(container, R.id.time_tv);

        BigOdds.DataBeanX.DataBean.PanListBean item = getItem(position);
        if (item != null) {
            handicapTv.setText(item.getName());
            // The fallback 0 is fully transparent in ARGB. So an unmatched name gets no background
            // and defaultColor text, while a matched name gets white text on its label colour.
            int color = colorForStatus(item.getName(), 0);
            handicapTv.setBackgroundColor(color);
            handicapTv.setTextColor(color == 0 ? defaultColor : 0XFFFFFFFF);
            statusTv.setText(item.getStatus());
            // The status has no background, so its fallback is the readable defaultColor rather
            // than 0.
            statusTv.setTextColor(colorForStatus(item.getStatus(), defaultColor));
            homeOddsTv.setText(item.getHp());
            concedePointTv.setText(item.getPan());
            awayOddsTv.setText(item.getAp());
            timeTv.setText(item.getTime());
        }

        return container;
    }

    /**
     * The lookup first tries an exact key, then the first key found inside the text. For example,
     * "即时盘" is not a key but contains "即时", so it returns main_color. Empty or null text returns
     * the caller's fallback. The scan follows the ArrayMap's iteration order, which need not be
     * insertion order. When no key matches, the final lookup finds no entry and the fallback is
     * returned.
     */
    private int colorForStatus(String status, int defaultColor) {
        if (TextUtils.isEmpty(status)) {
            return defaultColor;
        }
        Integer color = colorMap.get(status);
        if (color != null) {
            return color;
        }
        // Fall back to the first key contained in the status text
        String s = "";
        for (String key : colorMap.keySet()) {
            if (status.contains(key)) {
                s = key;
                break;
            }
        }
        Integer keyColor = colorMap.get(s);
        return keyColor == null ? defaultColor : keyColor;
    }

    /**
     * Returns an unbound row with the same layout getView uses.
     */
    @Override
    public View createView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(R.layout.item_big_odds_child, parent, false);
    }
}
