/*
 * Shows a flat list of OddsTrendTableData rows in a RecyclerView, and each item's getViewType
 * picks one of four layouts. Type 0 is a match header with two selectable options, 1 is a table
 * row of up and down counts, 2 is an empty placeholder and 3 holds starting and current handicap
 * values. lotteryType ("ep", "an" or "ou") sets the header and handicap labels once per new holder
 * and also decides which pan list each table row reads at bind time. Header clicks go to one
 * shared OddsTrendLotteryItemClickListener, which finds the clicked item through the view tags set
 * during binding.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.dataActuary.OddsTrendTableData;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.ArrayList;
import java.util.List;

public class OddsTrendLotteryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for resource lookups: the row stripe color, the league fallback color and the handicap
     * title arrays.
     */
    Context context;
    private LayoutInflater inflater;

    /**
     * The constructor replaces this empty list with the caller's list reference.
     * LotteryTrendResponseListener's clear and addAll on that list are what the adapter shows
     * after notifyDataSetChanged.
     */
    private List<OddsTrendTableData> items = new ArrayList<>();

    /**
     * Read when holders are created (labels) and when table rows are bound (pan list choice). It
     * must be non-null, because setupHeaderOptions and setupHandicapTitles switch on it as a
     * String.
     */
    private String lotteryType;
    /**
     * Background for table rows whose table index is odd; rows with an even index are white.
     */
    private int dividerColor = 0;

    public OddsTrendLotteryAdapter(Context context, List<OddsTrendTableData> items, String lotteryType) {
        this.context = context;
        this.items = items;
        this.lotteryType = lotteryType;
        // The inflater and the stripe color are resolved once here and reused for every holder.
        inflater = LayoutInflater.from(context);
        dividerColor = ContextCompat.getColor(context, R.color.diver);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The type comes from the item itself, so create and bind agree for a position; only types 0
     * to 3 have layouts below.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OddsTrendTableData item = items.get(position);
        int viewType = getItemViewType(position);
        // The casts rely on onCreateViewHolder having built the matching holder class for the same
        // type; type 2 rows have nothing to bind.
        switch (viewType) {
            case 0:
                bindHeader((HeaderHolder) holder, item, position);
                break;
            case 1:
                bindTableRow((TableRowHolder) holder, item, position);
                break;
            case 2:
                //空赛事
                break;
            case 3:
                bindHandicap((HandicapHolder) holder, item, position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Labels that depend only on lotteryType are set here, once per new holder, rather than on
        // every bind.
        View view;
        switch (viewType) {
            case 0:
                //头部
                view = inflater.inflate(R.layout.item_odds_trend_lottery, parent, false);
                HeaderHolder headerHolder = new HeaderHolder(view);
                setupHeaderOptions(headerHolder);
                return headerHolder;
            case 1:
                //表格柱状
                view = inflater.inflate(R.layout.item_odds_trend_lottery_table, parent, false);
                return new TableRowHolder(view);
            case 2:
                //空赛事
                view = inflater.inflate(R.layout.item_odds_trend_lottery_empty, parent, false);
                return new EmptyHolder(view);
            case 3:
                //亚盘信息
                view = inflater.inflate(R.layout.item_odds_trend_lottery_handicap, parent, false);
                HandicapHolder handicapHolder = new HandicapHolder(view);
                setupHandicapTitles(handicapHolder);
                return handicapHolder;
        }
        return null;
    }

    /**
     * One listener instance serves every header view; it learns which row was clicked from the
     * view's tag, which bindHeader sets to the item.
     */
    private View.OnClickListener itemClickListener = new OddsTrendLotteryItemClickListener(this);

    /**
     * Maps lotteryType to an index and then the index to labels. For "an" the index is 1, so the
     * option row is shown with the host and away labels and the handicap top title. Any other type
     * maps to -1, matches no case and leaves the inflated layout as it is.
     */
    private void setupHeaderOptions(HeaderHolder holder) {
        //设置头部标识
        int indexOption;
        switch (lotteryType) {
            case "ep":
                //欧指
                indexOption = 0;
                break;
            case "an":
                //亚让
                indexOption = 1;
                break;
            case "ou":
                //大小球
                indexOption = 2;
                break;
            default:
                indexOption = -1;
                break;
        }
        switch (indexOption) {
            case 0:
                //欧赔指数
                holder.optionLayout.setVisibility(View.GONE);
                holder.topTypeNameTv.setText("指数\\欧指");
                break;
            case 1:
                //亚让
                holder.optionLayout.setVisibility(View.VISIBLE);
                holder.option1Tv.setText("主赔百家");
                holder.option2Tv.setText("客赔百家");
                holder.topTypeNameTv.setText("指数\\让球");
                break;
            case 2:
                //大小球
                holder.optionLayout.setVisibility(View.VISIBLE);
                holder.option1Tv.setText("大球百家");
                holder.option2Tv.setText("小球百家");
                holder.topTypeNameTv.setText("指数\\比分");
                break;
        }
    }

    /**
     * Picks a title array by lotteryType, falling back to the "an" array for unknown types, and
     * copies its first three entries. Example: "ou" reads odds_title_ou entries 0, 1 and 2. Each
     * array needs at least three items, or the indexing throws.
     */
    private void setupHandicapTitles(HandicapHolder holder) {
        //设置标题
        int resId;
        switch (lotteryType) {
            case "ep":
                resId = R.array.odds_title_ep;
                break;
            case "an":
                resId = R.array.odds_title_an;
                break;
            case "ou":
                resId = R.array.odds_title_ou;
                break;
            default:
                resId = R.array.odds_title_an;
                break;
        }
        String[] array = context.getResources().getStringArray(resId);
        holder.titleOption1Tv.setText(array[0]);
        holder.titleOption2Tv.setText(array[1]);
        holder.titleOption3Tv.setText(array[2]);
    }

    /**
     * Every text, visibility, selection and tag is set on each bind, because holders are recycled
     * across different matches.
     */
    private void bindHeader(HeaderHolder holder, OddsTrendTableData item, int position) {
        //设置时间
        holder.timeTv.setText(item.getFstartdateStr());
        //联赛名
        holder.leagueTv.setText(item.getFleaguename());
        //设置联赛颜色
        int defaultColor = ContextCompat.getColor(context, R.color.text_color_2);
        // The one color from SpanUtil.styleColor, with defaultColor as its fallback argument,
        // tints both the league name and its left divider.
        int color = SpanUtil.styleColor(item.getFstyle(), defaultColor);
        holder.mLeftDivider.setBackgroundColor(color);
        holder.leagueTv.setTextColor(color);
        //设置主对
        holder.hostTv.setText(item.getFteamhname());
        holder.againstTv.setText(item.getFteamaname());
        //设置顶部信息
        List<String> titles = item.getPanTitle();
        // All three top columns are hidden first, then one is shown per title, up to three, and
        // extra titles are ignored. With two titles, columns 1 and 2 show and column 3 stays
        // hidden.
        holder.topColumn1Tv.setVisibility(View.GONE);
        holder.topColumn2Tv.setVisibility(View.GONE);
        holder.topColumn3Tv.setVisibility(View.GONE);
        if (titles.size() > 0) {
            holder.topColumn1Tv.setText(titles.get(0));
            holder.topColumn1Tv.setVisibility(View.VISIBLE);
            if (titles.size() > 1) {
                holder.topColumn2Tv.setText(titles.get(1));
                holder.topColumn2Tv.setVisibility(View.VISIBLE);
                if (titles.size() > 2) {
                    holder.topColumn3Tv.setText(titles.get(2));
                    holder.topColumn3Tv.setVisibility(View.VISIBLE);
                }
            }
        }
        // Exactly one option is selected: option 1 when the status says host, option 2 otherwise.
        boolean isHost = item.getStatusInfo().isHost();
        holder.option1Tv.setSelected(isHost);
        holder.option2Tv.setSelected(!isHost);
        // The tags carry the item, so the shared click listener can tell which match was tapped.
        holder.option1Tv.setTag(item);
        holder.option2Tv.setTag(item);

        holder.topLayout.setTag(item);
        holder.topLayout.setOnClickListener(itemClickListener);

        holder.option1Tv.setOnClickListener(itemClickListener);
        holder.option2Tv.setOnClickListener(itemClickListener);
    }

    private void bindTableRow(TableRowHolder holder, OddsTrendTableData item, int position) {
        OddsTrendTableData.TableItem tableItem = item.getTableItem();
        // Stripes follow the table item's own index, not the adapter position: index 4 gets white
        // and index 3 gets the stripe color.
        if (tableItem.getIndex() % 2 == 0) {
            holder.itemView.setBackgroundColor(Color.WHITE);
        } else {
            holder.itemView.setBackgroundColor(dividerColor);
        }
        List<OddsTrendTableData.PanListEntity> panList;
        // TextUtils.equals also accepts null. "ep" rows read the c list; other types read the h
        // list when the status says host and the a list otherwise.
        if (TextUtils.equals(lotteryType, "ep")) {
            //欧赔
            panList = tableItem.getcPanList();
        } else {
            //大小球、让球
            if (item.getStatusInfo().isHost()) {
                //让主
                panList = tableItem.gethPanList();
            } else {
                //让客
                panList = tableItem.getaPanList();
            }
        }
        holder.nameTv.setText(tableItem.getName());
        //隐藏所有
        holder.column1Layout.setVisibility(View.GONE);
        holder.column2Layout.setVisibility(View.GONE);
        holder.column3Layout.setVisibility(View.GONE);
        if (panList.size() > 0) {
            OddsTrendTableData.PanListEntity pan = panList.get(0);
            holder.column1UpTv.setText(pan.getUpCountTx());
            holder.column1DownTv.setText(pan.getDownCountTx());
            holder.column1Layout.setVisibility(View.VISIBLE);
            if (panList.size() > 1) {
                pan = panList.get(1);
                holder.column2UpTv.setText(pan.getUpCountTx());
                holder.column2DownTv.setText(pan.getDownCountTx());
                holder.column2Layout.setVisibility(View.VISIBLE);
                if (panList.size() > 2) {
                    pan = panList.get(2);
                    holder.column3UpTv.setText(pan.getUpCountTx());
                    holder.column3DownTv.setText(pan.getDownCountTx());
                    holder.column3Layout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void bindHandicap(HandicapHolder holder, OddsTrendTableData item, int position) {
        // Columns 1 to 3 take the h, c and a values: first the starting values from the first
        // getters, then the current ones from the Tx getters.
        holder.startOption1Tv.setText(item.getFirstHp());
        holder.startOption2Tv.setText(item.getFirstCp());
        holder.startOption3Tv.setText(item.getFirstAp());

        holder.nowOption1Tv.setText(item.getHpTx());
        holder.nowOption2Tv.setText(item.getCpTx());
        holder.nowOption3Tv.setText(item.getApTx());
    }

    /**
     * ButterKnife fills these fields from the inflated header layout by id; setupHeaderOptions and
     * bindHeader both write into them.
     */
    static class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(2131430486)
        TextView timeTv;
        @BindView(2131430482)
        TextView leagueTv;
        @BindView(2131430481)
        TextView hostTv;
        @BindView(2131430480)
        TextView againstTv;
        @BindView(2131430500)
        TextView topTypeNameTv;
        @BindView(2131430493)
        TextView topColumn1Tv;
        @BindView(2131430494)
        TextView topColumn2Tv;
        @BindView(2131430495)
        TextView topColumn3Tv;
        @BindView(2131430499)
        LinearLayout optionLayout;
        @BindView(2131430497)
        TextView option1Tv;
        @BindView(2131430498)
        TextView option2Tv;
        @BindView(2131430496)
        RelativeLayout topLayout;
        @BindView(2131430483)
        View mLeftDivider;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each of the three columns has an up text, a down text and a layout whose visibility
     * bindTableRow toggles per pan entry.
     */
    static class TableRowHolder extends RecyclerView.ViewHolder {
        @BindView(2131430500)
        TextView nameTv;
        @BindView(2131430465)
        TextView column1UpTv;
        @BindView(2131430463)
        TextView column1DownTv;
        @BindView(2131430468)
        TextView column2UpTv;
        @BindView(2131430466)
        TextView column2DownTv;
        @BindView(2131430471)
        TextView column3UpTv;
        @BindView(2131430469)
        TextView column3DownTv;

        @BindView(2131430464)
        LinearLayout column1Layout;
        @BindView(2131430467)
        LinearLayout column2Layout;
        @BindView(2131430470)
        LinearLayout column3Layout;

        TableRowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * setupHandicapTitles fills the three title views once, when the holder is created;
     * bindHandicap fills the start and now value views on every bind.
     */
    static class HandicapHolder extends RecyclerView.ViewHolder {
        @BindView(2131429008)
        TextView titleOption1Tv;
        @BindView(2131429009)
        TextView titleOption2Tv;
        @BindView(2131429010)
        TextView titleOption3Tv;
        @BindView(2131429007)
        TextView startTitleTv;
        @BindView(2131429004)
        TextView startOption1Tv;
        @BindView(2131429005)
        TextView startOption2Tv;
        @BindView(2131429006)
        TextView startOption3Tv;
        @BindView(2131429003)
        TextView nowTitleTv;
        @BindView(2131429000)
        TextView nowOption1Tv;
        @BindView(2131429001)
        TextView nowOption2Tv;
        @BindView(2131429002)
        TextView nowOption3Tv;

        HandicapHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the inflated empty layout; no fields are bound, and onBindViewHolder skips type 2.
     */
    private static class EmptyHolder extends RecyclerView.ViewHolder {

        EmptyHolder(View itemView) {
            super(itemView);
        }
    }


}
