/*
 * Renders a PushNewProduct as a card with its head image, name and description plus a send view,
 * and routes the card's two kinds of tap to one of two host interfaces. The holder listens on both
 * the whole card and the send view and tells them apart by view identity. Each tap goes to the
 * ExpertProductClickListener when one is set, otherwise to the SendProductCallback; with neither
 * set, taps do nothing. A card tap passes the whole product, and the send tap passes only its
 * product id.
 */
package com.lansator.bst.biz.message.chat.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.socket.PushNewProduct;

import java.util.List;

/**
 * The product the chat was opened from, at the top of the chat: a tap on the card opens it, its
 * send button sends it into the chat.
 */
public class MessageChatSendProductID extends BaseItemDelegate<PushNewProduct, MessageChatSendProductID.ProductHolder> {
    /**
     * Checked first in both onProductClick and onSendClick, so once it is set the callback is
     * never used.
     */
    private ExpertProductClickListener listener;
    private SendProductCallback callback;

    public void setListener(ExpertProductClickListener listener) {
        this.listener = listener;
    }

    public void setCallback(SendProductCallback callback) {
        this.callback = callback;
    }

    @Override
    public ProductHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ProductHolder(inflater.inflate(R.layout.item_chat_send_product, parent, false), this);
    }

    @Override
    public void onBindViewHolder(List<?> items, PushNewProduct item, RecyclerView.Adapter adapter, ProductHolder holder, int position) {
        // Kept for onClick, because the listeners are attached once per holder and must act on the
        // product bound last.
        holder.product = item;
        holder.nameTv.setText(item.getName());
        holder.descTv.setText(item.getDesc());
        ImageLoader.load(item.getHeadUrl(), holder.headIv);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof PushNewProduct;
    }

    /**
     * Example: with only a callback set, a card tap calls sendProduct(product), so in that mode a
     * tap on the card sends the whole product instead of opening it.
     */
    final void onProductClick(PushNewProduct product) {
        if (listener != null) {
            listener.onProductClick(product);
        } else if (callback != null) {
            callback.sendProduct(product);
        }
    }

    /**
     * Both paths pass only product.getProductId(): the listener gets onSendProductId and the
     * callback gets sendProductId.
     */
    final void onSendClick(PushNewProduct product) {
        if (listener != null) {
            listener.onSendProductId(product.getProductId());
        } else if (callback != null) {
            callback.sendProductId(product.getProductId());
        }
    }

    static class ProductHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView headIv;
        final TextView nameTv;
        final TextView descTv;
        final View sendTv;
        private final MessageChatSendProductID delegate;
        PushNewProduct product;

        ProductHolder(View itemView, MessageChatSendProductID delegate) {
            super(itemView);
            this.delegate = delegate;
            headIv = (ImageView) itemView.findViewById(R.id.head_iv);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            descTv = (TextView) itemView.findViewById(R.id.desc_tv);
            sendTv = itemView.findViewById(R.id.send_tv);
            itemView.setOnClickListener(this);
            // The holder listens on both views, and onClick compares v with sendTv to choose the
            // action.
            sendTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder tapped before its first bind has no product.
            if (product == null) return;
            // Example: a tap on the send view calls onSendClick; a tap anywhere else on the card
            // reaches the itemView listener and calls onProductClick.
            if (v == sendTv) {
                delegate.onSendClick(product);
            } else {
                delegate.onProductClick(product);
            }
        }
    }

    /**
     * The one-to-one chat: a tap on the card, and its send button.
     */
    public interface ExpertProductClickListener {
        void onProductClick(PushNewProduct product);

        /**
         * Receives only the id, from the send view; card taps go to onProductClick.
         */
        void onSendProductId(String productId);
    }

    /**
     * The big-shot chat room: the product is sent by id, or as a whole product card.
     */
    public interface SendProductCallback {
        /**
         * Called for the send view when no listener is set.
         */
        void sendProductId(String productId);

        /**
         * Called for a card tap when no listener is set, and by MessageChatRecommendItemDelegate
         * when another member's recommended product is tapped.
         */
        void sendProduct(PushNewProduct product);
    }
}
