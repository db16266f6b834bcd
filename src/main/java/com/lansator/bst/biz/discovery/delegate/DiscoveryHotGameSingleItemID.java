/*
 * Draws a game card with an image, name, description, a people line and a flipping strip of
 * messages, and opens the game's page when tapped. The delegate only forwards each item to
 * GameHolder.bindGame, which fills the views and keeps the entity. The same holder handles clicks
 * on the card and on every message view, so all of them lead to the same destination.
 */
package com.lansator.bst.biz.discovery.delegate;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.discovery.DiscoveryIndexInfo;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.biz.ballkingpage.BallKingActivity;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.List;

/**
 * 玩法卡片
 */
public class DiscoveryHotGameSingleItemID extends BaseItemDelegate<DiscoveryIndexInfo.GameListEntity, DiscoveryHotGameSingleItemID.GameHolder> {
    @Override
    public GameHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_discovery_hot_game_single, parent, false);
        return new GameHolder(root);
    }

    @Override
    public void onBindViewHolder(List<?> items, DiscoveryIndexInfo.GameListEntity item, RecyclerView.Adapter adapter, GameHolder holder, int position) {
        holder.bindGame(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DiscoveryIndexInfo.GameListEntity;
    }


    static class GameHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.img_iv)
        ImageView mImgIv;

        // 名称
        @BindView(R.id.name_tv)
        TextView mNameTv;

        @BindView(R.id.person_tv)
        TextView mPersonTv;

        // 描述
        @BindView(R.id.desc_tv)
        TextView mDescTv;

        @BindView(R.id.msg_ll)
        LinearLayout mMsgLl;

        @BindView(R.id.msg_vf)
        ViewFlipper mMsgVf;

        DiscoveryIndexInfo.GameListEntity game;

        public GameHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (game == null) {
                return;
            }

            Context context = v.getContext();

            // A non-empty URL takes precedence: the game opens in CommonWebActivity and the id is
            // never checked.
            if (!TextUtils.isEmpty(game.getUrl())) {
                context.startActivity(CommonWebActivity.newIntent(context, game.getUrl()));
                return;
            }

            // Without a URL, only id "1" has a target, BallKingActivity titled with the game name.
            // Any other id leaves the tap without effect.
            switch (game.getId()) {
                case "1":
                    context.startActivity(BallKingActivity.newIntent(context, game.getName()));
                    break;
            }
        }


        private void bindGame(DiscoveryIndexInfo.GameListEntity game) {
            // Rebinding the same instance is skipped, so the flipper is not rebuilt on each
            // scroll. A different but equal entity still rebinds in full.
            if(game == this.game){
                return;
            }

            this.game = game;

            Context context = itemView.getContext();


            // 图片
            ImageLoader.load(game.getImg(), mImgIv,4, R.drawable.imgdefault);

            // 名称
            mNameTv.setText(this.game.getName());

            // 描述
            mDescTv.setText(this.game.getDesc());

            // 人物
            mPersonTv.setText(this.game.getPersonText(context));

            // 消息
            if (this.game.getMsg().isEmpty()) {
                // With no messages, the whole message row is hidden instead of showing an empty
                // flipper.
                mMsgLl.setVisibility(View.GONE);
            } else {
                mMsgLl.setVisibility(View.VISIBLE);

                // Old message views are removed first. Without this, each rebind would append
                // another copy of every message to the flipper.
                mMsgVf.removeAllViews();

                for (String msg : game.getMsg()) {
                    TextView tv = new TextView(context);

                    // Each message fills the flipper's height at its natural width and is centered
                    // vertically.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);

                    params.gravity = Gravity.CENTER_VERTICAL;

                    tv.setGravity(Gravity.CENTER_VERTICAL);
                    tv.setTextColor(Color.WHITE);
                    tv.setTextSize(11);
                    tv.setId(R.id.guess_detail_roll_user);
                    // The message text is passed to SpanUtil.highlight with the yellow color
                    // resource, and the result is shown in white at 11sp.
                    CharSequence text = SpanUtil.highlight(msg, new int[]{ContextCompat.getColor(context, R.color.yellow)});
                    tv.setText(text);
                    // The raw message string is also kept as the view's tag.
                    tv.setTag(msg);
                    // Message taps go to this holder's onClick, so they open the same web page or
                    // BallKingActivity as a tap on the card.
                    tv.setOnClickListener(this);
                    mMsgVf.addView(tv, params);
                }
            }
        }
    }
}
