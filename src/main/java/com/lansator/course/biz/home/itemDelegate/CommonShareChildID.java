/*
 * Renders one share module in a grid cell. onCreateViewHolder inflates the row layout, and the
 * holder binds its views in its constructor. onBindViewHolder then fills the icon, title, summary
 * and red dot from a ModuleBean. The bound module is stored on the holder, which is also set as
 * the row's click listener, so a click reads whatever module was bound last.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.course.model.home.LotteryHome;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.utils.NumberUtils;

import java.util.List;

/**
 * Describe:公共 子ID
 */

public class CommonShareChildID extends BaseItemDelegate<LotteryHome.ModuleBean, CommonShareChildID.CommonShareChildVH> {

    public static final String TYPE_ONE = "1";
    public static final String TYPE_THREE = "3";

    /**
     * Any ModuleBean is accepted, so this delegate claims every single module item handed to its
     * adapter.
     */
    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LotteryHome.ModuleBean;
    }

    @Override
    public CommonShareChildVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_home_page_common_share_child, parent, false);
        return new CommonShareChildVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, LotteryHome.ModuleBean module, RecyclerView.Adapter adapter, CommonShareChildID.CommonShareChildVH viewHolder, int position) {
        ImageLoader.load(module.getIcon(), viewHolder.logoIv);
        viewHolder.titleTv.setText(module.getTitle());
        viewHolder.summaryTv.setText(module.getSummary());
        // The new count arrives as a string, and the dot is shown only when its parsed value is
        // above zero. So "2" shows it and "0" hides it, and GONE also frees the dot's space.
        boolean newShow = NumberUtils.parseDouble(module.getNewCount()) > 0;
        viewHolder.redDotView.setVisibility(newShow ? View.VISIBLE : View.GONE);

        // This runs on every bind because holders are recycled; without it a reused holder would
        // act on the module of the row it showed before.
        viewHolder.setModule(module);
        viewHolder.itemView.setOnClickListener(viewHolder);
    }

    static class CommonShareChildVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.logo_iv)
        ImageView logoIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.summary_tv)
        TextView summaryTv;
        @BindView(R.id.red_dot_view)
        View redDotView;

        private LotteryHome.ModuleBean module;

        public CommonShareChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setModule(LotteryHome.ModuleBean module) {
            this.module = module;
        }

        @Override
        public void onClick(View v) {
            // A holder that was never bound has no module, so the click is ignored.
            if (module == null) return;
            v.getContext();
            // Clicks on either type currently do nothing
            switch (module.getType()) {
                case TYPE_ONE:
                    break;
                case TYPE_THREE:
                    break;
                default:
                    break;
            }
        }
    }
}
