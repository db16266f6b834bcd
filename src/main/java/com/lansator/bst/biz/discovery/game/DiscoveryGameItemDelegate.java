/*
 * Adapter delegate for each game entry in the list: it binds the name, the image with imgdefaultb
 * as placeholder and the description, and it sizes the image from the screen width. A tap opens
 * the entry's url in the common web screen when one is set. Otherwise the id picks a built-in
 * screen: id "1" opens BallKingActivity with the entry's name, and any other id does nothing.
 */
package com.lansator.bst.biz.discovery.game;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.discovery.DiscoveryGameListInfo;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.biz.ballkingpage.BallKingActivity;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

/**
 * 描述：发现 游戏列表
 */

public class DiscoveryGameItemDelegate extends BaseItemDelegate<DiscoveryGameListInfo.ListEntity, DiscoveryGameItemDelegate.GameHolder> {

    @Override
    public GameHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_discovery_game_list, viewGroup, false);
        return new GameHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> list, DiscoveryGameListInfo.ListEntity item, RecyclerView.Adapter adapter, GameHolder gameHolder, int i) {
        gameHolder.mNameTv.setText(item.getName());
        ImageLoader.load(item.getImg(), gameHolder.mImgIv, R.drawable.imgdefaultb);
        gameHolder.mDescTv.setText(item.getDesc());
        // Stored so that onClick acts on the entry this recycled holder shows now.
        gameHolder.item = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        return o instanceof DiscoveryGameListInfo.ListEntity;
    }

    static class GameHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Together these two values fix the banner image at a 690:330 aspect ratio.
         */
        private static final int widthRatio = 690;
        private static final int heightRatio = 330;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;

        DiscoveryGameListInfo.ListEntity item;

        public GameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Context context = itemView.getContext();
            ViewGroup.LayoutParams lp = mImgIv.getLayoutParams();
            // The width is the screen width minus 32 dp in pixels; e.g. a 1080 px screen where 32
            // dp is 96 px gives 984 px.
            lp.width = ScreenUtil.getScreenWidth(context) - AbViewUtil.dip2px(context, 32);
            // Multiplying before dividing keeps integer precision: 984 * 330 / 690 = 470 px.
            lp.height = lp.width * heightRatio / widthRatio;
            mImgIv.setLayoutParams(lp);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no item bound yet, taps are ignored.
            if (item != null) {
                Context context = view.getContext();
                if (!TextUtils.isEmpty(item.getUrl())) {
                    context.startActivity(CommonWebActivity.newIntent(context, item.getUrl()));
                } else {
                    // The id is compared as a string, so only the exact text "1" matches.
                    switch (item.getId()){
                        case "1":
                            context.startActivity(BallKingActivity.newIntent(context,item.getName()));
                            break;
                    }
                }
            }
        }
    }
}
