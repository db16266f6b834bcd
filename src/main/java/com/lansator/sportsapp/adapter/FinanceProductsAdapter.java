/*
 * Renders a mixed list of finance products through MultiTypeAdapter, with a
 * FinanceProductsViewTypeProvider supplied at construction. Each item carries a type code: a title
 * row for the good group, a title row for the poor group, or a product row in either group.
 * convert switches on that code and fills the holder through chained setters. Good rows show a
 * rank, as a medal image for holder positions 1 to 3 and as a number otherwise; poor rows hide the
 * rank area and show their score in green. Product rows attach click listeners built from this
 * adapter and the row's entity.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.Base.MultiTypeAdapter;
import com.lansator.sportsapp.model.FinanceProductsModel;
import com.lansator.sportsapp.model.FinanceProductsTopModel;

import java.util.List;

/**
 * 类描述：条目
 */
public class FinanceProductsAdapter extends MultiTypeAdapter<FinanceProductsModel> {
    /**
     * Type codes compared against item.getType() in convert; any other value leaves the holder as
     * it was.
     */
    private static final int TYPE_TITLE_UP = 1;
    private static final int TYPE_GOOD_LIST = 2;
    private static final int TYPE_TITLE_DOWN = 3;
    private static final int TYPE_POOR_LIST = 4;

    public FinanceProductsAdapter(Context context, List<FinanceProductsModel> data) {
        super(context, data, new FinanceProductsViewTypeProvider());
    }

    @Override
    public void convert(CommonViewHolder holder, FinanceProductsModel item) {
        switch (item.getType()) {
            case TYPE_TITLE_UP:
                // Both title rows show the group title and differ only in the up or down arrow
                // icon.
                holder.setText3(R.id.tv_title, item.getGoodAndPoorTitle())
                        .setImageRes(R.id.image_state, R.drawable.finances_icon_up);
                break;
            case TYPE_TITLE_DOWN:
                holder.setText3(R.id.tv_title, item.getGoodAndPoorTitle())
                        .setImageRes(R.id.image_state, R.drawable.finances_icon_down);
                break;
            case TYPE_GOOD_LIST:
                final FinanceProductsTopModel.DataEntity.GoodListEntity goodListEntity = item.getGoodListEntity();
                // This value, not an index within the good list, picks the rank display below.
                int position = holder.getPosition();
                // Built as HTML: gray text with the publish count, then the win description in
                // red; Html.fromHtml parses it when set on tv_buyCount.
                String s = "<font color='#333333'>最近一周推介了" + goodListEntity.getPublishCount() + "场推介,胜率</font><font color='#FF0000'>"
                        + goodListEntity.getWinDesc() + "</font>";
                // Only the small-league name gets the mini background; the large-league name and
                // any other name use finance_bg, and the label text is always the type name
                // itself.
                switch (goodListEntity.getProductTypeName()) {
                    case "大联赛":
                        holder.setBackgroundRes(R.id.tv_producttypename, R.drawable.finance_bg)
                                .setText3(R.id.tv_producttypename, goodListEntity.getProductTypeName());
                        break;
                    case "小联赛":
                        holder.setBackgroundRes(R.id.tv_producttypename, R.drawable.finance_bgmini)
                                .setText3(R.id.tv_producttypename, goodListEntity.getProductTypeName());
                        break;
                    default:
                        holder.setBackgroundRes(R.id.tv_producttypename, R.drawable.finance_bg)
                                .setText3(R.id.tv_producttypename, goodListEntity.getProductTypeName());
                        break;
                }
                // Every branch sets rl_leftview, tv_rank and img_rank explicitly, so a recycled
                // row never keeps the medal or number visibility from its previous binding.
                switch (position) {
                    // Positions 1, 2 and 3 show the first, second and third medal images and hide
                    // the text rank.
                    case 1:
                        holder.setVisible(R.id.rl_leftview, true)
                                .setVisible(R.id.tv_rank, false)
                                .setVisible(R.id.img_rank, true)
                                .setImageRes(R.id.img_rank, R.drawable.spot_icon_medals01_default);
                        break;
                    case 2:
                        holder.setVisible(R.id.rl_leftview, true)
                                .setVisible(R.id.tv_rank, false)
                                .setVisible(R.id.img_rank, true)
                                .setImageRes(R.id.img_rank, R.drawable.spot_icon_medals02_default);
                        break;
                    case 3:
                        holder.setVisible(R.id.rl_leftview, true)
                                .setVisible(R.id.tv_rank, false)
                                .setVisible(R.id.img_rank, true)
                                .setImageRes(R.id.img_rank, R.drawable.spot_icon_medals03_default);
                        break;
                    default:
                        holder.setVisible(R.id.rl_leftview, true)
                                .setVisible(R.id.img_rank, false)
                                .setVisible(R.id.tv_rank, true)
                                .setText3(R.id.tv_rank, "" + position);
                        break;
                }
                // The click listener is given this adapter and the good-list entity, so a tap is
                // tied to this row's product.
                holder.loadImage(R.id.img_productimg, goodListEntity.getProductImg())
                        .setText3(R.id.tv_productname, goodListEntity.getProductName())
                        .setText3(R.id.tv_desc, goodListEntity.getProductDesc())
                        .setText3(R.id.tv_raides_start, "" + goodListEntity.getProductRank())
                        .setText2(R.id.tv_buyCount, Html.fromHtml(s))
                        .setText3(R.id.tv_score, "" + goodListEntity.getScore())
                        .setOnClickListener2(R.id.ll_view, new GoodProductClickListener(this, goodListEntity));
                break;
            case TYPE_POOR_LIST:
                FinanceProductsTopModel.DataEntity.PoorListEntity poorListEntity = item.getPoorListEntity();
                // Same text as the good row except the win description is green, #16AC3A, matching
                // the score color set below.
                String ss = "<font color='#333333'>最近一推介了" + poorListEntity.getPublishCount() + "场推介,胜率</font><font color='#16AC3A'>"
                        + poorListEntity.getWinDesc() + "</font>";
                // Poor rows hide the whole rank area and color tv_score green before filling the
                // same fields as good rows, with a PoorProductClickListener for taps.
                holder.setVisible(R.id.rl_leftview, false)
                        .setTextColorValue(R.id.tv_score, Color.parseColor("#16AC3A"))
                        .loadImage(R.id.img_productimg, poorListEntity.getProductImg())
                        .setText3(R.id.tv_productname, poorListEntity.getProductName())
                        .setText3(R.id.tv_desc, poorListEntity.getProductDesc())
                        .setText3(R.id.tv_raides_start, "" + poorListEntity.getProductRank())
                        .setText2(R.id.tv_buyCount, Html.fromHtml(ss))
                        .setText3(R.id.tv_score, "" + poorListEntity.getScore())
                        .setOnClickListener2(R.id.ll_view, new PoorProductClickListener(this, poorListEntity));
                break;

        }

    }
}
