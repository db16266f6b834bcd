/*
 * Binds one recommended match with actuarial figures: start time and league, both team names, a
 * head-to-head summary, two percentages and one colored bar per team. The bars take the team
 * colors from the model and widths proportional to the two percentages. Every card gets a
 * MatchAnalysisClickListener, which reads this delegate's context.
 */
package com.lansator.bst.biz.product.freeball.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.freeArea.FindFreeAnalysisMatchListModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

/**
 * 功能：推荐比赛
 */

public class MatchActuaryItem extends BaseItemDelegate<FindFreeAnalysisMatchListModel.DataBean.ListBean, CommonViewHolder> {


    /**
     * Read by MatchAnalysisClickListener to log the tap and start the match screen.
     */
    Context context;

    public MatchActuaryItem(Context context) {
        this.context = context;
    }


    @Override
    public CommonViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_free_area_actuary_view, parent, false);
        return new CommonViewHolder(context, view);
    }


    boolean showAnalysis = true;

    View.OnClickListener clickListener;

    public void setShowAnalysis(boolean showAnalysis) {
        this.showAnalysis = showAnalysis;
    }

    @Override
    public void onBindViewHolder(List<?> items, FindFreeAnalysisMatchListModel.DataBean.ListBean item, RecyclerView.Adapter adapter, CommonViewHolder commonViewHolder, int position) {

        // The head-to-head line puts the big, half and single values after a fixed label,
        // separated by two spaces each, and both percentages are shown with a % sign appended.
        commonViewHolder.setText3(R.id.mach_name_time_tv, item.getStartTime() + " " + item.getLeague())
                .setText3(R.id.h_team_tv, item.getHTeam())
                .setText3(R.id.a_team_tv, item.getATeam())
                .setText3(R.id.actuary_info_tv, "历史交锋：" + item.getBig() + "  " + item.getHalf() + "  " + item.getSingle())
                .setText3(R.id.actuary_win_text, item.getHWin() + "%")
                .setText3(R.id.actuary_win2_text, item.getHNoLose() + "%")
                .setInvisible(R.id.actuary_image, item.isHasAnalysisTj());

        RelativeLayout h_view = (RelativeLayout) commonViewHolder.findView(R.id.h_view);
        RelativeLayout a_view = (RelativeLayout) commonViewHolder.findView(R.id.a_view);

        // The bar width in pixels is the screen width minus the dip2px values for 16 and 170. With
        // a 1080-pixel screen and dip2px returning 48 and 510, it is 522. A win rate of 60 then
        // gives 522*60/100 = 313; multiplying before dividing keeps the integer truncation below
        // one pixel.
        int WidthDP = ScreenUtil.getScreenWidth(context) - LoginChecker.dip2px(context, 16.0f) - LoginChecker.dip2px(context, 170.0f);
        LoginChecker.dip2px(context, WidthDP / 2);

        // Colors are applied only when both strings contain a hash. Color.parseColor throws
        // IllegalArgumentException on a malformed value, and the catch lets binding continue; a
        // home color that was set before the away color failed stays applied.
        if (item.getHColor().contains("#") && item.getAColor().contains("#")){
            try {
                h_view.setBackgroundColor(Color.parseColor(item.getHColor()));
                a_view.setBackgroundColor(Color.parseColor(item.getAColor()));
            }catch (Exception e){

            }

        }
        // Bar widths change only when neither percentage is negative. Each width is WidthDP scaled
        // by its value over 100; otherwise both bars keep the width they already had.
        if (item.getHWin() >= 0 && item.getHNoLose() >= 0) {
            // Values above 100 would make a bar wider than WidthDP, because nothing here clamps
            // the percentage.
            int h_length = WidthDP * item.getHWin() / 100;
            int a_length = WidthDP * item.getHNoLose() / 100;
            ViewGroup.LayoutParams h_params = h_view.getLayoutParams();
            h_params.width = h_length;
            h_view.setLayoutParams(h_params);
            ViewGroup.LayoutParams a_params = a_view.getLayoutParams();
            a_params.width = a_length;
            a_view.setLayoutParams(a_params);
        }
            //10908首页-热点-免费专区-点击精算分析
        commonViewHolder.getItemView().setOnClickListener(new MatchAnalysisClickListener(this,item));
    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        return o instanceof FindFreeAnalysisMatchListModel.DataBean.ListBean;
    }

}
