/*
 * Binds HomeHotExpertItem entries into the horizontal expert ranking strip: avatar, a rank taken
 * from the adapter position, name, summary and an optional buyer-count line. Each ExpertHolder
 * binds its views with ButterKnife and registers itself as its row's click listener once.
 * onBindViewHolder stores the current item on the holder last, and a click opens the expert detail
 * screen for whatever item the holder holds at that moment.
 */
package com.lansator.bst.biz.homepage.hotProduct.expert;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.expert.detail.ExpertDetailActivity;
import com.lansator.bst.model.home.hot.HomeHotExpertItem;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.util.SpanUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

public class HomeHotExpertItemDelegate extends BaseItemDelegate<HomeHotExpertItem, HomeHotExpertItemDelegate.ExpertHolder> {

    @Override
    public ExpertHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_hot_expert_rank, parent, false);
        return new ExpertHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, HomeHotExpertItem item, RecyclerView.Adapter adapter, ExpertHolder holder, int position) {
        // set head png
        ImageLoader.load(item.getHead(), holder.mHeadIv);

        // num
        holder.mNumTv.setText(String.format(Locale.getDefault(), "", position + 1));

        // name
        holder.mNameTv.setText(item.getExpertName());

        // desc
        holder.mSummaryTv.setText(item.getSummary());

        // buyer
        if (TextUtils.isEmpty(item.getPerson())) {
            // A null or empty buyer count hides the line entirely.
            holder.mPersonTv.setVisibility(View.GONE);
        } else {
            // Visibility is set again here because holders are recycled. A holder hidden for a
            // previous expert would otherwise stay hidden.
            holder.mPersonTv.setVisibility(View.VISIBLE);
            // The count goes inside square brackets after the "buyers in the last 3 months" label,
            // e.g. 25 becomes 近3月购买人数：[25].
            String format = String.format("近3月购买人数：[%s]", item.getPerson());
            // The app's main color from resources is passed to SpanUtil.buildSpanned along with
            // that text.
            Spanned personS = SpanUtil.buildSpanned(format, new int[]{ContextCompat.getColor(holder.mPersonTv.getContext(), R.color.main_color)});
            holder.mPersonTv.setText(personS);
        }

        // The item is stored after all views are set. Until the first bind it is null, and clicks
        // are ignored.
        holder.item = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomeHotExpertItem;
    }

    static class ExpertHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.head_civ)
        CircleImageView mHeadIv;
        @BindView(R.id.num_tv)
        TextView mNumTv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.summary_tv)
        TextView mSummaryTv;
        @BindView(R.id.person_tv)
        TextView mPersonTv;

        HomeHotExpertItem item;

        public ExpertHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder is its own listener, so it reads the item field at click time instead of
            // capturing a particular item.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (item != null) {
                v.getContext().startActivity(ExpertDetailActivity.createIntent(v.getContext(), item.getExpertId()));
            }
        }
    }
}
