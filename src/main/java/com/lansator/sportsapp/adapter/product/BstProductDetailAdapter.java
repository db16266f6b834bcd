/*
 * Binds a product detail list with three row kinds chosen by the model's type. Type 0 is the
 * header with product info, follow and SMS controls and two win-rate rings. Type 1 is a purchase
 * row with the match time, the first matchup and a price button. Type 2 is a bought-info row with
 * content, a result badge, an optional lottery link and an inner match list. Types 1 and 2 read
 * the shared infoItem field, which bindItem refreshes before the switch. The listener, price and
 * mode are read only while rows bind, so the host sets them before binding.
 */
package com.lansator.sportsapp.adapter.product;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.Base.MultiTypeAdapter;
import com.lansator.sportsapp.adapter.MatchListAdapter;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.BstProductDetail;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.product.BstProductModel;
import com.lansator.sportsapp.widget.RoundProgressBar;

import java.util.List;

public class BstProductDetailAdapter extends MultiTypeAdapter<BstProductModel> {
    // 类型1和2共用最近一次绑定的赛事资料
    BstProductInfoItem infoItem;

    /**
     * Price in V shown on the type 1 buy button; zero or less shows the plain buy label.
     */
    private double price = 0;
    /**
     * Only the value "3" changes binding: type 2 rows then append the profit score to the match
     * time.
     */
    private String mode = "1";

    public BstProductDetailAdapter(Context context, List<BstProductModel> data) {
        super(context, data, new BstProductItemTypes());

    }

    /**
     * Shared by the header's money area, SMS row and follow button and by the type 1 buy button;
     * while it is null no listeners are attached to those views.
     */
    View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * Type values other than 0, 1 and 2 reach no case and bind nothing, though BstProductItemTypes
     * still gives them the header layout.
     */
    @Override
    public void bindItem(CommonViewHolder holder, BstProductModel item) {
        // A type 0 bind leaves infoItem as it was, so binding the header never clears the info
        // used by later rows.
        if (item.getType() == 1 || item.getType() == 2) {
            infoItem = item.getmBstProductInfoItem();
        }
        switch (item.getType()) {
            case 0:
                BstProductDetail bstProductDetail = item.getBstProductDetail();
                BstProductDetail.DataEntity data = bstProductDetail.getData();
                // The follow button and the money area carry the whole BstProductDetail as tag, so
                // the click listener can read its state; the SMS label, its two icons and the SMS
                // row's selected state all follow isReceive.
                holder.loadImage(R.id.productImage, data.getProductInfo().getImgUrl())
                        .setText3(R.id.tv_title, data.getProductInfo().getProductName())
                        .setText3(R.id.tv_productIntroduce, data.getProductInfo().getDescribe())
                        .setText3(R.id.li_bnt_notice, bstProductDetail.getData().getBtnTitle())
                        .setText3(R.id.li_bnt_notice_second, bstProductDetail.getData().getBtnSubTitle())
                        .setText3(R.id.tv_attionCount, bstProductDetail.getData().getConcerns() + "关注")
                        .setVisible(R.id.ll_rank, false)
                        .setText3(R.id.tv_take, bstProductDetail.getData().isConcern() ? "已关注" : " +关注提醒")
                        .setTag3(R.id.tv_take, bstProductDetail)
                        .setTag3(R.id.li_money, bstProductDetail)
                        .setText3(R.id.receive_msg_tv, bstProductDetail.getData().isReceive() ? "取消短信设置" : "短信接收设置")
                        .setVisible(R.id.imag_set_msg, !bstProductDetail.getData().isReceive())
                        .setVisible(R.id.set_img_line, !bstProductDetail.getData().isReceive())
                        .setSelected2(R.id.set_msg_ll, bstProductDetail.getData().isReceive())
                        .setVisible(R.id.customer_image, !TextUtils.isEmpty(bstProductDetail.getData().getOnlineService()));
                // The follow button's selected state tracks isConcern alongside its text, so its
                // look matches the label.
                TextView takePartText = (TextView) holder.findView(R.id.tv_take);
                takePartText.setSelected(bstProductDetail.getData().isConcern());

                if (clickListener != null) {
                    holder.setOnClickListener2(R.id.li_money, clickListener);
                    holder.setOnClickListener2(R.id.set_msg_ll, clickListener);
                    holder.setOnClickListener2(R.id.tv_take, clickListener);
                }
                RoundProgressBar roundProgressBar1 = (RoundProgressBar) holder.findView(R.id.roundProgressBar1);
                RoundProgressBar roundProgressBar2 = (RoundProgressBar) holder.findView(R.id.roundProgressBar2);
                // Both rings use a 0 to 100 scale, so a win-rate value such as 65 fills 65 of 100
                // steps.
                roundProgressBar1.setMax(100);
                roundProgressBar1.setTextStr("月胜率");
                roundProgressBar1.setProgress(bstProductDetail.getData().getProductInfo().getWinMonth());
                roundProgressBar2.setMax(100);
                roundProgressBar2.setTextStr("近10场");
                roundProgressBar2.setProgress(bstProductDetail.getData().getProductInfo().getWin10());
                break;
            case 1:
                // A null infoItem returns without writing any view, so the holder keeps what it
                // showed before.
                if (infoItem == null) {
                    return;
                }
                // numinfo stays null when the match list is null, becomes empty text for an empty
                // list, and otherwise takes the first match's getMatchVs; it passes through
                // parseEmpty in every case before display.
                String numinfo = null;
                if (infoItem.getMatchList() != null) {
                    List<BstProductInfoItem.MatchListModel> matchList = infoItem.getMatchList();
                    if (matchList != null && infoItem.getMatchList().size() > 0) {
                        BstProductInfoItem.MatchListModel match = infoItem.getMatchList().get(0);
                        numinfo = match.getMatchVs();
                    } else {
                        numinfo = "";
                    }
                }
                numinfo = AbStrUtil.parseEmpty(numinfo);
                // ll_info shows only when powerType parses to 3, and a null or non-numeric
                // powerType makes Integer.parseInt throw NumberFormatException. With price 5.0 the
                // button reads 购买(需5.0V), since a double concatenates with its decimal part. The
                // button's tag is infoItem, so the listener can read it.
                holder.setText3(R.id.tv_wdmsg, infoItem.getMatchTime())
                        .setVisible(R.id.tv_wdmsg_ing, true)
                        .setVisible(R.id.ll_info, Integer.parseInt(infoItem.getPowerType()) == 3)
                        .setText3(R.id.tv_wdmsg_area, numinfo)
                        .setText3(R.id.btn_fbz, price > 0 ? "购买(需" + price + "V)" : "购买").setTag3(R.id.btn_fbz, infoItem);
                if (clickListener != null) {
                    holder.setOnClickListener2(R.id.btn_fbz, clickListener);
                }
                break;
            case 2:
                if (infoItem == null) {
                    return;
                }

                // The bought marker shows only for status 1.
                holder.setVisible(R.id.buy_img, infoItem.getStatus() == 1);

                // A new listener is created on each bind; it restores this row's infoItem before
                // reading it at click time.
                final BstProductInfoItem rowItem = infoItem;
                final LotteryReserveClickListener lotteryListener = new LotteryReserveClickListener(this);
                // The lottery link shows only when getLotteryUrl is non-empty.
                holder.setText3(R.id.tv_content, infoItem.getContent() + " 仅供参考")
                        .setVisible(R.id.go_lottery_tv, !TextUtils.isEmpty(this.infoItem.getLotteryUrl()))
                        .setOnClickListener2(R.id.go_lottery_tv, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                infoItem = rowItem;
                                lotteryListener.onClick(v);
                            }
                        });

