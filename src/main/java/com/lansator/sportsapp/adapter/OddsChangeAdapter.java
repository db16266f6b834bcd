/*
 * Shows the odds-change history for one company, one row per CompanyOddsChangModel.DataEntity.
 * Each row has three value cells (the FHP value, the conceded name and the FAP value) plus a time.
 * Each cell is coloured by its own change flag through setOddsStyle. oddsType decides whether the
 * middle cell also shows FVSTYPE after a slash.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.util.AbDateUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.CompanyOddsChangModel;

import java.util.List;

public class OddsChangeAdapter extends ImageBaseAdapter {

    /**
     * Compared with "an" by calling equals on this field, so it must not be null.
     */
    private String oddsType;
    public  OddsChangeAdapter(Context context,  List<CompanyOddsChangModel.DataEntity> items,String oddsType) {
        super(context);
        this.items = items;
        this.oddsType = oddsType;
    }

    /**
     * Caches each of the three cells as a background layout, an arrow image and a text view, so
     * reused rows skip findViewById.
     */
    private static class OddsViewHolder {
        LinearLayout liContentBg1;
        ImageView ivOdds1;
        TextView tvOdds1;
        LinearLayout liContentBg2;
        ImageView ivOdds2;
        TextView tvOdds2;
        LinearLayout liContentBg3;
        ImageView ivOdds3;
        TextView tvOdds3;
        TextView tvTime;
    }

    /**
     * Flag "1" gives a red background, an up arrow and white text. Flag "-1" gives green, a down
     * arrow and white text. Anything else, null included, gives grey with the arrow hidden and
     * black text. Every branch sets the background, the arrow visibility and the text colour, so a
     * reused row is fully restyled.
     */
    private void setOddsStyle(String type, LinearLayout liContentBg, ImageView ivOdds, TextView tvOdds) {
        if ("1".equals(type)) {
            liContentBg.setBackgroundResource(R.color.red);
            ivOdds.setVisibility(View.VISIBLE);
            ivOdds.setImageResource(R.drawable.up);
            tvOdds.setTextColor(context.getResources().getColor(R.color.white));
        } else if ("-1".equals(type)) {
            liContentBg.setBackgroundResource(R.color.odds_green);
            ivOdds.setVisibility(View.VISIBLE);
            ivOdds.setImageResource(R.drawable.down);
            tvOdds.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            liContentBg.setBackgroundResource(R.color.hui);
            ivOdds.setVisibility(View.GONE);
            tvOdds.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OddsViewHolder holder;

        if(convertView == null){
            convertView = inflater.inflate(R.layout.fragment_matchdetailanodds_changeitem,null);
            holder = new OddsViewHolder();
            holder.liContentBg1 = (LinearLayout) convertView.findViewById(R.id.li_content_bg1);
            holder.tvOdds1 = (TextView) convertView.findViewById(R.id.tv_odds1);
            holder.ivOdds1 = (ImageView) convertView.findViewById(R.id.iv_odds1);
            holder.liContentBg2 = (LinearLayout) convertView.findViewById(R.id.li_content_bg2);
            holder.tvOdds2 = (TextView) convertView.findViewById(R.id.tv_odds2);
            holder.ivOdds2 = (ImageView) convertView.findViewById(R.id.iv_odds2);
            holder.liContentBg3 = (LinearLayout) convertView.findViewById(R.id.li_content_bg3);
            holder.tvOdds3 = (TextView) convertView.findViewById(R.id.tv_odds3);
            holder.ivOdds3 = (ImageView) convertView.findViewById(R.id.iv_odds3);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        }else {
            holder = (OddsViewHolder) convertView.getTag();
        }

        CompanyOddsChangModel.DataEntity data = (CompanyOddsChangModel.DataEntity) items.get(position);
        holder.tvOdds1.setText(data.getFHP() + "");
        // Only "an" adds the slash form; for example, conceded name "A" and vs type "B" show as
        // "A/B". Any other type shows "A" alone.
        if(oddsType.equals("an")){
            holder.tvOdds2.setText(data.getFCONCEDEDNAME() + "/" + data.getFVSTYPE());
        }else{
            holder.tvOdds2.setText(data.getFCONCEDEDNAME() + "");
        }

        holder.tvOdds3.setText(data.getFAP() + "");
        String time = data.getFCREATETIME();
        // The creation time is reformatted to "yyyy-MM-dd HH:mm", which shows it to the minute.
        holder.tvTime.setText(AbDateUtil.getStringByFormat(time,"yyyy-MM-dd HH:mm"));


        // Each cell is styled by its own flag: FHPASC for the first, FCONCEDEDASC for the middle
        // and FAPASC for the last.
        setOddsStyle(data.getFHPASC(), holder.liContentBg1, holder.ivOdds1, holder.tvOdds1);
        setOddsStyle(data.getFCONCEDEDASC(), holder.liContentBg2, holder.ivOdds2, holder.tvOdds2);
        setOddsStyle(data.getFAPASC(), holder.liContentBg3, holder.ivOdds3, holder.tvOdds3);
        return convertView;
    }
}
