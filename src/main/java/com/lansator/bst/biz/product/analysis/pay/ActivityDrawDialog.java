/*
 * Bottom-sheet dialog that shows prize information after a payment and lets the user draw a gift
 * by tapping a cell in a four-column grid. The prize either arrives through the fragment arguments
 * from newInstance, or requestPrize fetches it once the views exist. Server results go to
 * PayAfterPrizeCallback and DrawPrizeCallback, which receive this dialog; bindPrizeInfo, showGift
 * and dismissLoading are package-private. onGiftClick ignores taps while isDrawing is true, and
 * bindPrizeInfo resets it. A drawn gift's image is loaded with Glide, and GiftImageListener then
 * clears the spinner and starts the reveal animation.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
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

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.product.pay.PayServerApi;
import com.lansator.bst.model.product.DrawPrizeInfo;
import com.lansator.course.model.product.PayAfterPrizeInfo;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;

/**
 * 支付后领奖弹窗
 */
public class ActivityDrawDialog extends BottomSheetDialogFragment implements LoadingStateView.OnRetryListener, GiftAdapter.GiftClickCallback {

    /**
     * Bundle key: newInstance stores the parcelable prize under it, and onCreate reads it back.
     */
    private static final String PARAMS_DATA_KEY = "params_data";
    @BindView(R2.id.count_tv)
    TextView mCountTv;
    @BindView(R2.id.again_tv)
    TextView mAgainTv;
    @BindView(R2.id.desc_tv)
    TextView mDescTv;
    @BindView(R2.id.gift_rv)
    RecyclerView mGiftRv;
    @BindView(R2.id.content_ll)
    LinearLayout mContentLl;

    /**
     * Created in onCreate and attached around mContentLl in onViewCreated. It switches between the
     * loading, error and content states, and its retry action is this dialog's onRetry.
     */
    LoadingStateView loadingHelper;
    private MultiTypeAdapter giftAdapter;
    private LoadingDialog2 loadingDialog;
    private PayServerApi payServerApi;
    /**
     * Comes from the arguments in onCreate. If it is still null at onActivityCreated, the prize is
     * requested from the server instead of being bound.
     */
    PayAfterPrizeInfo prizeInfo;
    /**
     * 是否正在领取
     */
    boolean isDrawing;

    /**
     * 请求数据
     */
    private void requestPrize() {
        // PayAfterPrizeCallback handles the result. This method only issues the request and
        // changes no UI state.
        payServerApi.loadPayAfterPrize(new PayAfterPrizeCallback(this));
    }

