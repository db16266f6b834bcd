/*
 * Binds the rows of a strategy list, branching on each RaidersModel's type: a product header, a
 * tactics summary, a recommended product card and a tactics detail row. The grade field is shared
 * between rows. A tactics row writes it, and each detail row bound later reads it to label the
 * next grade. A detail row therefore shows whatever grade the most recently bound tactics row set,
 * or 0 if none has been bound yet. Tapping a product card opens its detail screen through
 * RaidersProductClickListener.
 */
package com.lansator.sportsapp.adapter.recommend;

import android.content.Context;
import android.graphics.Color;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.Base.MultiTypeAdapter;
import com.lansator.sportsapp.model.RaidersDataModel;
import com.lansator.course.model.product.RaidersModel;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.List;

public class RaidersAdapter extends MultiTypeAdapter<RaidersModel> {
    /**
     * These values must match RaidersItemTypeResolver.Type, because the resolver picks the layout
     * from the same model type that bindItem branches on.
     */
    private static final int TYPE_PRODUCT = 0;
    private static final int TYPE_TACTICS = 1;
    private static final int TYPE_RAIDERS_PRODUCT = 2;
    /**
     * Type 3 has no branch in bindItem, so such a row shows its layout as inflated.
     */
    private static final int TYPE_RESERVED = 3;//保留
    private static final int TYPE_TACTICS_DETAIL = 4;//策略内容

    /**
     * Starts at 0, is written by each tactics row and is read by later detail rows.
     */
    int grade;//vip等级

    public RaidersAdapter(Context context, List<RaidersModel> data) {
        super(context, data, new RaidersItemTypeResolver());
    }

