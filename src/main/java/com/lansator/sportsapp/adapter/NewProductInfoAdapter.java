/*
 * Binds a product-detail list whose rows are NewProductInfoModel objects with a numeric type. Type
 * 0 is the product header, types 1 and 5 are recommendation entries, and type 2 is a result entry
 * holding one or two matches. The ProductInfoHolderFactory passed to the base class supplies the
 * layouts, and bindItem branches on the same type. The caller sets amount, which appears as the
 * price on the buy button, and a callback. Any type other than 0, 1, 2 or 5 binds nothing.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.Base.MultiTypeAdapter;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.BstProductDetail;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.promotion.NewProductInfoModel;

import java.util.List;

/**
 * 产品信息界面适配器
 */

public class NewProductInfoAdapter extends MultiTypeAdapter<NewProductInfoModel> {

    boolean showDesc = true;
    /**
     * Price shown on the go-buy button, turned into text by string concatenation, so 12.0 appears
     * as "12.0"; it stays 0 until setAmount is called.
     */
    double amount;
    ValueCallback2 callback;

    public NewProductInfoAdapter(Context context, List<NewProductInfoModel> items) {
        super(context, items, new ProductInfoHolderFactory());
    }

    /**
     * The price is read only when a row is bound, so rows bound before this call keep the old
     * value.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCallback(ValueCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void bindItem(CommonViewHolder holder, NewProductInfoModel model) {
        // The header row reads its product info from the nested detail data.
        if(model.type==0){
            final BstProductDetail bstProductDetail = model.getBstProductDetail();
            final BstProductDetail.DataEntity.ProductInfoEntity productInfo = bstProductDetail.getData().getProductInfo();
            holder.loadImage(R.id.img_head, productInfo.getImgUrl())
                    .setText3(R.id.tv_name, productInfo.getProductName())
                    .setText3(R.id.tv_action_number, productInfo.getAttionCount() + "关注")
                    .setText3(R.id.tv_winningnumber, productInfo.getWin10() + "%")
                    .setText3(R.id.tv_describe, productInfo.getDescribe())
                    .setOnClickListener2(R.id.desc_zoom_btn, new DescriptionToggleListener(NewProductInfoAdapter.this, holder))
                    .setOnClickListener2(R.id.tv_action, new ProductGroupToggleListener(NewProductInfoAdapter.this, bstProductDetail));
            //关注判断是否已关注
            if (AppConfig.appType == 1) {
                Log.d("数据==", bstProductDetail.getData().getProductInfo().getCustomgGroupId_GoodBall() + "");
                if (bstProductDetail.getData().getProductInfo().getCustomgGroupId_GoodBall() == 3) {
                    holder.setText3(R.id.tv_action, "关注取消");
                } else {
                    holder.setText3(R.id.tv_action, " +关注 ");
                }
            } else {
                if (bstProductDetail.getData().getProductInfo().getCustomgGroupId_DFW() == 6) {
                    holder.setText3(R.id.tv_action, "关注取消");
                } else {
                    holder.setText3(R.id.tv_action, " +关注 ");
                }
            }
            //判断是否是以逗号分隔的
            if (productInfo.getMainMatch().contains(",")) {
                String[] split = productInfo.getMainMatch().split(",");
                if (split != null) {
                    for (int i = 0; i < split.length; i++) {
                        switch (i) {
                            case 0:
                                holder.setVisible(R.id.tv_specializeone, !"".equals(split[0]))
                                        .setText3(R.id.tv_specializeone, split[0]);
                                break;
                            case 1:
                                holder.setVisible(R.id.tv_specializetwo, !"".equals(split[1]))
                                        .setText3(R.id.tv_specializetwo, split[1]);
                                break;
                            case 2:
                                holder.setVisible(R.id.tv_specializethree, !"".equals(split[2]))
                                        .setText3(R.id.tv_specializethree, split[2]);
                                break;
                        }
                    }
                }
            }
        }else {
            // Text shown instead of the recommendation for entries whose message type is 0.
            String text1 = "购买后可查看赛事新推介";//未购买时显示的文字
            // The short match time must contain a space, because split[1] is read as the start
            // time.
            if (model.type == 1) {//查看情报按钮
                BstProductInfoItem bstProductInfoItem = model.getBstProductInfoItem();
                String[] split = bstProductInfoItem.getMatchTimeShort().split(" ");//用空格分开日期和时间
                //将数据显示到界面
                holder.setText3(R.id.tv_time, split[0])//开赛日期
                        .setText3(R.id.tv_timebut, split[1])//开赛时间
                        .setText3(R.id.tv_buybut, "彩类 : " + bstProductInfoItem.getProductTypeName())//彩种
                        .setVisible(R.id.tv_gobuy, bstProductInfoItem.getMessageType() == 0)//是否显示去购买，只要是未购买过就显示
                        .setVisible(R.id.ll_buyinfo, true)//最外侧容器
                        .setVisible(R.id.img_new, bstProductInfoItem.getMessageType() == 0)//去购买上的角标
                        .setVisible(R.id.tv_okbuy, true)//显示底部提示文字
                        .setTextColorValue(R.id.tv_buytop, bstProductInfoItem.getMessageType() == 0 ?
                                Color.parseColor("#999999") : Color.parseColor("#000000"))//提示文字的字体颜色
                        //已购买 显示的内容
                        .setText3(R.id.tv_okbuy, bstProductInfoItem.getMessageType() == 0 ? text1//没有购买过
                                : bstProductInfoItem.getContent() + " 仅供参考")//购买后
                        .setText3(R.id.tv_gobuy, amount + "")//去购买显示售价
                        .setText3(R.id.tv_tuijie, bstProductInfoItem.getTjInfo())//推介的头部
                        .setText3(R.id.tv_tuijieinfo, bstProductInfoItem.getContent())//推介信息
                        .setOnClickListener2(R.id.tv_gobuy,new ProductInfoPurchaseListener(NewProductInfoAdapter.this,bstProductInfoItem));//去购买按钮
            } else if(model.type==5) {//所有推荐
                // Type 5 differs from type 1 in three ways: it always shows the price and badge,
                // it leaves the visibility of ll_buyinfo and tv_okbuy as it was, and it attaches
                // no click listener.
                BstProductInfoItem bstProductInfoItem = model.getBstProductInfoItem();
                String[] split = bstProductInfoItem.getMatchTimeShort().split(" ");//将时间分隔开
                holder.setText3(R.id.tv_time, split[0])//开赛日期
                        .setText3(R.id.tv_timebut, split[1])//开赛时间
                        .setText3(R.id.tv_buybut, "彩类 : " + bstProductInfoItem.getProductTypeName())//彩种
                        .setVisible(R.id.tv_gobuy, true )//type=5赛事情报推介 一直显示售价
                        .setVisible(R.id.img_new, true)//去购买上的小红点
                        .setTextColorValue(R.id.tv_buytop, bstProductInfoItem.getMessageType() == 0 ?
                                Color.parseColor("#999999") : Color.parseColor("#000000"))//设置字体颜色
                        //已购买 显示的内容
                        .setText3(R.id.tv_okbuy, bstProductInfoItem.getMessageType() == 0 ? text1//未购买
                                : bstProductInfoItem.getContent() + " 仅供参考")//购买后的文字
                        .setText3(R.id.tv_gobuy, amount + "")//显示售价
                        .setText3(R.id.tv_tuijie, bstProductInfoItem.getTjInfo())//推介的头部
                        .setText3(R.id.tv_tuijieinfo, bstProductInfoItem.getContent());//推介参考内容
            }else if(model.type==2){//赛果
                BstProductInfoItem bstProductInfoItem = model.getBstProductInfoItem();
                // The second-match block is shown only for exactly two matches; any other list
                // size also leaves all the text fields unbound.
                holder.setVisible(R.id.ll_butview, bstProductInfoItem.getMatchList().size() == 2);
                if (bstProductInfoItem.getMatchList().size() == 1) {//单关,只显示第一场的赛事级别、时间、球队和赛果
                    BstProductInfoItem.MatchListModel matchListModel = bstProductInfoItem.getMatchList().get(0);//只有一个
                    // A start time longer than 4 characters drops its first 4 here, so a
                    // 9-character time keeps its last 5.
                    holder.setText3(R.id.tv_match_name, matchListModel.getLeagueName())//赛事级别
                            .setText3(R.id.tv_match_time, matchListModel.getStartTime().length() > 4 ? matchListModel.getStartTime().substring(4) : matchListModel.getStartTime())//赛事时间
                            .setText3(R.id.tv_team_name, matchListModel.getMatchVs())//球队
                            .setText3(R.id.tv_team_time, matchListModel.getInfo());
                    // For a single match, result 0 hides the state label and 1 or 2 show their
                    // labels; any other string leaves the label as it was, and a null result
                    // throws because switch on a String does.
                    switch (bstProductInfoItem.getResult()) {//赛果
                        case "0":
                            holder.setVisible(R.id.tv_state, false);//隐藏
                            break;
                        case "1":
                            holder.setVisible(R.id.tv_state, true).setText3(R.id.tv_state, "中");
                            break;
                        case "2":
                            holder.setVisible(R.id.tv_state, true).setText3(R.id.tv_state, "走");
                            break;
                    }
                } else if (bstProductInfoItem.getMatchList().size() == 2) {//两场比赛
                    BstProductInfoItem.MatchListModel matchListModel = bstProductInfoItem.getMatchList().get(0);
                    BstProductInfoItem.MatchListModel matchListModelTwo = bstProductInfoItem.getMatchList().get(1);
                    // With two matches, each start time longer than 4 characters drops its first
                    // 5, so a 9-character time keeps its last 4.
                    holder.setText3(R.id.tv_match_name, matchListModel.getLeagueName())//赛事级别
                            .setText3(R.id.tv_match_time, matchListModel.getStartTime().length() > 4 ? matchListModel.getStartTime().substring(5) : matchListModel.getStartTime())//赛事时间
                            .setText3(R.id.tv_team_name, matchListModel.getMatchVs())//球队
                            .setText3(R.id.tv_team_time, matchListModel.getInfo())
                            .setText3(R.id.tv_match_nametwo, matchListModelTwo.getLeagueName())//赛事级别
                            .setText3(R.id.tv_match_timetwo, matchListModelTwo.getStartTime().length() > 4 ? matchListModelTwo.getStartTime().substring(5) : matchListModelTwo.getStartTime())//赛事时间
                            .setText3(R.id.tv_team_nametwo, matchListModelTwo.getMatchVs())//球队
                            .setText3(R.id.tv_team_timetwo, matchListModelTwo.getInfo());
                    // Unlike the single-match case, result 0 here shows a label instead of hiding
                    // it.
                    switch (bstProductInfoItem.getResult()) {//赛果
                        case "0":
                            holder.setVisible(R.id.tv_state, true).setText3(R.id.tv_state, "负");
                            break;
                        case "1":
                            holder.setVisible(R.id.tv_state, true).setText3(R.id.tv_state, "中");
                            break;
                        case "2":
                            holder.setVisible(R.id.tv_state, true).setText3(R.id.tv_state, "走");
                            break;
                    }
                }
            }
        }


    }

}
