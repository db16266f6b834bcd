/*
 * Renders the red-pack card. The delegate matches RedEntity items, inflates the red layout, scales
 * its background to the screen width and places one button on the same scale. Button taps go
 * through a RedClickListener to the RedListener passed at construction, which on this screen
 * starts the claim request.
 */
package com.lansator.bst.biz.homepage.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.activity.NewYearActInfo;
import com.lansator.bstapplib.R;

import java.util.List;

public class RedEntityDelegate extends BaseItemDelegate<NewYearActInfo.RedEntity, RedEntityDelegate.RedViewHolder> {
    /**
     * Package-visible so RedClickListener can read it when clicked.
     */
    RedListener listener;

    public RedEntityDelegate(RedListener listener) {
        this.listener = listener;
    }

    @Override
    public RedViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_new_year_activity_red, parent, false);
        return new RedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> datas, NewYearActInfo.RedEntity object, RecyclerView.Adapter adapter, RedViewHolder holder, int position) {
        holder.bind(object);

        // A new listener is set on each bind and holds no entity, since the claim it triggers does
        // not use the bound data.
        holder.actionButton.setOnClickListener(new RedClickListener(this));
    }

    @Override
    public boolean isForViewType(@NonNull Object obj) {
        return obj instanceof NewYearActInfo.RedEntity;
    }

    static class RedViewHolder extends RecyclerView.ViewHolder {
        private ImageView bgImage;
        private ImageView actionButton;

        NewYearActInfo.RedEntity entity;

        public RedViewHolder(View itemView) {
            super(itemView);

            bgImage = (ImageView) itemView.findViewById(R.id.bg_iv);
            actionButton = (ImageView) itemView.findViewById(R.id.bt1);
        }

        public void bind(NewYearActInfo.RedEntity entity) {
            // The same instance skips relayout and image loading.
            if (this.entity == entity) {
                return;
            }

            this.entity = entity;

            float scale = ImageLayoutUtils.applyBgItem(bgImage, entity);

            // Design box 346x97 at (205, 680). At scale 1.44 this rounds to 498x140 px at (295,
            // 979).
            ImageLayoutUtils.applyLayoutWithMargins(actionButton,
                    entity.getBt1(),
                    scale,
                    346, 97,
                    205, 680
            );
        }


    }

    /**
     * Implemented by NewYearActFragment, whose onRedClick checks login before sending the request.
     */
    public interface RedListener {
        void onRedClick();
    }
}
