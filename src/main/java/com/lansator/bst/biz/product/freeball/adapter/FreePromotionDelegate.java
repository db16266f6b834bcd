/*
 * Draws one MoreListBean as a card in the horizontal list that FreeExpertListDelegate builds. The
 * top container is sized to a quarter of the screen width. The bind sets the gold badge
 * visibility, image, name and description. A FreePromotionClickListener, created on each bind,
 * handles clicks on the whole card.
 */
package com.lansator.bst.biz.product.freeball.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.freeArea.FindFreeAnalysisMatchListModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

public class FreePromotionDelegate extends BaseItemDelegate<FindFreeAnalysisMatchListModel.DataBean.MoreListBean, CommonViewHolder> {
    Context context;

    public FreePromotionDelegate(Context context) {
        this.context = context;
    }

    @Override
    public boolean isForViewType(@NonNull Object data) {
        return data instanceof FindFreeAnalysisMatchListModel.DataBean.MoreListBean;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_free_promotion, parent, false);
        return new CommonViewHolder(context, v);
    }

    @Override
    public void onBindViewHolder(List<?> items, FindFreeAnalysisMatchListModel.DataBean.MoreListBean data, RecyclerView.Adapter adapter, CommonViewHolder holder, int position) {
        LinearLayout topView = (LinearLayout) holder.findView(R.id.lottery_top);
        // For example, a 1080 px wide screen gives 270 px cards, so four cards fill one screen
        // width and any more scroll into view.
        int screenWidth = ScreenUtil.getScreenWidth(context);
        int showCount = Math.min(items.size(), 4);
        showCount = Math.max(1, showCount);
        // each item always takes a quarter of the screen width
        int itemWidth = screenWidth / 4;
        // The existing params are changed and then set back so that the view applies the new
        // width.
        ViewGroup.LayoutParams topParams = topView.getLayoutParams();
        topParams.width = itemWidth;
        topView.setLayoutParams(topParams);

        // Each setter returns the holder, which is what lets the calls chain; getItemView ends the
        // chain, so the listener covers the whole card rather than one child view.
        holder.setVisible(R.id.recommend_expert_gold_iv, data.isIsGold())
                .loadImage(R.id.groupList_image, data.getImg())
                .setText3(R.id.groupList_name_tv, data.getName())
                .setText3(R.id.item_free_desc_tv, data.getDesc())
                .getItemView().setOnClickListener(new FreePromotionClickListener(this));
    }
}
