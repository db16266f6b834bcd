/*
 * Binds blueprint entries to ListView rows, reusing row views through a holder kept in each view's
 * tag. Each row gets a click listener that starts a purchase. Whether an entry has content decides
 * how its row looks: with content, the buy panel shows the bought label; without it, the match
 * panel and the per-match price show. After the inherited buy-success handling, it posts a
 * bstExpertType(1) event on the default EventBus.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.util.AbDateUtil;
import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.BstNewBluePrint;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.evbus.bstExpertType;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BstNewBlueprintAdapter extends AdapterHost {
    private ListView listView;

    public BstNewBlueprintAdapter(Context cxt, List<BstNewBluePrint.DataEntity> items,ListView listView) {
        super(cxt);
        // items is the inherited list; getView reads it by position and casts each entry to
        // DataEntity.
        this.items = items;
        this.listView=listView;
    }

    @Override
    public void onBuySuccess(BstProductInfoItem bstProductInfoItem) {
        super.onBuySuccess(bstProductInfoItem);
        // Posted only after the inherited success handling has run; subscribers to bstExpertType
        // receive type 1.
        EventBus.getDefault().post(new bstExpertType(1));
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final BstNewBluePrint.DataEntity blueprintData = (BstNewBluePrint.DataEntity) items
                .get(position);
        ViewHolder viewHolder = null;
        // A null view means no recycled row is available, so the layout is inflated and its
        // children are looked up once and cached in the tag; later binds reuse that holder.
        if (null == view) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.item_bst_new_blue_print, null);
            viewHolder.item = view.findViewById(R.id.item);
            viewHolder.vsLayout = view.findViewById(R.id.llVS);
            viewHolder.buyLayout = view.findViewById(R.id.llBuy);
            viewHolder.footer = view.findViewById(R.id.viewFooter);
            viewHolder.date = (TextView) view.findViewById(R.id.tvDate);
            viewHolder.dates = (TextView) view.findViewById(R.id.tvDates);
            viewHolder.price = (TextView) view.findViewById(R.id.tvPrice);
            viewHolder.homeTeam = (TextView) view.findViewById(R.id.tvHTeam);
            viewHolder.awayTeam = (TextView) view.findViewById(R.id.tvATeam);
            viewHolder.homeTeams = (TextView) view.findViewById(R.id.tvHTeams);
            viewHolder.awayTeams = (TextView) view.findViewById(R.id.tvATeams);
            viewHolder.league = (TextView) view.findViewById(R.id.tvLeague);
            viewHolder.content = (TextView) view.findViewById(R.id.tvContent);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        if (blueprintData.getDate() != null) {
            viewHolder.date.setText(AbDateUtil.getStringByFormat(blueprintData.getDate(),"MM-dd HH:mm"));
        }
        viewHolder.dates.setText(blueprintData.getCpNo());
        viewHolder.homeTeam.setText(blueprintData.getHTeam());
        viewHolder.awayTeam.setText(blueprintData.getATeam());
        viewHolder.homeTeams.setText(blueprintData.getHTeam());
        viewHolder.awayTeams.setText(blueprintData.getATeam());
        viewHolder.league.setText(blueprintData.getLeague());
        viewHolder.content.setText(blueprintData.getContent());
        // Only the last row hides its footer. With 5 items, position 4 hides it and positions 0 to
        // 3 show it. Both branches set visibility because rows are reused.
        if (position == items.size() - 1) {
            viewHolder.footer.setVisibility(View.GONE);
        }else {
            viewHolder.footer.setVisibility(View.VISIBLE);
        }

        // A fresh listener is built on every bind so a tap acts on the entry now shown, not the
        // one the recycled view first held.
        viewHolder.item.setOnClickListener(new BlueprintItemClickListener(this, blueprintData));

        // Content present means bought: the VS panel is hidden and the buy panel shows the bought
        // label. Otherwise the VS panel shows and the price gets a per-match suffix, so a price of
        // 10 reads "10/场".
        if(!AbStrUtil.isEmpty(blueprintData.getContent())){
            viewHolder.vsLayout.setVisibility(View.GONE);
            viewHolder.buyLayout.setVisibility(View.VISIBLE);
            viewHolder.price.setText("已购买");
        }else {
            viewHolder.vsLayout.setVisibility(View.VISIBLE);
            viewHolder.buyLayout.setVisibility(View.GONE);
            viewHolder.price.setText(blueprintData.getPrice()+"/场");
        }

        return view;
    }

    private static class ViewHolder {
        View item;
        View vsLayout;
        View buyLayout;
        View footer;
        TextView date;
        TextView dates;
        TextView price;
        TextView homeTeam;
        TextView awayTeam;
        TextView homeTeams;
        TextView awayTeams;
        TextView league;
        TextView content;

    }
}
