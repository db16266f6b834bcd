/*
 * Full-width dialog fragment that lists the ways to unlock a paid expert question and acts on the
 * one the user taps. newInstance stores the pay info in the arguments and onCreate reads it back.
 * onCreateView builds the list, and onActivityCreated fills the title and rows, or dismisses when
 * no info arrived. Row clicks come back through PayWayAdapter into onReadWaySelected, which either
 * hands the question to PayHelper or opens a URL. A PayHelper item callback or a return from the
 * web page started for result reports completion to resultListener.
 */
package com.lansator.bst.biz.expert.detail.questionpay;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.product.expert.question.ExpertQuestionPayInfo;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.router.UrlRouter;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.util.ScreenUtil;

/**
 * Serves as the click handler for the close icon, as the row listener given to PayWayAdapter, and
 * as PayHelper's item listener.
 */
public class ExpertQuestionPayDialog extends DialogFragment implements View.OnClickListener,
        PayWayAdapter.OnReadWaySelectedListener, PayHelper.ItemListener {

    private static final String ARG_INFO = "info";

    /**
     * Request code for the web pay page; any result returning with it counts as finished, whatever
     * the resultCode.
     */
    private static final int REQUEST_CODE_PAY = 0x111;
    private TextView titleTv;
    private RecyclerView listRv;
    private ImageView closeIv;
    private MultiTypeAdapter adapter;
    private ExpertQuestionPayInfo payInfo;
    private PayHelper payHelper;

    /**
     * Held only in memory, not in the arguments, so a fragment the system rebuilds starts with it
     * null; every use checks for null.
     */
    private PayFinishedListener resultListener;

    public void setResultListener(PayFinishedListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Missing pay info closes the dialog at once instead of showing an empty list; the views
        // already exist because onCreateView ran first.
        if (payInfo == null) {
            dismissAllowingStateLoss();
            return;
        }
        titleTv.setText(payInfo.getTitle());
        // Each ReadWayEntity becomes one row through the PayWayAdapter delegate registered in
        // initViews.
        adapter.setItems(payInfo.getReadWay());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are ignored, so leaving the web page by back also reports finished;
        // the dialog itself stays open here.
        if (requestCode == REQUEST_CODE_PAY) {
            if (resultListener != null) {
                resultListener.onPayFinished();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_iv) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // payInfo stays null when no arguments were set, and onActivityCreated then dismisses.
        if (getArguments() != null) {
            payInfo = getArguments().getParcelable(ARG_INFO);
        }
        // PayHelper calls back into onItem, which this class treats as the payment being finished.
        payHelper = new PayHelper(getContext());
        payHelper.setItemListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be dropped before content is attached, so it is done here rather
        // than in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_expert_question_pay, container, false);
        initViews(view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window is stretched to the full screen width, keeping the height from its
        // attributes, with a transparent background; a missing window or activity skips this step.
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setLayout(ScreenUtil.getScreenWidth(getActivity()), layoutParams.height);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * The info travels as a Parcelable in the arguments, so it survives recreation, unlike
     * resultListener.
     */
    public static ExpertQuestionPayDialog newInstance(ExpertQuestionPayInfo payInfo) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_INFO, payInfo);
        ExpertQuestionPayDialog fragment = new ExpertQuestionPayDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews(View view) {
        titleTv = view.findViewById(R.id.title_tv);
        listRv = view.findViewById(R.id.list_rv);
        closeIv = view.findViewById(R.id.close_iv);

        listRv.setLayoutManager(new LinearLayoutManager(getContext()));
        listRv.addItemDecoration(DividerDecoration.create(getContext()));
        adapter = new MultiTypeAdapter(false, null);
        PayWayAdapter delegate = new PayWayAdapter();
        // The dialog is the adapter's row listener, which routes row taps back to
        // onReadWaySelected.
        delegate.setDialog(this);
        adapter.delegateManager.addDelegate(delegate);
        listRv.setAdapter(adapter);

        closeIv.setOnClickListener(this);
    }

    @Override
    public void onReadWaySelected(ExpertQuestionPayInfo.ReadWayEntity entity) {
        // Pay type "1" goes through PayHelper with this question's id and price, type "2" opens
        // its URL, and any other type does nothing.
        if (TextUtils.equals(entity.getPayType(), "1")) {
            payHelper.showViewTips(getActivity(), payInfo.getQuestionId(), payInfo.getPrice());
        } else if (TextUtils.equals(entity.getPayType(), "2")) {
            // A type "2" row with no URL is ignored.
            if (!TextUtils.isEmpty(entity.getUrl())) {
                String url = entity.getUrl();
                // In-app paths go through the router, anything else opens in a web page
                if (url.startsWith("/group/") || url.startsWith("/page/")) {
                    UrlRouter.getInstance().open(url);
                } else {
                    // Started for result so the return lands in onActivityResult; a routed path
                    // gets no such callback.
                    Intent intent = CommonWebActivity.newIntent(getContext(), url);
                    startActivityForResult(intent, REQUEST_CODE_PAY);
                }
            }
        }
    }

    @Override
    public void onItem(BstProductInfoItem item) {
        // The item is not inspected. Receiving it notifies the listener and closes the dialog,
        // unlike the web path, which leaves the dialog open.
        if (resultListener != null) {
            resultListener.onPayFinished();
        }
        dismissAllowingStateLoss();
    }
}
