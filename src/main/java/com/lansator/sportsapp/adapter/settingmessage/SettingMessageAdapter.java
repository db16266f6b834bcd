/*
 * Builds the message-settings list, where each item is a collapsible section: type 0 sections list
 * products and type 1 sections list groups, and each child row carries two checkboxes. Layout
 * choice comes from MessageTypeLayoutProvider, and convert fills the row by the same type. Every
 * section toggle and checkbox shares the one click listener passed in by the caller. That listener
 * can tell them apart by view id and by the tag set here: the adapter position on the toggle, and
 * the product or group object on each checkbox.
 */
package com.lansator.sportsapp.adapter.settingmessage;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.Base.MultiTypeAdapter;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.model.BstProductInfo;
import com.lansator.sportsapp.model.BstReferalSquareItem;
import com.lansator.sportsapp.model.BstSetMSGGroupsModel;
import com.lansator.sportsapp.model.BstSetMSGTypeModel;

import java.util.List;

public class SettingMessageAdapter extends MultiTypeAdapter<BstSetMSGTypeModel> {
    /**
     * Caller-owned listener attached to every clickable view in every row; this adapter only
     * forwards clicks to it.
     */
    View.OnClickListener clickListener;

    public SettingMessageAdapter(Context context, List<BstSetMSGTypeModel> dataList, View.OnClickListener clickListener) {
        super(context, dataList, new MessageTypeLayoutProvider());
        this.clickListener = clickListener;
    }

    @Override
    public void convert(CommonViewHolder holder, BstSetMSGTypeModel item) {
        int viewType = item.getType();
        switch (viewType) {
            case 0:

                BstReferalSquareItem bstReferalSquareItem = item.getmBstReferalSquareItem();

                // The section's open state drives three things at once: whether the child
                // container shows, which of the close or expand labels appears, and which toggle
                // icon is used.
                holder.setText3(R.id.message_name_tv, bstReferalSquareItem.getTitle())
                        .setVisible(R.id.add_message_view, bstReferalSquareItem.isOpenState())
                        .setText3(R.id.open_tv, bstReferalSquareItem.isOpenState() ? "关闭" : "展开")
                        .setImageRes(R.id.imageView, bstReferalSquareItem.isOpenState() ? R.drawable.messages_icon_close : R.drawable.messages_icon_open)
                        .setTag3(R.id.open_clos_ll, holder.getPosition()).setOnClickListener2(R.id.open_clos_ll, clickListener);
                // The container is emptied before children are re-added because the holder may be
                // reused for another section or rebound after a toggle. Without this, child rows
                // would pile up on each bind.
                LinearLayout addview = (LinearLayout) holder.findView(R.id.add_message_view);
                addview.removeAllViews();
                for (int i = 0; i < bstReferalSquareItem.getListProuct().size(); i++) {
                    BstProductInfo productInfo = bstReferalSquareItem.getListProuct().get(i);
                    // Each child row gets its own short-lived CommonViewHolder, used only to reach
                    // and fill its views.
                    View inflate = View.inflate(context, R.layout.addview_referral_set_listitem, null);
                    CommonViewHolder itemHolder = new CommonViewHolder(context,inflate);
                    addview.addView(inflate);
                    int jewelMsgType, LeagueType;
                    // AppConfig.appType decides which pair of product fields applies: 1 reads the
                    // GoodBall values, and any other value reads the DFW values.
                    if (AppConfig.appType == 1) {
                        jewelMsgType = productInfo.getCustomSmsType_GoodBall();
                        LeagueType = productInfo.getCustomLeague_GoodBall();
                    } else {
                        jewelMsgType = productInfo.getCustomSmsType_DFW();
                        LeagueType = productInfo.getCustomLeague_DFW();
                    }
                    CheckBox promotionBox = (AppCompatCheckBox) itemHolder.findView(R.id.promotion_box);
                    CheckBox subscribeBox = (AppCompatCheckBox) itemHolder.findView(R.id.subscribe_box);
                    // Writes the derived states back onto the product so the model matches the
                    // checkboxes. A league value of 1 checks the left box, and any SMS type except
                    // -1, including 0, checks the right one.
                    productInfo.setLeftBoxState(LeagueType == 1);//联赛设置
                    productInfo.setRigthBoxState(jewelMsgType != -1);//短信推送
                    subscribeBox.setChecked(jewelMsgType != -1);
                    promotionBox.setChecked(LeagueType == 1);
                    // getRank must parse as a float for the rating bar, and the gold mark shows
                    // only when getGold is exactly "1". Tagging both checkboxes with the product
                    // lets the shared listener know which product was clicked.
                    itemHolder.loadImage(R.id.iv_productImg, productInfo.getImgUrl())
                            .setVisible(R.id.gold_tv, "1".equals(productInfo.getGold()))
                            .setText3(R.id.tv_productname, productInfo.getProductName())
                            .setRating2(R.id.ratingBar, Float.valueOf(productInfo.getRank()))
                            .setTag3(R.id.promotion_box, productInfo)
                            .setTag3(R.id.subscribe_box, productInfo)
                            .setOnClickListener2(R.id.promotion_box, clickListener)
                            .setOnClickListener2(R.id.subscribe_box, clickListener);
                }
                break;
            case 1:
                BstSetMSGGroupsModel bstSetMSGGroupsModel = item.getmBstSetMSGGroupsModel();
                // Group sections follow the same pattern but set no toggle icon. Their checkbox
                // states come straight from the group's isReceive and isAttention flags, and
                // nothing is written back.
                holder.setText3(R.id.message_name_two_tv, bstSetMSGGroupsModel.getTitle())
                        .setVisible(R.id.add_message_view, bstSetMSGGroupsModel.isOpenState())
                        .setTag3(R.id.open_clos_ll_two, holder.getPosition()).setOnClickListener2(R.id.open_clos_ll_two, clickListener)
                        .setText3(R.id.open_tv, bstSetMSGGroupsModel.isOpenState() ? "关闭" : "展开");
                LinearLayout addview_two = (LinearLayout) holder.findView(R.id.add_message_view);
                // Cleared for the same reuse reason as the product container above, so group rows
                // don't accumulate across binds.
                addview_two.removeAllViews();
                for (int i = 0; i < bstSetMSGGroupsModel.getListGroup().size(); i++) {
                    BstSetMSGGroupsModel.ListGroupBean groupBean = bstSetMSGGroupsModel.getListGroup().get(i);
                    View inflate = View.inflate(context, R.layout.addview_referral_set_listtwo_item, null);
                    CommonViewHolder itemHolder = new CommonViewHolder(context,inflate);
                    addview_two.addView(inflate);

                    CheckBox promotionBox = (AppCompatCheckBox) itemHolder.findView(R.id.promotion_box_two);
                    CheckBox subscribeBox = (AppCompatCheckBox) itemHolder.findView(R.id.subscribe_box_two);
                    subscribeBox.setChecked(groupBean.isIsReceive());
                    promotionBox.setChecked(groupBean.isIsAttention());
                    // Each checkbox is tagged with its group bean so the shared listener can
                    // identify the group.
                    itemHolder.loadImage(R.id.iv_productImg, groupBean.getImg())
                            .setText3(R.id.tv_productname, groupBean.getGroupName())
                            .setTag3(R.id.promotion_box_two, groupBean)
                            .setTag3(R.id.subscribe_box_two, groupBean)
                            .setOnClickListener2(R.id.promotion_box_two, clickListener)
                            .setOnClickListener2(R.id.subscribe_box_two, clickListener);
                }
                break;
        }
    }
}
