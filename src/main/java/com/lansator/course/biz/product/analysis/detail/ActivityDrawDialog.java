/*
 * Shows a bottom-sheet prize draw: prize info comes from the fragment arguments or is fetched
 * through PayServerApi, then fills a four-column gift grid built from MultiTypeAdapter and
 * GiftItemDelegate. When the delegate reports a chosen cell through drawPrize, a draw request runs
 * behind a LoadingDialog, and the returned gift image is loaded into that cell with Glide and
 * animated in once ready. The drawing flag blocks further draws after a successful one until
 * showPrizeInfo clears it, which happens on the first render and whenever onRetry reloads.
 * LoadingHelper switches mContentLl between loading, error and content states.
 */
package com.lansator.course.biz.product.analysis.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.R;
import com.lansator.course.utils.NumberUtils;
import com.lansator.course.utils.LoadingHelper;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.api.pay.PayServerApi;
import com.lansator.course.model.product.DrawPrizeInfo;
import com.lansator.course.model.product.PayAfterPrizeInfo;
import com.lansator.course.widget.LoadingDialog;

/**
 * Use the {@link ActivityDrawDialog#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ActivityDrawDialog extends BottomSheetDialogFragment implements LoadingHelper.StateViewListener, GiftItemDelegate.OnDrawListener {

    /**
     * Bundle key under which newInstance stores the parcelled PayAfterPrizeInfo and onCreate reads
     * it back.
     */
    private static final String PARAMS_DATA = "params_data";

    /**
     * Null until read from arguments or loaded from the server; showPrizeInfo shows the error
     * state while it is still null.
     */
    private PayAfterPrizeInfo prizeInfo;
    private PayServerApi payApi;
    private LoadingHelper presenter;
    private MultiTypeAdapter adapter;
    /**
     * Set true only after a successful draw response, so later taps on any cell are ignored;
     * cleared each time showPrizeInfo renders.
     */
    private boolean drawing;
    /**
     * Keeps the most recent dialog from showLoading so hideLoading can dismiss it.
     */
    private LoadingDialog loadingDialog;

    @BindView(R.id.count_tv)
    TextView mCountTv;
    @BindView(R.id.again_tv)
    TextView mAgainTv;
    @BindView(R.id.gift_rv)
    RecyclerView mGiftRv;
    @BindView(R.id.content_ll)
    LinearLayout mContentLl;

    public ActivityDrawDialog() {
        // Required empty public constructor
    }

    /**
     * Prize info travels in the arguments bundle, so it is still there when the fragment is
     * recreated; passing null makes onActivityCreated fetch it from the server instead.
     */
    public static ActivityDrawDialog newInstance(PayAfterPrizeInfo prizeInfo) {
        Bundle args = new Bundle();
        args.putParcelable(PARAMS_DATA, prizeInfo);
        ActivityDrawDialog fragment = new ActivityDrawDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering this fragment as the StateViewListener lets LoadingHelper call back into
        // onRetry.
        presenter = new LoadingHelper.Builder(getContext()).build();
        presenter.setStateViewListener(this);
        payApi = new PayServerApi(getActivity());

        if (getArguments() != null) {
            prizeInfo = getArguments().getParcelable(PARAMS_DATA);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_draw, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog is null when the fragment is not shown as a dialog, and then there is no sheet
        // to adjust.
        if (getDialog() == null) return;

        // design_bottom_sheet is the container the support BottomSheetDialog wraps the content in;
        // forcing STATE_EXPANDED keeps tall content from opening half collapsed.
        View bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior<View> from = BottomSheetBehavior.from(bottomSheet);

        if (from != null) {
            from.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        // Clearing the container's background leaves only the inflated layout's own background
        // visible.
        bottomSheet.setBackgroundResource(R.color.transparent);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // State views are drawn in mContentLl, which ButterKnife has already bound in
        // onCreateView.
        presenter.bindView(mContentLl);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //init views
        mGiftRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter = new MultiTypeAdapter(false, null);

        // The delegate renders each gift cell and calls drawPrize on this fragment when a cell is
        // chosen.
        GiftItemDelegate giftPresenter = new GiftItemDelegate();
        giftPresenter.setOnDrawListener(this);
        adapter.delegateManager.addDelegate(giftPresenter);
        mGiftRv.setAdapter(adapter);

        //show data
        if (prizeInfo != null) {
            // Info supplied through arguments is rendered directly with no network call.
            showPrizeInfo();
        } else {
            loadPrizeInfo();
        }
    }

    @Override
    public void onRetry() {
        // Serves both the again button and retry after a failed load; it always fetches a fresh
        // PayAfterPrizeInfo, and showPrizeInfo then clears the drawing lock.
        presenter.showLoading();
        loadPrizeInfo();
    }

    private void loadPrizeInfo() {
        payApi.getPayAfterPrize(new ApiCallback<PayAfterPrizeInfo>() {
            @Override
            public void onResponse(ApiRequestResponse2<PayAfterPrizeInfo> result) {
                // On failure the server alert is toasted and the error state shown, while
                // prizeInfo keeps whatever value it had.
                if (result.hasError()) {
                    ToastHelper.getInstance(getContext()).show(result.getAlert());
                    presenter.showError();
                } else {
                    presenter.showContent();

                    prizeInfo = result.getData();
                    showPrizeInfo();
                }
            }
        });
    }

    /**
     * Redraws the whole sheet from prizeInfo and reopens drawing.
     */
    private void showPrizeInfo() {
        if (prizeInfo == null) {
            presenter.showError();
            return;
        }

        presenter.showContent();
        drawing = false;

        if (TextUtils.isEmpty(prizeInfo.getTitle())) {
            mCountTv.setVisibility(View.GONE);
        } else {
            mCountTv.setVisibility(View.VISIBLE);
            mCountTv.setText(prizeInfo.getTitle());
        }

        // The again button appears only when more than one draw is available, e.g. a num of "2"
        // shows it and "1" hides it.
        if (NumberUtils.toInt(prizeInfo.getNum()) > 1) {
            mAgainTv.setVisibility(View.VISIBLE);
        } else {
            mAgainTv.setVisibility(View.GONE);
        }

        // The gift list replaces all grid items, so earlier revealed gifts are redrawn from fresh
        // data.
        adapter.setItems(prizeInfo.getGift());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // payApi is disposed together with the view because both of its callbacks write to views
        // of this layout.
        payApi.dispose();
    }

    @OnClick({R.id.again_tv, R.id.close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.again_tv:
                onRetry();
                break;
            case R.id.close_iv:
                // dismissAllowingStateLoss lets the close button work even after the host has
                // saved its state.
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void drawPrize(final GiftItemDelegate.GiftHolder holder) {
        // After a draw has succeeded, further taps do nothing until showPrizeInfo resets the flag.
        if (drawing) return;

        showLoading();
        payApi.getDrawPrize(new ApiCallback<DrawPrizeInfo>() {
            @Override
            public void onResponse(ApiRequestResponse2<DrawPrizeInfo> result) {
                // The loading dialog goes away before either outcome is handled.
                hideLoading();

                if (result.hasError()) {
                    ToastHelper.getInstance(getContext()).show(result.getAlert());
                } else {
                    drawing = true;

                    DrawPrizeInfo info = result.getData();
                    String giftImg = info.getGiftImg();

                    // The image is placed in the tapped cell, so the drawn gift appears where the
                    // user chose.
                    showGiftImage(holder, giftImg);
                }
            }
        });
    }

    private void showLoading() {
        // A new dialog is made on each call and added to the child fragment manager, tied to this
        // fragment's lifecycle.
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getChildFragmentManager(), loadingDialog.getClass().getName());
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A loading icon stays over the gift view until Glide finishes; GiftImageListener then clears
     * it and animates the gift in.
     */
    private void showGiftImage(GiftItemDelegate.GiftHolder holder, String giftImg) {
        holder.loadingIv.setVisibility(View.VISIBLE);
        holder.loadingIv.setImageResource(R.drawable.icon_loading);

        holder.giftIv.setVisibility(View.VISIBLE);

        // The original download is cached on disk, Glide's default crossfade is turned off so the
        // custom scale animation is the only one, and the target's loop count of 1 makes an
        // animated GIF play once.
        Glide.with(this)
                .load(giftImg)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .dontAnimate()
                .listener(new GiftImageListener(holder))
                .into(new GlideDrawableImageViewTarget(holder.giftIv, 1));
    }

    /**
     * Reacts to the Glide result for one gift cell; returning false from both callbacks leaves
     * Glide to set the image or error drawable on the target itself.
     */
    private class GiftImageListener implements RequestListener<String, GlideDrawable> {

        GiftItemDelegate.GiftHolder holder;

        public GiftImageListener(GiftItemDelegate.GiftHolder holder) {
            this.holder = holder;
        }

        @Override
        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
            // On failure the loading icon stays in place over the cell.
            return false;
        }

        @Override
        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
            //显示再来一次
            if (prizeInfo != null && NumberUtils.toInt(prizeInfo.getNum()) > 1) {
                mAgainTv.setVisibility(View.VISIBLE);
            }

            //显示礼物
            holder.loadingIv.setImageResource(0);

            // With the icon cleared by resource id 0, the scale_alpha_visible animation reveals
            // the gift.
            holder.giftIv.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale_alpha_visible));

            return false;
        }
    }
}
