/*
 * Renders the consume-type card in the activity list. The delegate claims items that are
 * ConsumeEntity instances, inflates the shared red-card layout and hands binding to its view
 * holder. The holder scales the background image to the screen width through ImageLayoutUtils. It
 * then sizes, places and loads one button image on that same scale, and a tap on the button routes
 * into the home page.
 */
package com.lansator.bst.biz.homepage.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.activity.NewYearActInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.biz.home.helper.PageRouter;

import java.util.List;

public class ConsumeEntityDelegate extends BaseItemDelegate<NewYearActInfo.ConsumeEntity, ConsumeEntityDelegate.ConsumeViewHolder> {
    @Override
    public ConsumeViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Uses the same layout as the red, fa and open delegates; only the button's design
        // position and click target differ.
        View view = inflater.inflate(R.layout.item_new_year_activity_red, parent, false);
        return new ConsumeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> datas, NewYearActInfo.ConsumeEntity object, RecyclerView.Adapter adapter, ConsumeViewHolder holder, int position) {
        holder.bind(object);
    }

    @Override
    public boolean isForViewType(@NonNull Object obj) {
        return obj instanceof NewYearActInfo.ConsumeEntity;
    }

    static class ConsumeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView bgImage;
        private ImageView actionButton;

        NewYearActInfo.ConsumeEntity entity;

        public ConsumeViewHolder(View itemView) {
            super(itemView);

            bgImage = (ImageView) itemView.findViewById(R.id.bg_iv);
            actionButton = (ImageView) itemView.findViewById(R.id.bt1);

            actionButton.setOnClickListener(this);
        }

        public void bind(NewYearActInfo.ConsumeEntity entity) {
            // Skips the work when the very same instance is bound again, so a rebind with an
            // unchanged object does not reload images. A different object with equal contents
            // still rebinds.
            if (this.entity == entity) {
                return;
            }

            this.entity = entity;

            // Must run first: the returned scale is screen width divided by the background's
            // design width, and every later size and margin is multiplied by it.
            float scale = ImageLayoutUtils.applyBgItem(bgImage, entity);

            // Design box 344x97 at (205, 628). For a 750-wide design on a 1080-px screen, scale
            // 1.44 gives 495x140 px at (295, 904), each value rounded half up.
            ImageLayoutUtils.applyLayoutWithMargins(actionButton,
                    entity.getBt1(),
                    scale,
                    344, 97,
                    205, 628
            );
        }

        @Override
        public void onClick(View v) {
            // Asks the page router for page 11000 and then launches HomeActivity; the bound entity
            // is not used.
            PageRouter.getInstance().openPage(11000, null);
            v.getContext().startActivity(new Intent(v.getContext(), HomeActivity.class));
        }
    }
}
