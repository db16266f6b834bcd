/*
 * Popup that shows a grid of home page modules, at most four columns wide, with each cell a
 * quarter of the usable screen width. The constructor fixes the cell width once; show inflates new
 * content, sets a grid span and popup width from the module count, fills a MultiTypeAdapter, and
 * places the popup against the right edge at a vertical position from computePopupPosition. That
 * helper puts the popup directly below the anchor, or directly above it when too little screen is
 * left below.
 */
package com.lansator.bst.biz.homepage.home;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.multitype.MultiTypeAdapter;
import com.lansator.sportsapp.biz.homepage.viewBinder.NewModulesChildViewBinder;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.model.home.HomePageData;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

public class HomeMorePopupWindow extends PopupWindow {

    private List<HomePageBean.ModulesBean> modules;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Width of one grid cell in pixels, set once in the constructor and reused by every show call.
     */
    private int itemWidth;

    public HomeMorePopupWindow(Context context,List<HomePageBean.ModulesBean> modules) {
        super(context);

        inflater = LayoutInflater.from(context);

        this.context = context;
        this.modules = modules;
        // Screen width less 24 dp, split in four: if the screen is 1080 px and dip2px returns 72,
        // each cell is 252 px.
        itemWidth = (int) ((ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 24.0f)) / 4.0f);
    }

    /**
     * Returns {x, y} screen coordinates for popupView relative to relativeTo; x puts the popup's
     * right edge on the screen's right edge.
     */
    private static int[] computePopupPosition(View relativeTo, View popupView) {

        int[] output = new int[2];
        int[] relativeToPos = new int[2];
        relativeTo.getLocationOnScreen(relativeToPos);

        int relativeToHeight = relativeTo.getHeight();
        int screenHeight = ScreenUtil.getScreenHeight(relativeTo.getContext());
        int screenWidth = ScreenUtil.getScreenWidth(relativeTo.getContext());

        // Passing UNSPECIFIED as both specs lets the content measure at its natural size, so the
        // height test below sees the real popup size before it is shown.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = popupView.getMeasuredHeight();
        int popupWidth = popupView.getMeasuredWidth();

        // Above when the space under the anchor is smaller than the popup: screen 1920, anchor top
        // 1700, height 100 leaves 120 px; a 300 px popup goes on top at y 1400.
        boolean onTop = screenHeight - relativeToPos[1] - relativeToHeight < popupHeight;
        if (onTop) {
            output[0] = screenWidth - popupWidth;
            output[1] = relativeToPos[1] - popupHeight;

        } else {
            output[0] = screenWidth - popupWidth;
            // Below places the popup's top at the anchor's bottom edge.
            output[1] = relativeToPos[1] + relativeToHeight;
        }

        return output;
    }

    /**
     * Each call inflates new content, so settings and items reflect the modules list as it is now.
     * modules must be non-null and non-empty: an empty list gives a span of 0, which
     * GridLayoutManager rejects.
     */
    public void show(View anchor, int left, int top) {

        // A throwaway LinearLayout parent, not attached, gives the root's layout params a parent
        // type to resolve against.
        View contentView = inflater.inflate(R.layout.pop_home_page_more, new LinearLayout(context), false);
        setContentView(contentView);

        setOutsideTouchable(false);
        setFocusable(true);
        setAnimationStyle(0);
        setBackgroundDrawable(new ColorDrawable());

        // Width covers one cell per module up to four: three modules give 3 cells, seven modules
        // give 4.
        setWidth(itemWidth * Math.min(modules.size(), 4));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        RecyclerView moreRv = contentView.findViewById(R.id.more_rv);
        // Same clamp as the width, so column count and popup width stay matched.
        int span = modules.size() <= 4 ? modules.size() : 4;
        moreRv.setLayoutManager(new GridLayoutManager(context, span));

        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(HomePageBean.ModulesBean.class, new NewModulesChildViewBinder());

        moreRv.setAdapter(adapter);
        adapter.setItems(modules);

        int[] loc = computePopupPosition(anchor, contentView);
        // Only the vertical result is used; RIGHT|TOP gravity with x 0 keeps the popup against the
        // right edge.
        showAtLocation(anchor, Gravity.RIGHT | Gravity.TOP, 0, loc[1]);
    }
}
