/*
 * Binds one expert entry of the free area's famous-columns strip: head image, name, grade,
 * background, a new-item marker and the expert's latest news line. FamousColumnItem registers it
 * inside a horizontal nested list. Each bound card gets an ExpertClickListener, which reads this
 * delegate's context field when tapped.
 */
package com.lansator.bst.biz.product.freeball.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.freeArea.FreeAreaNewsModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.core.LoginChecker;

import java.util.List;

/**
 * 功能：名家专栏
 */

public class ExpertAreaItem extends BaseItemDelegate<FreeAreaNewsModel.DataBean.ExpertListBean, CommonViewHolder> {


    /**
     * Read by ExpertClickListener for logging and starting activities, so it stays package-visible
     * and must be set by the constructor.
     */
    Context context;

    public ExpertAreaItem(Context context) {
        this.context = context;
    }


    @Override
    public CommonViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_expert_area_view, parent, false);
        return new CommonViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(List<?> items, FreeAreaNewsModel.DataBean.ExpertListBean item, RecyclerView.Adapter adapter, CommonViewHolder commonViewHolder, int position) {
        if (item != null) {
            LinearLayout expert_area_view = (LinearLayout)commonViewHolder.findView(R.id.expert_area_view);
            ViewGroup.LayoutParams layoutParams = expert_area_view.getLayoutParams();
            // The width is the pixel value dip2px returns for 152, multiplied by 1.5 and truncated
            // to an int; if dip2px returns 304, the card becomes 456 wide.
            layoutParams.width = (int)((LoginChecker.dip2px(context, 152.0f) * 1.5));
            // The red tip shows only when is_new is above zero. A new listener replaces the old
            // one on every bind, so a recycled holder opens the expert it currently shows.
            commonViewHolder.loadImage(R.id.user_center_haed, item.getLink())
                    .setText3(R.id.free_ball_name, item.getName())
                    .setText3(R.id.free_ball_desc, item.getGrade())
                    .loadImage(R.id.bg_image, item.getBg())
                    .setVisible(R.id.red_tip_view, item.getIs_new() > 0)
                    .getItemView().setOnClickListener(new ExpertClickListener(this,item));
            if (item.getNews() != null) {
                FreeAreaNewsModel.DataBean.ExpertListBean.NewsBean news = item.getNews();

                commonViewHolder.setText3(R.id.team_name_tv, news.getCompetition_short_name() + "\t" + news.getVSinfo())
                        .setText3(R.id.competition_desc_tv, news.getTitle());
            } else {
                // Without news, both lines are blanked so that a recycled holder does not keep the
                // previous expert's match and title.
                commonViewHolder.setText3(R.id.team_name_tv, "")
                        .setText3(R.id.competition_desc_tv, "");
            }

        }
    }

    /**
     * Matches single expert beans; a whole list of them is matched by FamousColumnItem instead.
     */
    @Override
    public boolean isForViewType(@NonNull Object o) {
        return o instanceof FreeAreaNewsModel.DataBean.ExpertListBean;
    }

}
