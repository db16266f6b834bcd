/*
 * Draws one entry of the activity module's nested list. The delegate claims ActListEntity items,
 * and each holder sizes its image to a fixed 690:350 aspect once, at creation. Each bind fills the
 * image, title and introduction. Clicking the row opens DKDetailActivity with the id of the item
 * stored at bind time.
 */
package com.lansator.bst.biz.discovery.delegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.dk.detailed.DKDetailActivity;
import com.lansator.bst.model.discovery.DiscoveryIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

public class DiscoveryActivityItemID extends BaseItemDelegate<DiscoveryIndexInfo.ActListEntity, DiscoveryActivityItemID.ActivityHolder> {

    @Override
    public ActivityHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int position) {
        // Inflated with the parent but not attached, so the view carries layout params that the
        // constructor then edits.
        View itemView = inflater.inflate(R.layout.item_discovery_activity, parent, false);
        return new ActivityHolder(itemView);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DiscoveryIndexInfo.ActListEntity;
    }

    @Override
    public void onBindViewHolder(List<?> items, DiscoveryIndexInfo.ActListEntity item, RecyclerView.Adapter adapter, ActivityHolder holder, int position) {
        ImageLoader.load(item.getListImg(), holder.mImgIv);
        holder.mTitleTv.setText(item.getTitle());
        holder.mIntroducedTv.setText(item.getIntroduced());
        // Kept on the holder so onClick opens the entry this recycled view shows now.
        holder.item = item;
    }

    static class ActivityHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.introduced_tv)
        TextView mIntroducedTv;

        DiscoveryIndexInfo.ActListEntity item;

        private final static int imageRatioWidth = 690;
        private final static int imageRatioHeight = 350;

        ActivityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();

            ViewGroup.LayoutParams params = mImgIv.getLayoutParams();
            // Image width is taken as the screen width less 32 dp, 16 dp on each side.
            int screenWidth = ScreenUtil.getScreenWidth(context) - AbViewUtil.dip2px(context, 16 * 2);
            // Height follows the aspect. For example, a 1080 px screen at density 3, where 32 dp
            // is 96 px, gives 1080 - 96 = 984, and 984 * 350 / 690 = 499 px after integer
            // division.
            params.height = (screenWidth * imageRatioHeight) / imageRatioWidth;
            mImgIv.setLayoutParams(params);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // item stays null until the first bind, so a click before that does nothing.
            if(item != null) {
                Context context = v.getContext();
                context.startActivity(DKDetailActivity.newIntent(context, item.getId()));
            }
        }
    }

}
