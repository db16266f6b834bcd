/*
 * Renders the pay card. The delegate matches PayEntity items, inflates the pay layout, and binds a
 * background, a count text and a button, all scaled from the background's design width. Unlike the
 * holders that handle their own clicks, this delegate attaches a new PayClickListener on every
 * bind. That listener carries the entity and reports to the PayListener given at construction.
 */
package com.lansator.bst.biz.homepage.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.activity.NewYearActInfo;
import com.lansator.bstapplib.R;

import java.util.List;

public class PayEntityDelegate extends BaseItemDelegate<NewYearActInfo.PayEntity, PayEntityDelegate.PayViewHolder> {
    /**
     * Package-visible so PayClickListener can read it when clicked.
     */
    PayListener listener;

    public PayEntityDelegate(PayListener listener) {
        this.listener = listener;
    }

    @Override
    public PayViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_new_year_activity_pay, parent, false);
        return new PayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> datas, NewYearActInfo.PayEntity object, RecyclerView.Adapter adapter, PayViewHolder holder, int position) {
        holder.bind(object);

        // Replaced on every bind, even when bind skips the layout work, so the tap always carries
        // the entity at this position.
        holder.actionButton.setOnClickListener(new PayClickListener(this, object));
    }

    @Override
    public boolean isForViewType(@NonNull Object obj) {
        return obj instanceof NewYearActInfo.PayEntity;
    }

    static class PayViewHolder extends RecyclerView.ViewHolder {
        private ImageView bgImage;
        private ImageView actionButton;
        private TextView numText;

        NewYearActInfo.PayEntity entity;

        public PayViewHolder(View itemView) {
            super(itemView);

            bgImage = (ImageView) itemView.findViewById(R.id.bg_iv);
            actionButton = (ImageView) itemView.findViewById(R.id.bt1);
            numText = (TextView) itemView.findViewById(R.id.num_tv);
        }

        public void bind(NewYearActInfo.PayEntity entity) {
            // The same instance skips relayout and image loading.
            if (this.entity == entity) {
                return;
            }

            this.entity = entity;

            float scale = ImageLayoutUtils.applyBgItem(bgImage, entity);

            // Only the count text's top margin is scaled; its size and horizontal position come
            // from the layout. At scale 1.44 the margin is (int) 1365.12 = 1365 px, truncated
            // rather than rounded.
            numText.setText(entity.getNum());
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) numText.getLayoutParams();
            layoutParams.topMargin = (int) (scale * 948);
            numText.setLayoutParams(layoutParams);

            // Design box 346x97 at (206, 1010).
            ImageLayoutUtils.applyLayoutWithMargins(actionButton,
                    entity.getBt1(),
                    scale,
                    346, 97,
                    206, 1010
            );
        }
    }

    /**
     * Implemented by NewYearActFragment, which uses the entity to choose between opening a URL and
     * showing the payment dialog.
     */
    public interface PayListener {
        void onPayClick(NewYearActInfo.PayEntity entity);
    }
}
