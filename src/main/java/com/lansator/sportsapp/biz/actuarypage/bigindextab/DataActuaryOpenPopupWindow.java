/*
 * Drop-down popup that lists open data fetched through MemberApi. Calling showAsDropDown does not
 * show the window at once. It records the anchor and offsets, builds the content view and starts
 * the request behind a loading dialog. The window appears only in onOpenData, when the response
 * succeeds, and the list is filled there with a fresh adapter. A failed response only dismisses
 * the dialog and shows a toast.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lansator.bstapplib.R;
import com.lansator.common.api.OddsApi;
import com.lansator.api.callback.MemberApi;
import com.lansator.sportsapp.adapter.dataActuary.DataActuaryOpenAdapter;
import com.lansator.sportsapp.model.dataActuary.DataActuaryOpen;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.ucloud.common.util.DeviceUtils;

public class DataActuaryOpenPopupWindow extends PopupWindow implements OddsApi.OpenDataListener {

    private Context context;

    private FragmentManager fragmentManager;

    private MemberApi requestHelper;
    private LoadingDialog2 loadingDialog;
    /**
     * Passed as the request tag to fetchOpenData.
     */
    private static final String TAG = "com.lansator.sportsapp.biz.actuarypage.bigindextab.m";

    private RecyclerView openRv;

    /**
     * Anchor and offsets saved by showAsDropDown so that onOpenData can show the window later with
     * the same placement.
     */
    private View anchorView;
    private int xOffset;
    private int yOffset;

    public DataActuaryOpenPopupWindow(Context context, FragmentManager fragmentManager) {
        super(context);
        this.context = context;
        this.fragmentManager = fragmentManager;
        requestHelper = new MemberApi();
        loadingDialog = new LoadingDialog2();
    }

    private void loadOpenData() {
        loadingDialog.show(fragmentManager, null);
        requestHelper.fetchOpenData(context, TAG, this);
    }

    @Override
    public void showAsDropDown(View anchor, int xoffset, int yoffset) {
        this.anchorView = anchor;
        this.xOffset = xoffset;
        this.yOffset = yoffset;
        View contentView = LayoutInflater.from(anchor.getContext())
                .inflate(R.layout.view_data_actuary_open, new LinearLayout(anchor.getContext()), false);
        setContentView(contentView);
        setOutsideTouchable(false);
        setFocusable(true);
        setAnimationStyle(0);
        setBackgroundDrawable(new ColorDrawable());
        setWidth(DeviceUtils.getScreenWidth(anchor.getContext()));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        openRv = (RecyclerView) contentView.findViewById(R.id.open_rv);
        // The window is not shown here; super.showAsDropDown runs only after a successful response
        // reaches onOpenData.
        loadOpenData();
    }

    @Override
    public void onOpenData(int tag, @Nullable DataActuaryOpen data) {
        if (this.context == null)
            return;
        loadingDialog.dismiss();
        // Only tag 200 with non-null data shows and fills the popup. The isShowing check keeps a
        // later response from showing the window a second time.
        if (tag == 200 && data != null) {
            if (!isShowing())
                super.showAsDropDown(anchorView, xOffset, yOffset);
            DataActuaryOpenAdapter adapter = new DataActuaryOpenAdapter(this, context, fragmentManager);
            openRv.setLayoutManager(new LinearLayoutManager(context));
            openRv.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context)
                    .size(1).colorResId(R.color.data_actuary_fee).build());
            openRv.setAdapter(adapter);
            adapter.setData(data);
            // The adapter first receives the whole data set, then its visible items are reset to
            // the list stored under the key "-1".
            adapter.resetItems(data.getList("-1"));
        } else {
            // Tag 404 picks one toast message and every other failing tag picks the other; in both
            // cases the popup stays hidden.
            ToastUtil.getInstance(context).show(tag == 404 ? "加载失败" : "暂无数据");
        }
    }

}
