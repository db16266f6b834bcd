/*
 * Builds and shows a popup above an anchor view that lays the given award amounts out in a
 * four-column grid, with a small arrow under the grid pointing at the anchor. The amounts come in
 * through the constructor and the click listener through setItemClickListener.
 * setItemClickListener must be called before showAtLocation, because the content view, adapter and
 * listener are all built and wired inside that call on every show.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.bookask.AwardAnswerAdapter;
import com.lansator.sportsapp.model.ask.AskAwardValues;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.RecycView.GridSpacingDecoration;
import com.lansator.sportsapp.widget.TriangleView;
import com.ucloud.common.util.DeviceUtils;

import java.util.List;

public class AwardAnswerPopWin extends PopupWindow {

    private List<AskAwardValues.ValuesEntity> values;

    private AwardAnswerAdapter.OnAnswerClickListener itemClickListener;

    public AwardAnswerPopWin(Context context, List<AskAwardValues.ValuesEntity> values) {
        super(context);
        this.values = values;
    }

    public void setItemClickListener(AwardAnswerAdapter.OnAnswerClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Measures the content at full screen width before showing, so the popup's bottom can sit 8dp
     * above the anchor's top. Example on a screen where 1dp is 2px: an anchor at x 100 and y 800
     * that is 60px wide, with content measuring 300px tall, gives an arrow margin of 100 + 30 - 8
     * = 122 and a y of 800 - 300 - 16 = 484.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // A throwaway LinearLayout parent lets the layout root's params resolve without attaching
        // the view anywhere.
        View rootView = inflater.inflate(R.layout.pop_award_answer, new LinearLayout(context), false);
        setContentView(rootView);

        setOutsideTouchable(false);
        setFocusable(true);
        setAnimationStyle(0);
        setBackgroundDrawable(new ColorDrawable());

        setWidth(DeviceUtils.getScreenWidth(context));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        int[] location = new int[2];
        parent.getLocationInWindow(location);
        int xPos = location[0];
        int yPos = location[1];

        // 三角箭头对准锚点视图的水平中心
        int arrowLeftMargin = xPos + parent.getWidth() / 2 - (int) Math.ceil(ScreenUtil.dip2px(context, 4.0F));

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

        TriangleView triangleView = (TriangleView) rootView.findViewById(R.id.triangle_view);
        LinearLayout.LayoutParams triangleViewLayoutParam = (LinearLayout.LayoutParams) triangleView.getLayoutParams();
        triangleViewLayoutParam.leftMargin = arrowLeftMargin;


        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));

        AwardAnswerAdapter adapter = new AwardAnswerAdapter(context, values);

        recyclerView.addItemDecoration(new GridSpacingDecoration(4, (int) ScreenUtil.dip2px(context, 8.0F), false));
        recyclerView.setAdapter(adapter);
        // The listener is read from the field at this moment, so a listener set after showing does
        // not reach this adapter.
        adapter.setOnAnswerClickListener(itemClickListener);
        // Height is left unspecified so getMeasuredHeight returns the full wrapped height of the
        // grid, which the offset below subtracts.
        rootView.measure(View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));


        yPos = yPos - rootView.getMeasuredHeight() - ((int) ScreenUtil.dip2px(context, 8.0F));

        // 弹窗显示在锚点视图上方，传入的 x、y 不参与计算
        super.showAtLocation(parent, gravity, 0, yPos);
    }
}
