/*
 * Binds a financial package list with four row kinds chosen by the model's type. Type 0 is a
 * header from ProductGroupModel.DataBean, type 1 is a content row showing the first match of a
 * BstProductInfoItem, type 2 is a purchase row with a price button, and type 3 shows only times. A
 * single listener given to the constructor is attached to every clickable view. The views it must
 * tell apart carry the row's data object as their tag. Row types outside 0 to 3 bind nothing.
 */
package com.lansator.sportsapp.adapter.product;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.Base.MultiTypeAdapter;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.product.FinancialPackageModel;
import com.lansator.sportsapp.model.product.ProductGroupModel;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.widget.RoundProgressBar;
import com.lansator.sportsapp.widget.datewidget.StringUtils;

import java.util.List;

public class FinancialPackageAdapter extends MultiTypeAdapter<FinancialPackageModel> {

    private static final int TYPE_HEAD = 0;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_THREE_SIX = 2;
    private static final int TYPE_NO_BUY = 3;
    String tag;
    private double rate = 0;
    private String mode = "1";


    /**
     * The listener is fixed here and receives clicks from the header's buttons and the purchase
     * row's price button.
     */
    public FinancialPackageAdapter(Context context, List<FinancialPackageModel> data,View.OnClickListener clickListener) {
        super(context, data, new FinancialPackageItemTypes());
        this.clickListener = clickListener;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    View.OnClickListener clickListener;

    @Override
    public void bindItem(CommonViewHolder holder, FinancialPackageModel item) {
        switch (item.getType()) {
            case 0:
                ProductGroupModel.DataBean data = item.getDataBean();
                // The message views follow isReceive, changing selected state, labels and helper
                // icons together, and the follow button follows isAttention. The follow button's
                // text is white when followed and the other colour otherwise. customer_image shows
                // only when getOnlineService is non-empty.
                holder.setSelected2(R.id.set_msg_ll, data.isReceive())
                        .setTag3(R.id.set_msg_ll, data)
                        .setOnClickListener2(R.id.set_msg_ll, clickListener)
                        .setText3(R.id.set_msg_tv, data.isReceive() ? "已设发布提醒" : "推介发布提醒")
                        .setVisible(R.id.set_msginfo_tv, !data.isReceive())
                        .setVisible(R.id.imag_set_msg, !data.isReceive())
                        .setVisible(R.id.set_img_line, !data.isReceive())
                        .setText3(R.id.tv_money_tv, data.getBtnTitle())
                        .setText3(R.id.buy_info_tv, data.getBtnSubTitle())
                        .setOnClickListener2(R.id.tv_money_tv, clickListener)
                        .setText3(R.id.tv_money, data.getBtnTitle() + data.getBtnSubTitle())
                        .setTag3(R.id.tv_finacial_mobile, data)
                        .setOnClickListener2(R.id.tv_money, clickListener)
                        .setOnClickListener2(R.id.tv_finacial_mobile, clickListener)
                        .setTag3(R.id.tv_take, data)
                        .setOnClickListener2(R.id.tv_take, clickListener)
                        .loadImage(R.id.financial_packge_head_view, data.getImg(), R.drawable.expert_produst)
                        .setText3(R.id.financial_packge_head_tetle_tv, data.getName())
                        .setText3(R.id.tv_finacial_package_desc, data.getDesc())
                        .setText3(R.id.tv_attionCount, data.getAttention() + "关注")
                        .setTextSelected(R.id.tv_take, data.isAttention())
                        .setTextColorValue(R.id.tv_take, Color.parseColor(data.isAttention() ? "#ffffff" : "#38BD59"))
                        .setText3(R.id.tv_take, data.isAttention() ? "取消关注" : "+关注提醒")
                        .setTextSelected(R.id.tv_finacial_mobile, data.isReceive())
                        .setText3(R.id.tv_finacial_mobile, data.isReceive() ? "推介发布取消" : "推介发布提醒")
                        .setVisible(R.id.customer_image, !TextUtils.isEmpty(data.getOnlineService()))
                        .setTag3(R.id.customer_image, data)
                        .setOnClickListener2(R.id.customer_image, clickListener);

                // Both rings use a 0 to 100 scale, so a rate of 70 fills 70 of 100 steps.
                RoundProgressBar roundProgressBar1 = (RoundProgressBar) holder.findView(R.id.produch_head_roundProgressBar1);
                roundProgressBar1.setMax(100);
                roundProgressBar1.setTextStr("月胜率");
                roundProgressBar1.setProgress(data.getMonthRate());

                RoundProgressBar roundProgressBar2 = (RoundProgressBar) holder.findView(R.id.produch_head_roundProgressBar2);
                roundProgressBar2.setMax(100);
                roundProgressBar2.setTextStr("近10场");
                roundProgressBar2.setProgress(data.getMonthRate());
                break;
            case 1:
                BstProductInfoItem bstProductInfo = item.getmBstProductInfoItem();
                // buy_six_img shows only for status 1.
                holder.setVisible(R.id.buy_six_img, bstProductInfo.getStatus() == 1);

                List<BstProductInfoItem.MatchListModel> matchList = bstProductInfo.getMatchList();

                // Times and product name are joined by one space. The win badge shows for results
                // "1" or "2", and a null result throws NullPointerException at equals.
                holder.setText3(R.id.tv_finacial_anaylsis, bstProductInfo.getContent() + " 仅供参考")
                        .setText3(R.id.tv_financial_math_time, bstProductInfo.getTimes() + " " + bstProductInfo.getProductName())
                        .setVisible(R.id.iv_finacial_package_win, bstProductInfo.getResult().equals("1")||bstProductInfo.getResult().equals("2"));

                // Only the first match is shown. When the list is null or empty, the matchup,
                // start time and info views are not written and keep text from an earlier bind of
                // the same holder.
                if (matchList != null && matchList.size() > 0) {
                    BstProductInfoItem.MatchListModel matchListModel = matchList.get(0);
                    holder.setText3(R.id.tv_financil_package_matchvs, matchListModel.getMatchVs())
                            .setText3(R.id.tv_financil_package_match_time, "开赛时间： " + matchListModel.getStartTime());

                    TextView tv_financil_package_match_Info = (TextView) holder.findView(R.id.tv_financil_package_match_Info);
                    if(!StringUtils.isEmpty(matchListModel.getInfo())) {
                        // Info text starting with "<" is parsed with Html.fromHtml, other text is
                        // shown as is, and empty info clears the view.
                        if(matchListModel.getInfo().startsWith("<")) {
                            tv_financil_package_match_Info.setText(Html.fromHtml(matchListModel.getInfo()));
                        } else {
                            tv_financil_package_match_Info.setText(matchListModel.getInfo());
                        }
                    } else {
                        tv_financil_package_match_Info.setText("");
                    }
                }
                break;
            case 2:
                BstProductInfoItem bstProductInfo1 = item.getmBstProductInfoItem();
                // The price string goes through NumberUtil.parseDouble only for the check, and the
                // label shows the raw string, so "12" gives 购买(需12V). A price not parsed as
                // positive shows the plain label. The row item is the button's tag for the
                // listener.
                holder.setText3(R.id.tv_produt_three_six_matchtime, bstProductInfo1.getMatchTime())
                        .setText3(R.id.three_six_product_name_tv, bstProductInfo1.getProductName())
                        .setText3(R.id.product_three_six_times, bstProductInfo1.getTimes())
                        .setText3(R.id.tv_produt_three_six_price, NumberUtil.parseDouble(bstProductInfo1.getPrice()) > 0 ? "购买(需" + bstProductInfo1.getPrice() + "V)" : "购买")
                        .setTag3(R.id.tv_produt_three_six_price,bstProductInfo1)
                        .setOnClickListener2(R.id.tv_produt_three_six_price, clickListener);
                break;
            case 3:
                BstProductInfoItem bstProductInfoItem = item.getmBstProductInfoItem();
                // Type 3 rows write only the times text.
                holder.setText3(R.id.tv_no_buy_times,bstProductInfoItem.getTimes());
                break;
        }
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
