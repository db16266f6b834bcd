/*
 * Lets a partner exchange earnings for a gift card. Lazy load sets up the list with a single
 * GiftCardAdapter delegate and requests gift info, passing a GiftInfoCallback built with this
 * fragment. bindInfo renders the stored withdrawalInfo into the customer service header and the
 * card list. Tapping a card's exchange button comes back through onGiftCardClick, which shows a
 * loading dialog and posts the card id with a GiftWithdrawResultCallback.
 */
package com.lansator.bst.biz.user.partner.profit.withdraw;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.merge.MergeServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.model.user.partner.PartnerWithdrawalInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.common.image.ImageLoader;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.util.List;
import java.util.Map;

/**
 * 合伙人礼品提现
 */
public class PartnerWithdrawalGiftFragment extends BaseFragment implements LoadingStateView.OnRetryListener, GiftCardAdapter.OnGiftCardClickListener {

    LoadingStateView viewHelper;

    /**
     * Repeats the gift info request from the error state.
     */
    @Override
    public void onRetry() {
        loadGiftCards();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // List setup lives here, so listView is configured and adapter is non-null only after this
        // runs; bindInfo and onGiftCardClick depend on both.
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.addItemDecoration(DividerDecoration.create(getContext()));

        // The delegate registers this fragment as its listener before it is added, so every bound
        // row reports taps here.
        adapter = new MultiTypeAdapter(false, null);
        GiftCardAdapter delegate = new GiftCardAdapter();
        delegate.setListener(this);
        adapter.delegateManager.addDelegate(delegate);
        listView.setAdapter(adapter);

        loadGiftCards();
    }

    private MergeServerApi api;
    private LinearLayout serviceLayout;
    private CircleImageView headImage;
    private TextView nameView;
    private TextView descView;
    private RecyclerView listView;
    private MultiTypeAdapter adapter;

    /**
     * Must be set before bindInfo is called, because bindInfo reads it without a null check.
     */
    PartnerWithdrawalInfo withdrawalInfo;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewHelper = new LoadingStateView.Builder(getContext()).build();
        viewHelper.setRetryListener(this);
        api = new MergeServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = viewHelper.inflateView(R.layout.fragment_partner_withdrawal_gift);

        serviceLayout = contentView.findViewById(R.id.service_ll);
        headImage = contentView.findViewById(R.id.head_iv);
        nameView = contentView.findViewById(R.id.name_tv);
        descView = contentView.findViewById(R.id.desc_tv);
        listView = contentView.findViewById(R.id.list_rv);

        return contentView;
    }

    private void loadGiftCards() {
        api.withdrawToGift(new GiftInfoCallback(this));
    }

    /**
     * The header format is "label: [name]", so A and B give "A: [B]", unlike the WeChat page's
     * "A[B]".
     */
    final void bindInfo() {
        PartnerWithdrawalInfo.CustomerServiceEntity customerService = withdrawalInfo.getCustomerService();
        if (customerService != null) {
            serviceLayout.setVisibility(View.VISIBLE);
            ImageLoader.load(customerService.getHead(), headImage, 0);
            String nameStr = String.format("%s: [%s]", customerService.getNameDesc(), customerService.getName());
            Spanned span = SpanUtil.colorize(nameStr, new int[]{ContextCompat.getColor(getContext(), R.color.main_color)});
            nameView.setText(span);
            descView.setText(customerService.getDesc());
        } else {
            serviceLayout.setVisibility(View.GONE);
        }

        // An empty list leaves the adapter's current items in place rather than clearing them.
        List<PartnerWithdrawalInfo.GiftCardEntity> giftCard = withdrawalInfo.getGiftCard();
        if (!giftCard.isEmpty()) {
            adapter.setItems(giftCard);
        }
    }


    @Override
    public void onGiftCardClick(PartnerWithdrawalInfo.GiftCardEntity giftCard) {
        Map<String, String> params = new ParamMap<>();
        // Only the card id is sent; the request carries no amount.
        params.put("giftId", giftCard.getId());
        showLoadingDialog();
        api.doWithdrawToGift(params, new GiftWithdrawResultCallback(this));
    }

    private LoadingDialog2 loadingDialog;

    /**
     * Reuses one dialog instance, shown under the child fragment manager.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        loadingDialog.show(getChildFragmentManager(), null);
    }

    /**
     * Does nothing if the dialog was never created.
     */
    final void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
