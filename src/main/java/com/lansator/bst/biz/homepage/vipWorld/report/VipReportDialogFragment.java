/*
 * Runs a centred dialog that loads the user's report and lists it: a header card, then titled
 * groups of recommended and suggested-to-pause products. onCreate builds the loader and API and
 * onCreateView wraps the list in the loader. onActivityCreated registers the three row delegates
 * and starts the first request. ReportRequestCallback then switches the loader state and calls
 * showReport. Tapping receive/pause opens an SMS verification dialog, and a successful
 * verification reloads the report and shows a toast.
 */
package com.lansator.bst.biz.homepage.vipWorld.report;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.product.vip.VIPAreaApi;
import com.lansator.bst.model.product.vip.VipWorldUserReportInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.ui.dialog.SmsVerifyDialog;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.biz.fragment.LoadingDialogFragment;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToastUtil;

/**
 * Description :会员专区用户报告
 */
public class VipReportDialogFragment extends LoadingDialogFragment implements LoadingStateView.OnRetryListener, VipReportProductItemDelegate.ProductActionListener, SmsVerifyDialog.SmsVerifyListener, View.OnClickListener {

    private MultiTypeAdapter adapter;
    /**
     * Package-visible because ReportRequestCallback switches it between content and error states.
     */
    LoadingStateView loader;
    private VIPAreaApi api;
    private RecyclerView listRv;


    /**
     * Each call issues a fresh request, and its callback clears and rebuilds the whole list. Retry
     * and a successful verification both reuse this path.
     */
    private void loadReport() {
        api.loadUserReport(new ReportRequestCallback(this));
    }

    @Override
    public void onRetry(){
        loadReport();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // listRv is already set here because onCreateView runs before this method.
        super.onActivityCreated(savedInstanceState);

        listRv.setLayoutManager(new LinearLayoutManager(getContext()));
        listRv.addItemDecoration(DividerDecoration.create(getContext()));
        // One delegate is registered per row type (header entity, String heading, product). Each
        // item goes to the delegate whose isForViewType accepts it.
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new ReportHeaderDelegate());
        adapter.delegateManager.addDelegate(new ReportTitleDelegate());
        VipReportProductItemDelegate productItemDelegate = new VipReportProductItemDelegate();
        // The listener must be set before the delegate binds rows, because each bind copies it
        // into the holder.
        productItemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(productItemDelegate);
        listRv.setAdapter(adapter);

        loadReport();
    }

    @Override
    public void onClick(View v) {
        // Only the close icon registers this listener, so any click here dismisses the dialog.
        // State loss is allowed so dismissing does not fail after state is saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate so it exists before onCreateView calls wrapView and before any
        // callback calls showError or showContent.
        loader = new LoadingStateView.Builder(getContext())
                .build();
        loader.setRetryListener(this);

        api = new VIPAreaApi(getContext());

        // A false value is passed, which keeps the dialog from going full screen. onStart then
        // sets its size.
        setFullScreen(false);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_vip_world_user_report, container, false);
        listRv = contentView.findViewById(R.id.list_rv);
        contentView.findViewById(R.id.close_iv).setOnClickListener(this);

        // Gives the loader the list, so its showContent and showError calls govern what appears in
        // its place.
        loader.wrapView(listRv);

        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null && getActivity() != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                // 设置属性
                params.gravity = Gravity.CENTER;
                // 325 dp converted to pixels for the current screen density. The height is left as
                // it is.
                params.width = AbViewUtil.dip2px(getActivity(), 325);
                window.setAttributes(params);
            }
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.transparent)));

        }
    }


    /**
     * Rebuilds the list from scratch in a fixed order: header, then each non-empty group with its
     * heading first. Example: a report with 2 recommended and 0 reduce products yields 4 rows, the
     * header, "今日产品推荐" and two product rows. Empty groups add no heading.
     */
    public void showReport(VipWorldUserReportInfo data){
        adapter.clear();
        if (data.getReport()!=null){
            adapter.addItem(data.getReport());
        }
        if (!data.getRecommend().isEmpty()){
            adapter.addItem("今日产品推荐");
            adapter.addItems(data.getRecommend());
        }
        if (!data.getReduce().isEmpty()){
            adapter.addItem("建议暂停接收产品");
            adapter.addItems(data.getReduce());
        }
    }


    @Override
    public void onReceive(VipWorldUserReportInfo.ProductEntity entity, int position) {
        // Type "2" is sent when the product is currently received, meaning a request to pause.
        // Type "1" is sent otherwise, and the first argument is the inverse of the current receive
        // state.
        String type =entity.isReceive()?"2":"1";
        SmsVerifyDialog dialog=SmsVerifyDialog.newInstance(!entity.isReceive(),entity.getProductId(),"",type);
        dialog.setListener(this);
        dialog.show(getChildFragmentManager(),"mSetSMSDialog");
    }

    @Override
    public void onVerifyResult(ABaseModel entity) {
        // Three outcomes: a null result keeps the failure tip, a non-zero code shows the server's
        // message, and code 0 reloads the report so the buttons reflect the new receive state and
        // shows the SMS notice.
        String tip="加载失败";
        if (entity == null) {
            tip = "加载失败";
        } else if (entity.getCode() != 0) {
            tip = entity.getErrMsg();
        }else {
            // 刷新
            loadReport();
            tip="最新推介会以短信方式发送到您的手机，请注意查收！";
        }
        ToastUtil.from(getContext()).show(tip);
    }
}