    @Override
    public void bindItem(CommonViewHolder holder, RaidersModel item) {
        int type = item.getType();
        // Product and tactics rows share the item_raides_one layout. Each branch therefore sets
        // the divider and the strategy block visibility itself, to undo whatever a recycled view
        // last showed.
        if (type == TYPE_PRODUCT) {
            holder.setVisible(R.id.image_diver, false);
            holder.setVisible(R.id.ll_raides, false);
            holder.setText3(R.id.tv_tips, "理财产品");
            holder.setImageRes(R.id.image_tips, R.drawable.spot_icon_product_default);//理财产品图片;

        } else if (type == TYPE_TACTICS) {
            RaidersDataModel.DataEntity.RaidersTacticsEntity tactics = item.getRaidersTacticsEntity();
            // Grades 1 to 5 get a label, with 3 and 4 sharing the same one; any other value leaves
            // the label empty.
            grade = NumberUtil.toInt(tactics.getGrade());
            String vip = "";
            switch (grade) {
                case 1:
                    vip = "体验级";
                    break;
                case 2:
                    vip = "会员级";
                    break;
                case 3:
                    vip = "VIP级";
                    break;
                case 4:
                    vip = "VIP级";
                    break;
                case 5:
                    vip = "白金级";
                    break;
            }
            holder.setVisible(R.id.image_diver, true);
            holder.setVisible(R.id.ll_raides, true);
            // Reset to visible on every bind, so that a recycled view hidden for grade 5 shows it
            // again.
            holder.setVisible(R.id.tv_saving, true);
            holder.setText3(R.id.tv_tips, "实战策略");
            holder.setText3(R.id.tv_vip, vip);
            holder.setText3(R.id.tv_total, tactics.getTotal() + "");
            holder.setText3(R.id.tv_score, tactics.getScore() + "");
            holder.setText3(R.id.tv_saving, tactics.getSaving() + "V");
            holder.setText3(R.id.tv_totals, tactics.getTotal() + " 场总消耗");
            holder.setText3(R.id.tv_consume, tactics.getConsume() + "V");
            holder.setImageRes(R.id.image_tips, R.drawable.spot_icon_raidersred_default);//实战策略图片
            // At grade 5 a fixed note is written and the saving figure is hidden.
            if (grade == 5) {
                holder.setText3(R.id.tv_one, "(已达到最优质服务");
                holder.setVisible(R.id.tv_saving, false);
            }

        } else if (type == TYPE_RAIDERS_PRODUCT) {
            RaidersDataModel.DataEntity.RaidersProductListEntity productList = item.getRaidersProduct();
            holder.loadImage(R.id.img_raiders, productList.getProductImg()); //推介的达人头像
            holder.setText3(R.id.tv_raides_name, productList.getProductName()); //推介的达人名称
            holder.setText3(R.id.tv_desc, productList.getProductDesc()); //推介的达人描述
            // For the two known grade names the switch below overwrites this badge styling; for
            // any other name it hides the badge.
            holder.setBackgroundRes(R.id.tv_raides_start, R.drawable.shape_stroke_red_corner);
            holder.setText3(R.id.tv_raides_start, productList.getGradeName());
            holder.setText3(R.id.tv_buyCount, "最近一周一共购买" + productList.getBuyCount() + "场推介， 胜率");
            holder.setText3(R.id.tv_winDesc, productList.getWinDesc());
            holder.setOnClickListener2(R.id.raiders_view, new RaidersProductClickListener(this, productList));

            // A switch on a String throws NullPointerException when the value is null, so
            // getGradeName must not return null here.
            switch (productList.getGradeName()) {
                case "绝杀":
                    holder.setVisible(R.id.tv_raides_start, true);
                    holder.setTextColorValue(R.id.tv_raides_start, Color.parseColor("#EA545D"));
                    holder.setBackgroundRes(R.id.tv_raides_start, R.drawable.shape_stroke_red_corner);
                    holder.setText3(R.id.tv_raides_start, productList.getGradeName());
                    break;
                case "重心":
                    holder.setVisible(R.id.tv_raides_start, true);
                    holder.setTextColorValue(R.id.tv_raides_start, Color.parseColor("#f29c2d"));
                    holder.setBackgroundRes(R.id.tv_raides_start, R.drawable.shape_stroke_orange_corner);
                    holder.setText3(R.id.tv_raides_start, productList.getGradeName());
                    break;
                default:
                    holder.setVisible(R.id.tv_raides_start, false);
                    break;
            }
            // Any negative score, including one between -1 and 0, is shown in green.
            if (productList.getScore() < 0) {
                holder.setTextColorValue(R.id.tv_score, Color.parseColor("#16AC3A"));
                holder.setText3(R.id.tv_score, productList.getScore() + "");
            } else {
                holder.setTextColorValue(R.id.tv_score, Color.parseColor("#F11C1C"));
                holder.setText3(R.id.tv_score, productList.getScore() + "");
            }

        } else if (type == TYPE_TACTICS_DETAIL) { //实战推介的内容
            RaidersDataModel.DataEntity.RaidersTacticsDetailListEntity raidersTacticsDetail = item.getTacticsDetail();
            String vip = "";
            // the upgrade price refers to the next grade up
            int grade1 = grade + 1;
            switch (grade1) {
                case 1:
                    vip = "体验级";
                    break;
                case 2:
                    vip = "会员级";
                    break;
                case 3:
                    vip = "VIP级";
                    break;
                case 4:
                    vip = "白金级";
                    break;
                case 5:
                    vip = "白金级";
                    break;
            }
            holder.setText3(R.id.tv_productName, raidersTacticsDetail.getProductName());
            holder.setText3(R.id.tv_count, raidersTacticsDetail.getCount() + "");
            holder.setText3(R.id.tv_pay, raidersTacticsDetail.getPay() + "v");
            // The next grade's label and a space come before the upgrade price, so an empty label
            // leaves a leading space.
            holder.setText3(R.id.tv_upgradePay, vip + " " + raidersTacticsDetail.getUpgradePay() + "v");
            holder.setText3(R.id.tv_saving, raidersTacticsDetail.getSaving() + "v");
        }
    }
}
