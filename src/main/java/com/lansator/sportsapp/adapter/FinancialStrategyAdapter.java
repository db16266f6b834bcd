/*
 * Lists strategy details with name, count, pay, saving and an upgrade price, formatting amounts
 * with a "V" suffix. The type string given at construction is a numeric level from 1 to 5, and the
 * constructor maps each level to a display name; levels 3 and 4 share a name. On each bind the
 * upgrade text is built from the name of the next level (type + 1), an optional colon and the
 * upgrade price.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.financial.RaidersTacticsDetail;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class FinancialStrategyAdapter extends RecyclerView.Adapter<FinancialStrategyAdapter.FinancialStrategyVH> {

    private List<RaidersTacticsDetail> strategies;

    private String type;
    /**
     * Maps level keys "1" to "5" to their display names; it is filled once from string resources
     * in the constructor.
     */
    private HashMap<String, String> levelNames;

    public FinancialStrategyAdapter(Context context, List<RaidersTacticsDetail> strategies, String type) {
        this.strategies = strategies;
        this.type = type;

        levelNames = new HashMap<>();
        levelNames.put("1", context.getString(R.string.learn_str));
        levelNames.put("2", context.getString(R.string.vip_str));
        levelNames.put("3", context.getString(R.string.vip_eg_str));
        levelNames.put("4", context.getString(R.string.vip_eg_str));
        levelNames.put("5", context.getString(R.string.white_gold_str));
    }

    @Override
    public void onBindViewHolder(FinancialStrategyVH holder, int position) {
        RaidersTacticsDetail raidersTacticsDetail = strategies.get(position);
        holder.nameTv.setText(raidersTacticsDetail.getProductName());
        holder.countTv.setText(String.valueOf(raidersTacticsDetail.getCount()));
        // The amounts are inserted with %s, so they appear exactly as the getters render them,
        // followed by "V".
        holder.payTv.setText(String.format(Locale.CHINESE, "%sV", raidersTacticsDetail.getPay()));
        holder.savingTv.setText(String.format(Locale.CHINESE, "%sV", raidersTacticsDetail.getSaving()));

        // type must be an integer string. For type "2" the next level is "3", which gives the
        // shared name used for levels 3 and 4; for type 5 or above the name is empty.
        String nextLevel = Integer.parseInt(type) < 5 ? levelNames.get(String.valueOf((Integer.parseInt(type) + 1))) : "";

        // The colon is left out when type is "3" or "5". So type "2" gives "name:100V", type "3"
        // gives "name100V" and type "5" gives just "100V".
        String level = nextLevel + ("3".equals(type) || "5".equals(type) ? "" : ":");

        holder.upgradePayTv.setText(String.format(Locale.CHINESE, "%s%sV", level, raidersTacticsDetail.getUpgradePay()));
    }

    @Override
    public int getItemCount() {
        return strategies.size();
    }

    @Override
    public FinancialStrategyVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_financial_strategy, parent, false);
        return new FinancialStrategyVH(view);
    }

    public static class FinancialStrategyVH extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_name)
        TextView nameTv;
        @BindView(R.id.tv_count)
        TextView countTv;
        @BindView(R.id.tv_pay)
        TextView payTv;
        @BindView(R.id.tv_saving)
        TextView savingTv;
        @BindView(R.id.tv_upgrade_pay)
        TextView upgradePayTv;

        public FinancialStrategyVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
