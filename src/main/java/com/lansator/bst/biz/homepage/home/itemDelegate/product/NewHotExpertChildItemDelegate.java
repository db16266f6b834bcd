/*
 * Renders one expert card in the carousel built by NewHotExpertItemDelegate. Binding fills the
 * name, win record, description and avatar, stores the bean in the holder, and makes the holder
 * the click listener for both the card and its look button. onClick then opens the expert detail
 * screen and logs a statistics event carrying the expert's name.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.product;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.expert.detail.ExpertDetailActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.HomePageBean;

import java.util.List;

public class NewHotExpertChildItemDelegate extends BaseItemDelegate<HomePageBean.HotExpertBean, NewHotExpertChildItemDelegate.HotExpertChildVH> {

    /**
     * Context used only for the avatar load with Glide.
     */
    private Context context;

    public NewHotExpertChildItemDelegate(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public HotExpertChildVH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_home_page_new_hot_expert_child, parent, false);
        return new HotExpertChildVH(itemView);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomePageBean.HotExpertBean;
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull HomePageBean.HotExpertBean item, @NonNull RecyclerView.Adapter adapter, @NonNull HotExpertChildVH holder, int position) {
        holder.expertNameTv.setText(item.getExpertName());
        // The win record view is hidden when the text is null or empty.
        holder.winInfoTv.setText(item.getRed());
        holder.winInfoTv.setVisibility(TextUtils.isEmpty(item.getRed()) ? View.GONE : View.VISIBLE);

        holder.expertIntroTv.setText(item.getDesc());

        // No placeholder or error drawable is given here, unlike the product cells.
        com.bumptech.glide.Glide.with(context).load(item.getHeadImg()).asBitmap().into(holder.expertLogoIv);
        // The expert is stored before the listeners are set; the card and the look button share
        // one handler, so both taps open the same screen and log the same event.
        holder.setExpert(item);
        holder.itemView.setOnClickListener(holder);
        holder.lookTv.setOnClickListener(holder);
    }

    public int getSpanCount() {
        return 1;
    }

    /**
     * Holds the card's views, bound by ButterKnife, and handles clicks on the card and its look
     * button.
     */
    static class HotExpertChildVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.expert_nameTv)
        TextView expertNameTv;
        @BindView(R.id.win_info_Tv)
        TextView winInfoTv;
        @BindView(R.id.expert_introTv)
        TextView expertIntroTv;
        @BindView(R.id.expert_logoIv)
        CircularImageView expertLogoIv;
        @BindView(R.id.look_tv)
        TextView lookTv;

        /**
         * Last expert bound; null before the first bind, in which case onClick returns at once.
         */
        private HomePageBean.HotExpertBean expert;


        public HotExpertChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setExpert(HomePageBean.HotExpertBean expert) {
            this.expert = expert;
        }

        @Override
        public void onClick(View v) {
            if (expert == null) return;

            // NEW_TASK lets the start work when the view's context is not an Activity.
            Intent intent = ExpertDetailActivity.createIntent(v.getContext(), expert.getExpertId());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(intent);

            // The event id is fixed and the event name ends with the expert's name, so each expert
            // is logged separately.
            String eventName = "首页-热点-当旺名家-" + expert.getExpertName();
            StatisticsManager.logEvent(v.getContext(), "10111", eventName);
        }
    }
}
