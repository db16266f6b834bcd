/*
 * Renders the expert card of the activity list. The delegate matches ExpertEntity items, inflates
 * the expert layout and leaves binding to a holder. The holder lays out a background, a poster,
 * two buttons and a play icon, all sized from one scale taken from the background, and hides the
 * play icon when there is no video. A single click handler serves the three tappable views and
 * dispatches on view id to a video player, an expert detail page or a group chat. Each target
 * opens only when the entity carries the value it needs.
 */
package com.lansator.bst.biz.homepage.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.expert.detail.ExpertDetailActivity;
import com.lansator.bst.biz.message.chat.MessageChatGroupActivity;
import com.lansator.bst.common.playVideo.PlayVideoActivity;
import com.lansator.bst.model.home.activity.NewYearActInfo;
import com.lansator.bstapplib.R;

import java.util.List;

public class ExpertEntityDelegate extends BaseItemDelegate<NewYearActInfo.ExpertEntity, ExpertEntityDelegate.ExpertViewHolder> {
    @Override
    public ExpertViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_new_year_activity_expert, parent, false);
        return new ExpertViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> datas, NewYearActInfo.ExpertEntity object, RecyclerView.Adapter adapter, ExpertViewHolder holder, int position) {
        holder.bind(object);
    }

    @Override
    public boolean isForViewType(@NonNull Object obj) {
        return obj instanceof NewYearActInfo.ExpertEntity;
    }

    static class ExpertViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Last bound entity, read by onClick, so a tap acts on whatever was bound most recently
         * and is ignored while this is still null.
         */
        NewYearActInfo.ExpertEntity entity;

        private ImageView bgImage;
        private ImageView button1;
        private ImageView button2;
        private ImageView playImage;
        private ImageView posterImage;

        public ExpertViewHolder(View itemView) {
            super(itemView);
            bgImage = (ImageView) itemView.findViewById(R.id.bg_iv);
            button1 = (ImageView) itemView.findViewById(R.id.bt1);
            button2 = (ImageView) itemView.findViewById(R.id.bt2);
            playImage = (ImageView) itemView.findViewById(R.id.play_iv);
            posterImage = (ImageView) itemView.findViewById(R.id.poster_iv);

            // The holder is the listener for all three views and onClick tells them apart by id,
            // so a new tappable view needs both a listener here and a branch there.
            button1.setOnClickListener(this);
            button2.setOnClickListener(this);
            playImage.setOnClickListener(this);
        }

        public void bind(NewYearActInfo.ExpertEntity entity) {
            // Identity check only: the same instance skips the layout and image work, while any
            // other object is laid out again.
            if (this.entity == entity) {
                return;
            }
            this.entity = entity;

            float scale = ImageLayoutUtils.applyBgItem(bgImage, entity);

            // The play icon is placed by hand instead of through applyLayoutWithMargins. Only its
            // top margin and a square size are set, both truncated rather than rounded, and no
            // image URL is loaded into it.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) playImage.getLayoutParams();
            layoutParams.topMargin = (int) (scale * 650);
            // Square of 83 design units: at scale 1.44 that is (int) 119.52 = 119 px, and the top
            // margin is (int) 936.0 = 936 px.
            layoutParams.width = layoutParams.height = (int) (scale * 83);
            playImage.setLayoutParams(layoutParams);
            // Visibility is recomputed for each new entity, so a recycled holder does not keep a
            // play icon from an earlier video.
            playImage.setVisibility(
                    TextUtils.isEmpty(entity.getVideo()) ? View.GONE : View.VISIBLE
            );

            // Poster box 625x433 at (65, 475) in design pixels.
            ImageLayoutUtils.applyLayoutWithMargins(posterImage,
                    entity.getPoster(),
                    scale,
                    625, 433,
                    65, 475
            );
            // Both buttons share the 308x97 size and a top of 945 and differ only in left margin,
            // 66 versus 386.
            ImageLayoutUtils.applyLayoutWithMargins(button1,
                    entity.getBt1(),
                    scale,
                    308, 97,
                    66, 945
            );
            ImageLayoutUtils.applyLayoutWithMargins(button2,
                    entity.getBt2(),
                    scale,
                    308, 97,
                    386, 945
            );
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            Context context = v.getContext();
            // Ignores taps that arrive before the first bind.
            if (entity == null) {
                return;
            }
            // Each branch checks only its own key and does nothing when it is empty, so a button
            // whose data is missing stays tappable but has no effect.
            if (id == R.id.play_iv) {
                if (!TextUtils.isEmpty(entity.getVideo())) {
                    context.startActivity(PlayVideoActivity.newIntent(context, entity.getVideo()));
                }
            } else if (id == R.id.bt1) {
                if (!TextUtils.isEmpty(entity.getExpertId())) {
                    context.startActivity(ExpertDetailActivity.createIntent(
                            context,
                            entity.getExpertId()
                    ));
                }
            } else if (id == R.id.bt2) {
                if (!TextUtils.isEmpty(entity.getGroupId())) {
                    // Only the group id is checked; room id and group name are passed on as they
                    // are.
                    context.startActivity(MessageChatGroupActivity.createIntent(context,
                            entity.getGroupId(),
                            entity.getRoomId(),
                            entity.getGroupName()));
                }
            }
        }
    }
}
