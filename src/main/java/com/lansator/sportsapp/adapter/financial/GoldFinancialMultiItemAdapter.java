/*
 * Binds a mixed list of plain objects into one row layout, choosing what to show by the item's
 * class. Plan groups get an image, and titles, summaries, schemes and matches fill up to three
 * texts. A lottery item becomes a tappable link, and anything else becomes a blank gap. Because
 * every row shares one holder kind, each bind first undoes what an earlier item may have set
 * (click, minimum height, image). RowHolder.show then sets all three texts and hides the divider,
 * so each branch adds its own extras only after calling it.
 */
package com.lansator.sportsapp.adapter.financial;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.model.financial.GoldFinancial;
import com.lansator.sportsapp.model.product.ProductGroupModel;
import com.lansator.sportsapp.util.ScreenUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The gold plan page's one list (GoldFinancialActivity): the plan header, section titles, the
 * results summaries (their text only once bought), each scheme with its matches and its lottery
 * link, and the gaps between schemes. Every row is one layout showing the parts its item has.
 */
public class GoldFinancialMultiItemAdapter extends SimpleListAdapter<RecyclerView.ViewHolder, Object> {

    public GoldFinancialMultiItemAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every item kind uses this single layout, whatever the view type.
        return new RowHolder(inflater.inflate(R.layout.item_gold_financial_row, parent, false));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder vh, int position, View.OnClickListener clickListener) {
        RowHolder holder = (RowHolder) vh;
        Object item = getItem(position);
        // These resets come before the class checks: a holder that last showed a lottery link or a
        // gap row would otherwise keep its click handler or its 10dp height.
        holder.itemView.setOnClickListener(null);
        holder.itemView.setMinimumHeight(0);
        holder.image.setVisibility(View.GONE);
        if (item instanceof ProductGroupModel.DataBean) {
            ProductGroupModel.DataBean group = (ProductGroupModel.DataBean) item;
            holder.show(group.getName(), group.getDesc(), group.getMonthRate());
            holder.image.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(group.getImg(), holder.image);
        } else if (item instanceof GoldFinancial.Title) {
            holder.show(((GoldFinancial.Title) item).getTitle(), null, null);
        } else if (item instanceof GoldFinancial.DataBean.RetaliationBean) {
            GoldFinancial.DataBean.RetaliationBean summary = (GoldFinancial.DataBean.RetaliationBean) item;
            holder.show(summary.getTitle(), summary.isBuy() ? summary.getContent() : "购买后可查看", null);
        } else if (item instanceof GoldFinancial.DataBean.SchemesBean) {
            GoldFinancial.DataBean.SchemesBean scheme = (GoldFinancial.DataBean.SchemesBean) item;
            holder.show(scheme.getTitle(), scheme.getPublishTime(), scheme.getResult());
        } else if (item instanceof GoldFinancial.DataBean.SchemesBean.MatchBean) {
            GoldFinancial.DataBean.SchemesBean.MatchBean match = (GoldFinancial.DataBean.SchemesBean.MatchBean) item;
            holder.show(match.getLeagueName() + " " + match.getMatchTime(),
                    match.getHomeTeam() + " VS " + match.getAwayTeam(), match.getRecommend());
            // Set after show, which has just hidden the divider; only a match whose item position
            // is 2 shows it, so for example position 1 leaves it hidden.
            holder.divider.setVisibility(match.getItemPosition() == 2 ? View.VISIBLE : View.GONE);
        } else if (item instanceof GoldFinancial.Lottery) {
            // Read into a final local so the handler made for this bind opens this item's link.
            final String url = ((GoldFinancial.Lottery) item).getUrl();
            holder.show("查看方案", null, null);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty link makes the tap do nothing.
                    if (!TextUtils.isEmpty(url)) {
                        Intent intent = new Intent(getContext(), MyWebViewActivity.class);
                        intent.putExtra(MyWebViewActivity.EXTRA_TITLE, "方案详情");
                        intent.putExtra(MyWebViewActivity.EXTRA_URL, url);
                        getContext().startActivity(intent);
                    }
                }
            });
        } else {
            // Any other item, including null since instanceof is false for it, is a gap: no text,
            // and a 10dp minimum height that the next bind resets to 0.
            holder.show(null, null, null);
            holder.itemView.setMinimumHeight((int) ScreenUtil.dpToPx(getContext(), 10));
        }
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView content;
        final TextView extra;
        final View divider;

        RowHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused on every bind.
            image = (ImageView) itemView.findViewById(R.id.gold_row_img);
            title = (TextView) itemView.findViewById(R.id.gold_row_title_tv);
            content = (TextView) itemView.findViewById(R.id.gold_row_content_tv);
            extra = (TextView) itemView.findViewById(R.id.gold_row_extra_tv);
            divider = itemView.findViewById(R.id.gold_row_divider);
        }

        /** Each given text in its view; a view without text is gone (a gap row shows none). */
        void show(String titleText, String contentText, String extraText) {
            set(title, titleText);
            set(content, contentText);
            set(extra, extraText);
            divider.setVisibility(View.GONE);
        }

        /**
         * The text is set even when empty, and the view is hidden for null or empty text, so a
         * reused view never shows an old value.
         */
        private static void set(TextView view, String text) {
            view.setText(text);
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }
}
