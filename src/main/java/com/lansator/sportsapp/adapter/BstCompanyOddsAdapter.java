/*
 * List adapter that shows one row per company, with two odds checkboxes and a line value between
 * them, and tracks which single company and side the user picked. The choice lives in
 * checkedStates, keyed by company id, with 1 for the big box and 2 for the small box. The two
 * click listeners rewrite the map and call notifyDataSetChanged, and getView redraws each box from
 * it. getCheckedCompany reads the choice back into the matching company.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.LaunchBstModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BstCompanyOddsAdapter extends BaseAdapter {

    private Context context;
    private List<LaunchBstModel.CompanysData> companies;
    /**
     * One holder is shared by every getView call and overwritten each time, so it only points at
     * the row currently being bound.
     */
    private OddsViewHolder holder;
    private boolean useBigSmallLabels = true;

    /**
     * Package-private so that BigOddsCheckListener and SmallOddsCheckListener can clear and fill
     * it; it is empty when nothing is chosen.
     */
    HashMap<Integer, Integer> checkedStates = new HashMap<>();

    public BstCompanyOddsAdapter(Context context, List<LaunchBstModel.CompanysData> companies) {
        this.context = context;
        this.companies = companies;
    }

    @Override
    public int getCount() {
        return companies != null ? companies.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return companies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new OddsViewHolder();
            convertView = View.inflate(context, R.layout.launch_bst_last_item, null);
            holder.leftLabel = (TextView) convertView.findViewById(R.id.tv_name_left);
            holder.rightLabel = (TextView) convertView.findViewById(R.id.tv_name_rigth);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.bigCheck = (CheckBox) convertView.findViewById(R.id.ch_big);
            holder.pankouView = (TextView) convertView.findViewById(R.id.ch_pankou);
            holder.smallCheck = (CheckBox) convertView.findViewById(R.id.ch_small);
            holder.oddsLayout = (LinearLayout) convertView.findViewById(R.id.li_style);
            convertView.setTag(holder);

        } else {
            holder = (OddsViewHolder) convertView.getTag();
        }

        final LaunchBstModel.CompanysData company = companies.get(position);

        // Only the first row shows the header strip. Its labels read 大球/小球 by default, or 主队/客队
        // after setUseBigSmallLabels(false).
        if (position == 0) {
            holder.oddsLayout.setVisibility(View.VISIBLE);
            if (useBigSmallLabels) {
                holder.leftLabel.setText("大球");
                holder.rightLabel.setText("小球");
            } else {
                holder.leftLabel.setText("主队");
                holder.rightLabel.setText("客队");
            }
        } else {
            holder.oddsLayout.setVisibility(View.GONE);
        }

        final int companyId = company.getCompanyId();
        holder.nameView.setText(company.getCompanyName());

        // Only the first odds entry of each company is shown. If that entry is null, the odds
        // texts, listeners and check states are not set for this row.
        final LaunchBstModel.CompanysData.OddsListEntity oddsEntity = company.getOddsList().get(0);
        if (oddsEntity != null) {
            holder.bigCheck.setText(oddsEntity.getHOdds());
            holder.pankouView.setText(oddsEntity.getConcede());
            holder.smallCheck.setText(oddsEntity.getAOdds());
            // New listeners are attached on every bind, so a recycled row acts for the company now
            // shown in it.
            holder.bigCheck.setOnClickListener(new BigOddsCheckListener(this, companyId));

            holder.smallCheck.setOnClickListener(new SmallOddsCheckListener(this, companyId));
            Integer checked;
            // A company with no entry counts as -1, which leaves both boxes clear. For example,
            // after a big click on company 7 the map is {7=1}: that row shows big checked and
            // every other row shows both boxes clear.
            if (checkedStates.containsKey(companyId))
                checked = checkedStates.get(companyId);
            else
                checked = -1;
            if (checked == 1) {
                holder.bigCheck.setChecked(true);
                holder.smallCheck.setChecked(false);
            } else if (checked == 2) {
                holder.bigCheck.setChecked(false);
                holder.smallCheck.setChecked(true);
            } else {
                holder.bigCheck.setChecked(false);
                holder.smallCheck.setChecked(false);
            }
        }

        return convertView;
    }

    public void setUseBigSmallLabels(boolean useBigSmallLabels) {
        this.useBigSmallLabels = useBigSmallLabels;
    }

    private class OddsViewHolder {
        TextView leftLabel, rightLabel;
        TextView nameView;
        CheckBox bigCheck, smallCheck;
        TextView pankouView;
        LinearLayout oddsLayout;
    }

    /**
     * Stores the state with setCheckBoxState on the first company whose id maps to 1 or more, then
     * returns that company. Returns null when nothing is checked or the id is no longer in the
     * list.
     */
    public LaunchBstModel.CompanysData getCheckedCompany() {
        for (Map.Entry<Integer, Integer> entry : checkedStates.entrySet()) {
            Integer key = entry.getKey();
            Integer value = entry.getValue();
            if (value >= 1) {
                for (int i = 0; i < companies.size(); i++) {
                    if (key == companies.get(i).getCompanyId()) {
                        companies.get(i).setCheckBoxState(value);
                        return companies.get(i);
                    }
                }
            }
        }
        return null;
    }
}
