package com.lansator.bst.biz.homepage.home.itemDelegate.hotProduct;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;

import com.lansator.bst.biz.product.strategy.StrategyGoldThreeItemDelegate;
import com.lansator.sportsapp.model.home.HomePageBean.RecommendProductBean;

/**
 * The wide gold recommendations (type "2", two to a row of the six-span grid) above the
 * three-column ones; rows show and open the product as the three-column rows do.
 */
public class GoldTwoColumnItemDelegate extends StrategyGoldThreeItemDelegate {

    public GoldTwoColumnItemDelegate(Context context) {
        super(context);
    }

    /**
     * @param mode StrategyGoldThreeItemDelegate.MODE_DEFAULT or MODE_ALTERNATE
     */
    public void setMode(int mode) {
        setLayoutMode(mode);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof RecommendProductBean
                && TextUtils.equals(((RecommendProductBean) item).getType(), "2");
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager) {
        return 3;
    }
}
