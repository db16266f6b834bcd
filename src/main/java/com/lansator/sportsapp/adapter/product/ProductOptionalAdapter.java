/*
 * Binds the typed rows of the lottery product screen, with one branch per row type. The type
 * constants here are also used by ProductOptionalViewTypes to pick layouts. Types share layouts in
 * pairs: jiang with center title, and tj with bottom title. Each branch therefore shows its own
 * part of the shared layout and hides the other part.
 */
package com.lansator.sportsapp.adapter.product;

import android.content.Context;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.Base.MultiTypeAdapter;
import com.lansator.sportsapp.model.product.ProductFourteenMode;
import com.lansator.sportsapp.model.product.ProductOptionalModel;

import java.util.List;

/**
 * Des:胜负彩
 * ClassName:ProductOptionalAdapter
 */

public class ProductOptionalAdapter extends MultiTypeAdapter<ProductOptionalModel> {
    /**
     * bindItem switches on these same numbers written as literals, so changing a value here means
     * changing its matching case too.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_JIANG = 2;
    public static final int TYPE_BOTTOM_TOP = 5;
    public static final int TYPE_TJ = 3;
    public static final int TYPE_CENTER_TOP = 4;

    public ProductOptionalAdapter(Context context, List<ProductOptionalModel> items) {
        super(context, items, new ProductOptionalViewTypes());
    }

    @Override
    public void bindItem(CommonViewHolder holder, ProductOptionalModel item) {

        // A type outside 1..5 binds nothing.
        switch (item.getType()){
            case 1:
                // A header row carries the whole product; sale totals and gq are numbers, turned
                // into text by string concatenation.
                ProductFourteenMode productFourteenMode=item.getProductFourteenMode();

                holder.setText3(R.id.tv_allSale,""+productFourteenMode.getAllSale())
                        .setText3(R.id.r9Sale,""+productFourteenMode.getR9Sale())
                        .setText3(R.id.textView12,""+productFourteenMode.getGq())
                        .setText3(R.id.optional_stage,productFourteenMode.getTitle())
                        .setText3(R.id.optional_time,productFourteenMode.getEndTime());

                break;

            case 2:
                ProductFourteenMode.JiangInfoBean jiangInfoBean=item.getJiangInfoBean();
                // A jiang row hides the center title parts of the shared center layout and fills
                // name, amount and count from its bean.
                holder.setVisible(R.id.ll_centertopview,false)
                        .setVisible(R.id.ll_optional_centertopview,false)
                        .setText3(R.id.textView10,jiangInfoBean.getName())
                        .setText3(R.id.jiang,""+jiangInfoBean.getJiang())
                        .setText3(R.id.count,""+jiangInfoBean.getCount());
                break;

            case 5:
                // A bottom title row hides the content part of the shared bottom layout and shows
                // its title view.
                holder.setVisible(R.id.ll_optional_contentbottom,false)
                        .setVisible(R.id.ll_optional_bottomtopview,true);
                break;
            case 3:
                ProductFourteenMode.TjListBean tjListBean=item.getTjListBean();
                // A tj row hides both bottom title views and fills match number, match, result and
                // tj info.
                holder.setVisible(R.id.ll_optional_bottomtop,false)
                        .setVisible(R.id.ll_optional_bottomtopview,false)
                        .setText3(R.id.textView,""+tjListBean.getMatchNo())
                        .setText3(R.id.mach_vs,tjListBean.getMatch())
                        .setText3(R.id.textView11,tjListBean.getResult())
                        .setText3(R.id.textView13,tjListBean.getTjInfo());
                //结果 推介


                break;
            case 4:
                // A center title row hides the center content and shows the title view, the
                // reverse of the jiang branch.
                holder.setVisible(R.id.ll_centercontentview,false).setVisible(R.id.ll_optional_centertopview,true);
                break;
        }
    }
}