                boolean show = false;
                // Results "1" and "2" show the win badge and any other value hides it; a null
                // result throws NullPointerException in this string switch.
                switch (infoItem.getResult()) {
                    case "1":
                    case "2":
                        show = true;
                        break;
                }
                holder.setVisible(R.id.iv_win, show);
                if ("3".equals(mode)) {

                    double score = infoItem.getProfitScore();
                    if (score > 0) {
                        // A positive score is wrapped in a font colour tag with a leading plus
                        // sign, zero shows the bare match time, and a negative score is appended
                        // without colour, its sign left to formatScore. The &nbsp entities space
                        // the score away from the time.
                        holder.setText2(R.id.tv_title_date, Html.fromHtml(infoItem.getMatchTime() + "&nbsp&nbsp&nbsp&nbsp&nbsp" + "<font color='#FF0000'>+" + LoginChecker.formatScore(score) + "分</font>"));
                    } else if (score == 0) {
                        holder.setText3(R.id.tv_title_date, infoItem.getMatchTime());
                    } else {
                        holder.setText2(R.id.tv_title_date, Html.fromHtml(infoItem.getMatchTime() + "&nbsp&nbsp&nbsp&nbsp&nbsp" + LoginChecker.formatScore(score) + "分"));
                    }


                } else {
                    holder.setText3(R.id.tv_title_date, infoItem.getMatchTime());
                }

                List<BstProductInfoItem.MatchListModel> list = infoItem.getMatchList();
                // A null or empty list clears the inner ListView.
                if (list != null && list.size() > 0) {
                    MatchListAdapter adapter = new MatchListAdapter(context, list);
                    ListView listview = (ListView) holder.findView(R.id.listview);
                    listview.setAdapter(adapter);
                } else {
                    ((ListView) holder.findView(R.id.listview)).setAdapter(null);
                }
                break;
        }

    }

    /**
     * Takes effect the next time a type 1 row binds.
     */
    public void setPrice(double price) {
        this.price = price;
    }
}
