package com.lansator.bst.biz.product.task;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.product.expert.AdvertiseBannerAdapter;
import com.lansator.bst.model.chattask.ChatTaskADModel;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.List;

/**
 * 广告 item
 */
public class ChatTaskADAdapter extends BaseItemDelegate<ChatTaskADModel, ChatTaskADAdapter.ViewDataHolder> {

    /**
     * Package-private so AdClickListener can start activities with it.
     */
    Context context;

    public ChatTaskADAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewDataHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View layout = inflater.inflate(R.layout.item_chat_task_ad, parent, false);
        return new ViewDataHolder(layout);
    }

    @Override
    public void onBindViewHolder(List<?> items, ChatTaskADModel adModel, RecyclerView.Adapter adapter, ViewDataHolder holder, int position) {
        List<AdvertiseItem> adList = adModel.getAdList();
        // A null or empty ad list binds nothing, so the holder keeps whatever an earlier bind set
        // up.
        if (adList != null && adList.size() > 0) {

            AdvertiseItem item = adList.get(0);
            // The default height is a third of the screen width; if the first ad reports a width,
            // the height follows its aspect ratio, e.g. screen 1080 and ad 750x300 give 1080 * 300
            // / 750 = 432, multiplying before dividing to keep integer precision.
            int height = ScreenUtil.getScreenWidth(context) / 3;
            if (item.getFWIDTH() > 0) {
                height = ScreenUtil.getScreenWidth(context) * item.getFHEIGHT() / item.getFWIDTH();
            }

            ViewGroup.LayoutParams params = holder.mAdLayout.getLayoutParams();
            params.height = height;
            holder.mAdLayout.setLayoutParams(params);

            // Height handed to the banner adapter: screen width divided by 3.75 and rounded, e.g.
            // 1080 / 3.75 = 288.
            int realH = Math.round(ScreenUtil.getScreenWidth(context) / 3.75f);

            AdvertiseBannerAdapter adIndicatorAdapter = new AdvertiseBannerAdapter(context, adList, new AdClickListener(this), realH);
            holder.mAdRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.mAdRv.setAdapter(adIndicatorAdapter);

            // The indicator gets the real ad count, one per ad item, and follows mAdRv.
            holder.mAdIndicatorRv.attachToLooperRecycler(adList.size(), holder.mAdRv);

            holder.mAdLayout.getLayoutParams().height =  ViewGroup.LayoutParams.WRAP_CONTENT;

        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ChatTaskADModel;
    }

    public class ViewDataHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.ad_indicator_rv)
        RecyclerViewCircleIndicator mAdIndicatorRv;
        @BindView(R2.id.ad_layout)
        FrameLayout mAdLayout;
        @BindView(R2.id.ad_rv)
        LooperPageRecyclerView mAdRv;

        public ViewDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
