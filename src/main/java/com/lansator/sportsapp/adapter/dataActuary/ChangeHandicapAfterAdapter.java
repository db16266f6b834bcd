/*
 * Fills the horizontal row of pan cells for a running match. Cell 0 is the current state: it hides
 * the max columns, keeps the type row's space but hides it, highlights the name with the main
 * colour and shows current home and away odds coloured by their asc codes. Every later cell shows
 * min and max odds in plain text colour. The five colours are read from resources once in the
 * constructor and reused by every bind.
 */
package com.lansator.sportsapp.adapter.dataActuary;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapOdds;
import com.lansator.sportsapp.util.NumberUtil;

public class ChangeHandicapAfterAdapter extends SimpleListAdapter<ChangeHandicapAfterAdapter.AfterVH, ChangeHandicapOdds.DataBeanX.DataBean.PanListBean> {
    private int colorMain;
    private int colorTransparent;
    private int colorText;
    private int colorGreen;
    private int colorRed;

    public ChangeHandicapAfterAdapter(Context context) {
        super(context);

        // Resolved once so later binds do not look colours up again.
        colorMain = context.getResources().getColor(R.color.main_color);
        colorTransparent = context.getResources().getColor(R.color.transparent);
        colorText = context.getResources().getColor(R.color.primary_text_color);
        colorGreen = context.getResources().getColor(R.color.data_analysis_green);
        colorRed = context.getResources().getColor(R.color.red);
    }

    @Override
    public AfterVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_change_handicap_match_after_child, parent, false);
        return new AfterVH(v);
    }

    @Override
    public void bindItem(AfterVH holder, int position, View.OnClickListener listener) {
        // The holder's adapter position picks the item. -1 means it has none, and nothing is
        // bound.
        if (holder != null && holder.getAdapterPosition() != -1) {
            int pos = holder.getAdapterPosition();
            final ChangeHandicapOdds.DataBeanX.DataBean.PanListBean panListBean = getItem(pos);
            if (panListBean == null) return;
            // Position 0 alone is the current cell. Every other position shows min and max values.
            final boolean isNow = pos == 0;
            holder.hOddsDivider.setVisibility(isNow ? View.GONE : View.VISIBLE);
            holder.hMaxTv.setVisibility(isNow ? View.GONE : View.VISIBLE);
            holder.aOddsDivider.setVisibility(isNow ? View.GONE : View.VISIBLE);
            holder.aMaxTv.setVisibility(isNow ? View.GONE : View.VISIBLE);

            holder.nameTv.setBackgroundColor(isNow ? colorMain : colorTransparent);
            // -1 is the colour int 0xFFFFFFFF, opaque white.
            holder.nameTv.setTextColor(isNow ? -1 : colorText);
            // INVISIBLE rather than GONE keeps the type row's space in the layout.
            holder.typeLl.setVisibility(isNow ? View.INVISIBLE : View.VISIBLE);

            // Shows home and away scores with a spaced hyphen; for example, 2 and 1 give "2 - 1".
            holder.scoreTv.setText(String.format("%s - %s", panListBean.getHscore(), panListBean.getAscore()));
            holder.nameTv.setText(panListBean.getName());
            holder.panTv.setText(panListBean.getPan());
            holder.hMaxTv.setText(panListBean.getHMax());
            holder.aMaxTv.setText(panListBean.getAMax());
            // The current cell reuses the min views to show current odds.
            holder.hMinTv.setText(isNow ? panListBean.getHNow() : panListBean.getHMin());
            holder.aMinTv.setText(isNow ? panListBean.getANow() : panListBean.getAMin());

            setOddsStyle(isNow, holder.hMinTv, panListBean.getHasc());
            setOddsStyle(isNow, holder.aMinTv, panListBean.getAasc());
        }
    }

    /**
     * Only the current cell is coloured. A code that parses to 0 keeps plain text, 1 gives white
     * on red, and any other value gives white on green. Other cells always get plain text on a
     * transparent background.
     */
    private void setOddsStyle(boolean isNow, TextView oddsTv, String rangeStr) {
        int range = NumberUtil.toInt(rangeStr);
        if (isNow) {
            oddsTv.setBackgroundColor(range == 0 ? colorTransparent : (range == 1 ? colorRed : colorGreen));
            oddsTv.setTextColor(range == 0 ? colorText : -1);
        } else {
            oddsTv.setBackgroundColor(colorTransparent);
            oddsTv.setTextColor(colorText);
        }
    }

    static class AfterVH extends RecyclerView.ViewHolder {

        @BindView(R.id.h_odds_divider)
        View hOddsDivider;
        @BindView(R.id.h_max_tv)
        TextView hMaxTv;
        @BindView(R.id.a_odds_divider)
        View aOddsDivider;
        @BindView(R.id.a_max_tv)
        TextView aMaxTv;

        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.type_ll)
        LinearLayout typeLl;
        @BindView(R.id.score_tv)
        TextView scoreTv;
        @BindView(R.id.pan_tv)
        TextView panTv;
        @BindView(R.id.h_min_tv)
        TextView hMinTv;
        @BindView(R.id.a_min_tv)
        TextView aMinTv;

        public AfterVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