    /**
     * 绑定数据
     */
    final void bindPrizeInfo() {
        // With no prize there is nothing to show, so the error state, which offers retry, replaces
        // the content.
        if (prizeInfo == null) {
            loadingHelper.showError();
            return;
        }
        loadingHelper.showContent();
        // Resetting the flag makes a freshly bound prize accept gift taps again, because
        // onGiftClick returns early while it is true.
        isDrawing = false;
        if (!TextUtils.isEmpty(prizeInfo.getTitle())) {
            mCountTv.setVisibility(View.VISIBLE);
            mCountTv.setText(prizeInfo.getTitle());
        } else {
            mCountTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(prizeInfo.getDesc())) {
            mDescTv.setVisibility(View.VISIBLE);
            mDescTv.setText(prizeInfo.getDesc());
        } else {
            mDescTv.setVisibility(View.GONE);
        }
        // The again button shows only when the parsed number is above 1. For example, "3" shows
        // it, while "1" or "0" hides it.
        int nums = NumberUtil.toInt(prizeInfo.getNum());
        if (nums > 1) {
            mAgainTv.setVisibility(View.VISIBLE);
        } else {
            mAgainTv.setVisibility(View.GONE);
        }

        // Each gift item becomes one cell of the grid set up in onActivityCreated.
        giftAdapter.setItems(prizeInfo.getGift());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mGiftRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // The adapter is created here, after the views are bound. bindPrizeInfo must not run
        // before this point, or giftAdapter would still be null.
        giftAdapter = new MultiTypeAdapter(false, null);
        GiftAdapter itemDelegate = new GiftAdapter();
        itemDelegate.setClickCallback(this);
        giftAdapter.delegateManager.addDelegate(itemDelegate);
        mGiftRv.setAdapter(giftAdapter);
        // Prize data from the arguments is bound right away; otherwise it is fetched and arrives
        // later.
        if (prizeInfo == null) {
            requestPrize();
        } else {
            bindPrizeInfo();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate because onViewCreated needs it before any content state can be shown.
        loadingHelper = new LoadingStateView.Builder(getContext()).build();
        loadingHelper.setRetryListener(this);
        // Tied to the host activity and disposed in onDestroyView.
        payServerApi = new PayServerApi(getActivity());
        if (getArguments() != null) {
            prizeInfo = getArguments().getParcelable(PARAMS_DATA_KEY);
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
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the PayServerApi created in onCreate, so its lifetime ends with the view.
        payServerApi.dispose();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // design_bottom_sheet is the support library's sheet container. Expanding it skips the
            // default collapsed peek, and the transparent background lets the layout's own shape
            // show.
            View view = getDialog().findViewById(android.support.design.R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
            if (behavior != null) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            view.setBackgroundResource(R.color.transparent);
        }
    }

    /**
     * again_tv reloads the prize through onRetry. close_iv dismisses with state loss allowed, so
     * closing works even after the state has been saved.
     */
    @OnClick({R2.id.again_tv, R2.id.close_iv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.close_iv) {
            dismissAllowingStateLoss();
        } else if (id == R.id.again_tv) {
            onRetry();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after ButterKnife has bound mContentLl in onCreateView.
        loadingHelper.wrapView(mContentLl);
    }

    /**
     * 隐藏loading
     */
    final void dismissLoading() {
        // loadingDialog is only created by showLoading, so it stays null until the first gift tap.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRetry() {
        // The loading state is shown first so that progress is visible until the request's
        // callback answers.
        loadingHelper.showLoading();
        requestPrize();
    }

    /**
     * A null data argument is allowed: the dialog then requests the prize itself in
     * onActivityCreated.
     */
    public static ActivityDrawDialog newInstance(PayAfterPrizeInfo data) {
        Bundle args = new Bundle();
        args.putParcelable(PARAMS_DATA_KEY, data);
        ActivityDrawDialog fragment = new ActivityDrawDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onGiftClick(GiftAdapter.GiftViewHolder holder) {
        // Taps are ignored while a draw is marked in progress.
        if (isDrawing) return;
        showLoading();
        payServerApi.drawPrize(new DrawPrizeCallback(this, holder));
    }

    /**
     * 显示loading
     */
    private void showLoading() {
        // A new dialog is created on every call, and the field keeps only the latest one, which is
        // the one dismissLoading closes. It is shown on the child fragment manager, so it belongs
        // to this dialog.
        loadingDialog = new LoadingDialog2();
        loadingDialog.show(getChildFragmentManager(), loadingDialog.getClass().getName());
    }

    /**
     * 显示领取结果
     *
     * @param holder0 持有的holder
     * @param prize   领取结果
     */
    final void showGift(GiftAdapter.GiftViewHolder holder0, DrawPrizeInfo prize) {
        // The spinner and the target image view become visible before Glide starts.
        // GiftImageListener clears the spinner once the image is ready.
        holder0.loadingIv.setVisibility(View.VISIBLE);
        holder0.loadingIv.setImageResource(R.drawable.icon_loading);
        holder0.drawIv.setVisibility(View.VISIBLE);

        Spanned content = SpanUtil.applyColors(String.format("获得[%s]", prize.getGift()),
                new int[]{ContextCompat.getColor(getContext(), R.color.red_bounced)});

        holder0.giftTv.setText(content);
        // The result text is set but stays hidden (GONE) here.
        holder0.giftTv.setVisibility(View.GONE);

        // SOURCE caching keeps the original downloaded data on disk. dontAnimate skips Glide's own
        // transition because a scale/alpha animation runs on success. The target's second
        // argument, 1, limits an animated GIF to one loop.
        com.bumptech.glide.Glide.with(this).load(prize.getGiftImg())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE).dontAnimate()
                .listener(new GiftImageListener(holder0))
                .into(new com.bumptech.glide.request.target.GlideDrawableImageViewTarget(holder0.drawIv, 1));
    }

    /**
     * Reacts to the gift image load: on success it rechecks the again button, clears the spinner
     * and animates the gift in.
     */
    class GiftImageListener implements com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable> {

        GiftAdapter.GiftViewHolder holder;

        public GiftImageListener(GiftAdapter.GiftViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public boolean onException(Exception e, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {

            // Returning false leaves the failure to Glide's normal handling, and the spinner image
            // is not cleared here.
            return false;
        }

        @Override
        public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
            // Uses the same rule as bindPrizeInfo (number above 1), but it can only make the
            // button visible, never hide it.
            if (prizeInfo != null) {
                int n = NumberUtil.toInt(prizeInfo.getNum());
                if (n > 1) {
                    mAgainTv.setVisibility(View.VISIBLE);
                }
            }
            // Resource id 0 clears the spinner image.
            holder.loadingIv.setImageResource(0);

            Animation scaleAlpha = AnimationUtils.loadAnimation(getContext(), R.anim.scale_alpha_visible);
            holder.drawIv.startAnimation(scaleAlpha);
            scaleAlpha.setAnimationListener(new GiftAnimationListener(this));
            // Returning false lets Glide place the image into the target itself.
            return false;
        }
    }
}
