/*
 * Popup that lays out home modules in a grid of at most four columns, pinned to the screen's right
 * edge beside an anchor view. The constructor fixes each cell's width from the screen width. show
 * inflates the content, sizes the window from the module count and fills a MultiTypeAdapter with
 * the modules. It then measures the content to pick the vertical offset.
 */
package com.lansator.sportsapp.biz.homepage.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.biz.homepage.home.itemDelegate.ModulesChildItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

public class MoreMenuPopup extends PopupWindow {

    private LayoutInflater inflater;
    private Context context;
    private List<HomePageBean.ModulesBean> modules;
    private int itemWidth;

    public MoreMenuPopup(Context context, List<HomePageBean.ModulesBean> modules) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.modules = modules;
        // A quarter of the screen minus 24dp; on a 1080px screen at 3x density this is (1080 - 72)
        // / 4 = 252px.
        itemWidth = (int) ((ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 24.0F)) / 4.0F);
    }

    /**
     * Puts the popup above the anchor when the space below it is less than the popup's measured
     * height, and directly below it otherwise. With screen height 1920, anchor top 1700 and height
     * 100, only 120px remain, so a 300px popup goes to y = 1400. contentView is measured
     * unconstrained, so its layout must already be inflated.
     */
    private static int[] calcOffset(View anchor, View contentView) {
        int[] result = new int[2];

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        int anchorHeight = anchor.getHeight();
        int screenHeight = ScreenUtil.getScreenHeight(anchor.getContext());

        int screenWidth = ScreenUtil.getScreenWidth(anchor.getContext());


        contentView.measure(0, 0);
        int popHeight = contentView.getMeasuredHeight();
        int popWidth = contentView.getMeasuredWidth();

        boolean underAnchor = (screenHeight - location[1] - anchorHeight) < popHeight;
        if (underAnchor) {
            result[0] = screenWidth - popWidth;
            result[1] = location[1] - popHeight;
        } else {
            result[0] = screenWidth - popWidth;
            result[1] = location[1] + anchorHeight;
        }
        return result;
    }

    public void show(View anchor, int xOff, int yOff) {
        LinearLayout parent = new LinearLayout(context);
        View contentView = inflater.inflate(R.layout.pop_home_page_more, parent, false);
        setContentView(contentView);

        setOutsideTouchable(false);
        setFocusable(true);
        setAnimationStyle(0);
        setBackgroundDrawable(new ColorDrawable());
        // Width grows with the module count, up to 4 columns: 3 modules give 3 × itemWidth.
        setWidth(Math.min(modules.size(), 4) * itemWidth);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.more_rv);

        // modules must not be empty here, since GridLayoutManager rejects a span count below 1.
        recyclerView.setLayoutManager(new GridLayoutManager(context, modules.size() <= 4 ? modules.size() : 4));

        MultiTypeAdapter adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new ModulesChildItemDelegate(context));
        recyclerView.setAdapter(adapter);
        adapter.setItems(modules);

        // Measuring happens after the adapter is set, so the height reflects the modules.
        int[] offset = calcOffset(anchor, contentView);

        // TOP | RIGHT gravity measures y from the top of the screen and pins the popup to the
        // right edge with no x offset.
        super.showAtLocation(anchor, Gravity.TOP | Gravity.RIGHT, 0, offset[1]);
    }
}
