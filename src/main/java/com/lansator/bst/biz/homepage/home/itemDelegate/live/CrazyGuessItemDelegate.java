/*
 * Shows a guessing game as a card in the home live row and opens its web page on tap.
 * onBindViewHolder writes the title and image and keeps the bean in the holder. The holder listens
 * for clicks from its constructor onward and passes the bean's url and title to CommonWebActivity.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.live;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.home.HomePageBean;

import java.util.List;

/**
 * A guessing game card of the home live row (group type 3); a tap opens its page.
 */
public class CrazyGuessItemDelegate extends BaseItemDelegate<HomePageBean.CrazyGuessBean, CrazyGuessItemDelegate.CardVH> {
    private final Context context;

    public CrazyGuessItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public CardVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new CardVH(inflater.inflate(R.layout.item_home_page_live_card, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.CrazyGuessBean item, RecyclerView.Adapter adapter, CardVH holder, int position) {
        // Stored for onClick. A recycled holder gets the new bean here, so a tap opens the page of
        // the card now shown.
        holder.item = item;
        holder.titleTv.setText(item.getTitle());
        ImageLoader.load(item.getImg(), holder.imageIv);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomePageBean.CrazyGuessBean;
    }

    /**
     * Separate from the other live cards' holders, although all of them inflate the same layout,
     * because each stores its own bean type.
     */
    static class CardVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView imageIv;
        final TextView titleTv;
        HomePageBean.CrazyGuessBean item;

        CardVH(View itemView) {
            super(itemView);
            imageIv = (ImageView) itemView.findViewById(R.id.image_iv);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (item == null) return;
            // The same title shown on the card is handed to the web page together with the url.
            v.getContext().startActivity(CommonWebActivity.newIntent(v.getContext(), item.getUrl(), item.getTitle()));
        }
    }
}
