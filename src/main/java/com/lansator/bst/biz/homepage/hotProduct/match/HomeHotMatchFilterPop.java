/*
 * Side panel for choosing leagues on the schedule screen. The constructor keeps the caller's
 * league list and builds the popup at once, binding the flow layout and both buttons through
 * ButterKnife. Selection lives on the LeagueFilter objects and is toggled by
 * LeagueFilterClickListener; the default_tv button clears it, and the ok_tv button hands a
 * leagueIds map to the listener, which is left to dismiss the panel.
 */
package com.lansator.bst.biz.homepage.hotProduct.match;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbViewUtil;
import com.lansator.bst.model.home.hot.HomeHotProductMatchList;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RecyclerFlowLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页热门产品|赛程#筛选
 */
public class HomeHotMatchFilterPop implements PopupWindow.OnDismissListener {

    private Context context;
    private PopupWindow popupWindow;

    @BindView(R.id.league_rfl)
    RecyclerFlowLayout mLeagueRfl;


    /**
     * Shared with LeagueFilterAdapter; selections made in the panel are written straight into
     * these objects.
     */
    private List<HomeHotProductMatchList.LeagueFilter> leagues;

    private OnFilterConfirmListener confirmListener;

    public HomeHotMatchFilterPop(Context context, List<HomeHotProductMatchList.LeagueFilter> leagues) {
        this.context = context;
        this.leagues = leagues;
        initPopup();
    }

    /**
     * Each selected league id is appended, each followed by a comma. Ids 3 and 7 give
     * "3,7,". An empty list gives "".
     */
    private Map<String, String> buildLeagueIds() {
        StringBuilder ids = new StringBuilder();
        for (HomeHotProductMatchList.LeagueFilter league : leagues) {
            if (league.isSelected()) {
                ids.append(league.getId()).append(",");
            }
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("leagueIds", ids.toString());
        return params;
    }

    /**
     * Clears every selection, then gives the flow layout a new adapter over the cleared list; the
     * listener is not told and the panel stays open.
     */
    private void resetFilters() {
        for (HomeHotProductMatchList.LeagueFilter league : leagues) {
            league.setSelected(false);
        }
        mLeagueRfl.setAdapter(new LeagueFilterAdapter(context, leagues));
    }


    public void setOnFilterConfirmListener(OnFilterConfirmListener listener) {
        confirmListener = listener;
    }

    /**
     * Also called by the fragment after confirm, and through the OnDismissListener set in
     * initPopup when the window is closed by an outside tap.
     */
    @Override
    public void onDismiss() {
        popupWindow.dismiss();
    }


    @OnClick({R.id.default_tv, R.id.ok_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.default_tv:
                resetFilters();
                break;
            case R.id.ok_tv:
                // Without a listener, confirm does nothing and the panel stays open.
                if (confirmListener != null)
                    confirmListener.onConfirm(this, buildLeagueIds());
                break;
        }
    }

    public void initPopup() {
        View contentView = View.inflate(context, R.layout.view_home_hot_match_filter_pop, null);
        ButterKnife.bind(this, contentView);
        // Width is 334 dp converted to pixels for this device; the height fills the parent.
        int popWidth = AbViewUtil.dip2px(context, 334);
        popupWindow = new PopupWindow(contentView, popWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set so that outside touches and the back key can close the
        // window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent0)));
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOnDismissListener(this);
        // Initial adapter over the league list; resetFilters replaces it.
        mLeagueRfl.setAdapter(new LeagueFilterAdapter(context, leagues));
    }

    public void show(View parent) {
        // Shown in the parent's window at the end edge with no offset.
        popupWindow.showAtLocation(parent, Gravity.END, 0, 0);
    }


    public interface OnFilterConfirmListener {
        void onConfirm(HomeHotMatchFilterPop pop, Map<String, String> result);
    }
}
