/*
 * Shows a product for purchase: account balance, title, expert card with follow button, coloured
 * labels, a grid of priced fields, related recommendations, and a buy bar for the picked field.
 * onCreate builds the loading-state wrapper and the presenter, onCreateView inflates through that
 * wrapper and binds views, and onLazyLoad wires both lists before the first presenter.start(). The
 * presenter answers with showDetail, which caches the response in mDetail and calls renderDetail.
 * Picking a field in the grid sets mSelectedField and fills the buy bar, and the buy button hands
 * that field back to the presenter.
 */
package com.lansator.bst.biz.product.buyCenter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.analysis.buy.AnalysisAdapterWrapper;
import com.lansator.bst.biz.product.analysis.buy.AnalysisBuySubscriber;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.home.TjLabelItem;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.model.product.ProductFieldListItem;
import com.lansator.sportsapp.model.product.tjDetail.TjDetailInfo;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RecycView.GridSpacingDecoration;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.List;

public class ProductBuyCenterFragment extends BaseFragment implements LoadingStateView.OnRetryListener,
        ProductBuyCenterContract.View2, RefreshLayout.OnRefreshListener, ProductFieldAdapter.OnFieldSelectListener,
        AnalysisListItemDelegate.AnalysisItemListener, AnalysisBuySubscriber.AnalysisReloadListener {

    /**
     * Number of fields shown while the grid is folded. With 6 fields the grid shows 4 until "更多"
     * is tapped, then all 6.
     */
    private static final int MAX_FOLDED_COUNT = 4;
    /**
     * Request code used when opening a recommendation's detail screen through
     * startActivityForResult.
     */
    private static final int REQUEST_DETAIL = 1;
    @BindView(R.id.account_title_tv)
    TextView mAccountTitleTv;
    @BindView(R.id.account_tv)
    TextView mAccountTv;
    @BindView(R.id.account_rl)
    RelativeLayout mAccountRl;
    @BindView(R.id.count_title_tv)
    TextView mCountTitleTv;
    @BindView(R.id.count_tv)
    TextView mCountTv;
    @BindView(R.id.count_rl)
    RelativeLayout mCountRl;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.icon_iv)
    CircleImageView mIconIv;
    @BindView(R.id.expert_name_tv)
    TextView mExpertNameTv;
    @BindView(R.id.attention_tv)
    TextView mAttentionTv;
    @BindView(R.id.expert_info_fl)
    FrameLayout mExpertInfoFl;
    @BindView(R.id.expert_desc_tv)
    TextView mExpertDescTv;
    @BindView(R.id.expert_ll)
    LinearLayout mExpertLl;
    @BindView(R.id.label_tv)
    TextView mLabelTv;
    @BindView(R.id.label_ll)
    LinearLayout mLabelLl;
    @BindView(R.id.field_title_tv)
    TextView mFieldTitleTv;
    @BindView(R.id.field_rv)
    RecyclerView mFieldRv;
    @BindView(R.id.recommend_title_tv)
    TextView mRecommendTitleTv;
    @BindView(R.id.recommend_rv)
    RecyclerView mRecommendRv;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.fold_tv)
    TextView mFoldTv;
    @BindView(R.id.ori_price_tv)
    TextView mOriPriceTv;
    @BindView(R.id.discount_tv)
    TextView mDiscountTv;
    @BindView(R.id.buy_ll)
    LinearLayout mBuyLl;
    @BindView(R.id.ori_price_ll)
    LinearLayout mOriPriceLl;
    @BindView(R.id.field_desc_tv)
    TextView mFieldDescTv;
    /**
     * Created on the first showLoading and reused afterwards.
     */
    private LoadingDialog2 mLoadingDialog;
    /**
     * Wraps the content layout and switches between the content and error states; its retry action
     * calls onRetry.
     */
    private LoadingStateView statusHelper;
    private ProductBuyCenterContract.Presenter mPresenter;
    /**
     * Last successfully loaded detail; null until the first showDetail without an error.
     */
    private TjDetailInfo mDetail;
    private MultiTypeAdapter mFieldAdapter;
    private MultiTypeAdapter mRecommendAdapter;

    /**
     * Field chosen in the grid; the buy button does nothing while this is null.
     */
    private ProductFieldListItem mSelectedField;

    /**
     * Full field list from the detail; the adapter may hold only its first MAX_FOLDED_COUNT
     * entries.
     */
    private List<ProductFieldListItem> mFieldItems;


    public ProductBuyCenterFragment() {
    }

    /**
     * Switches the grid between the first MAX_FOLDED_COUNT fields and all of them; an empty or
     * missing list leaves the adapter as it is. fold_tv is visible only when there are more than
     * MAX_FOLDED_COUNT fields, so subList(0, 4) stays in range.
     */
    private void updateFieldList(boolean isFold) {
        List<ProductFieldListItem> itemList = mFieldItems;
        if (itemList == null || itemList.isEmpty()) return;
        if (isFold) {
            mFieldAdapter.setItems(itemList.subList(0, MAX_FOLDED_COUNT));
        } else {
            mFieldAdapter.setItems(itemList);
        }
    }

    /**
     * The selected state and the text change together so the button's style matches its label.
     */
    private void updateAttention(boolean isAttention) {
        if (isAttention) {
            mAttentionTv.setSelected(true);
            mAttentionTv.setText("已关注");
        } else {
            mAttentionTv.setSelected(false);
            mAttentionTv.setText("+ 关注");
        }
    }

    /**
     * Copies mDetail into every section and hides each section whose data is empty. It needs
     * mDetail set and both adapters created in onLazyLoad.
     */
    private void renderDetail() {
        TjDetailInfo.AccountEntity account = mDetail.getAccount();
        // Without account data, the balance and remaining count keep their previous text.
        if (account != null) {
            mAccountTv.setText(account.getLeftMoney());
            mCountTv.setText(account.getLeftField());
        }

        mTitleTv.setText(mDetail.getTitle());
        TjDetailInfo.ExpertEntity expertEntity = mDetail.getExpert();
        if (expertEntity == null) {
            mExpertInfoFl.setVisibility(View.GONE);
        } else {
            mExpertInfoFl.setVisibility(View.VISIBLE);
            ImageLoader.load(expertEntity.getHead(), mIconIv, R.drawable.bg_default_header_small);
            mExpertNameTv.setText(expertEntity.getExpertName());
            mExpertDescTv.setText(expertEntity.getIntroduction());
            updateAttention(expertEntity.isAttention());
        }

        TjDetailInfo.BuyInfoEntity buyInfo = mDetail.getBuyInfo();
        // Each label name becomes its own coloured span followed by a space, with
        // recommend_win_red passed to SpanUtil as the fallback colour. Labels A and B give "A B "
        // with spans over 0..1 and 2..3.
        if (!buyInfo.getLabels().isEmpty()) {
            mLabelLl.setVisibility(View.VISIBLE);
            List<TjLabelItem> labels = buyInfo.getLabels();
            SpannableStringBuilder spb = new SpannableStringBuilder();
            int defaultColor = ContextCompat.getColor(getContext(), R.color.recommend_win_red);
            for (TjLabelItem labelItem : labels) {
                int color = SpanUtil.parseColor(labelItem.getColor(), defaultColor);
                String value = String.format("%s", labelItem.getName());
                spb.append(value);
                // The span runs from the builder's length before the name was appended to its
                // length after. EXCLUSIVE_EXCLUSIVE keeps the span from growing onto the space
                // appended next.
                spb.setSpan(new ForegroundColorSpan(color), spb.length() - value.length(), spb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spb.append(" ");
            }

            mLabelTv.setText(spb);
        } else {
            mLabelLl.setVisibility(View.GONE);
        }
        // The buy bar is hidden on each render and shown again only by onFieldSelected.
        mBuyLl.setVisibility(View.GONE);

        mFieldItems = mDetail.getField();
        if (mFieldItems.isEmpty()) {
            mFieldRv.setVisibility(View.GONE);
            mFieldTitleTv.setVisibility(View.GONE);
        } else {
            mFieldRv.setVisibility(View.VISIBLE);
            mFieldTitleTv.setVisibility(View.VISIBLE);
            // More than MAX_FOLDED_COUNT fields starts the grid folded, with fold_tv unselected,
            // showing "更多" and only the first four fields. Otherwise the toggle is hidden and the
            // whole list is shown.
            if (mFieldItems.size() > MAX_FOLDED_COUNT) {
                mFoldTv.setVisibility(View.VISIBLE);
                mFoldTv.setSelected(false);
                mFoldTv.setText("更多");
                mFieldAdapter.setItems(mFieldItems.subList(0, MAX_FOLDED_COUNT));
            } else {
                mFoldTv.setVisibility(View.GONE);
                mFieldAdapter.setItems(mFieldItems);
            }
        }

        List<TjListItem> relationTj = mDetail.getRelationTj();
        if (relationTj.isEmpty()) {
            mRecommendTitleTv.setVisibility(View.GONE);
            mRecommendRv.setVisibility(View.GONE);
        } else {
            mRecommendTitleTv.setVisibility(View.VISIBLE);
            mRecommendRv.setVisibility(View.VISIBLE);
            mRecommendAdapter.setItems(relationTj);
        }


        // TextUtils.isEmpty treats both null and "" as absent, hiding the description.
        if (TextUtils.isEmpty(mDetail.getFieldDesc())) {
            mFieldDescTv.setVisibility(View.GONE);
        } else {
            mFieldDescTv.setVisibility(View.VISIBLE);
            mFieldDescTv.setText(mDetail.getFieldDesc());
        }
    }


    /**
     * The id goes into the arguments so it survives recreation; onCreate reads it back.
     */
    public static ProductBuyCenterFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        ProductBuyCenterFragment fragment = new ProductBuyCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
    }

    @Override
    public void onAttentionChanged(boolean isAttention, String expertId) {
        if (mDetail != null && mDetail.getExpert() != null) {
            updateAttention(mDetail.getExpert().isAttention());
        }
    }

    /**
     * Retry from the error state, like onRefresh and onReload, reruns the whole load through
     * presenter.start().
     */
    @Override
    public void onRetry() {
        mPresenter.start();
    }

    /**
     * Runs when the fragment is first shown. The adapters must exist before presenter.start()
     * because renderDetail writes into them.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        mRefreshLayout.setOnRefreshListener(this);

        // Fields are laid out two per row with 8dp spacing.
        mFieldRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mFieldRv.setNestedScrollingEnabled(false);
        mFieldRv.addItemDecoration(new GridSpacingDecoration(AbViewUtil.dip2px(getContext(), 8), true, 0));
        mFieldAdapter = new MultiTypeAdapter(false, null);
        ProductFieldAdapter fieldAdapter = new ProductFieldAdapter();
        fieldAdapter.setOnSelectListener(this);
        // The fragment receives field taps through onFieldSelected.
        mFieldAdapter.delegateManager.addDelegate(fieldAdapter);
        mFieldRv.setAdapter(mFieldAdapter);

        mRecommendRv.setNestedScrollingEnabled(false);
        mRecommendRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecommendAdapter = new MultiTypeAdapter(false, null);
        // Recommendations use two delegates. List rows report taps to onItemClick, and the buy
        // wrapper uses the child fragment manager and gets this fragment as its
        // AnalysisReloadListener.
        AnalysisListItemDelegate analysisListItemDelegate = new AnalysisListItemDelegate();
        analysisListItemDelegate.setItemListener(this);
        mRecommendAdapter.delegateManager.addDelegate(analysisListItemDelegate);
        AnalysisBuySubscriber buySubscriber = new AnalysisBuySubscriber(getContext(), getChildFragmentManager(), this);
        mRecommendAdapter.delegateManager.addDelegate(new AnalysisAdapterWrapper(buySubscriber));
        mRecommendRv.addItemDecoration(DividerDecoration.create(getContext()));
        mRecommendRv.setAdapter(mRecommendAdapter);

        mPresenter.start();
    }

    @Override
    public void onReload() {
        mPresenter.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here, before onCreateView, because that method inflates the layout through it.
        statusHelper = new LoadingStateView.Builder(getContext()).build();
        statusHelper.setRetryListener(this);

        // A missing arguments bundle gives an empty id.
        String id = getArguments() != null ? getArguments().getString("id") : "";
        mPresenter = new ProductBuyCenterPresenter(this, id);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields and click handlers from this view; none of
        // them are usable before this point.
        View contentView = statusHelper.inflateView(R.layout.fragment_product_buy_center);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with onCreateView: the presenter is detached once the bound views are destroyed.
        mPresenter.detach();
    }

    @Override
    public void onRefresh() {
        mPresenter.start();
    }

    /**
     * Shows the buy bar for the tapped field and keeps that field for the buy button. With a price
     * of "18" and an original price of "30", the bar shows 30 as the original price and a saving
     * of 12. Without an original price, that row is hidden.
     */
    @Override
    public void onFieldSelected(ProductFieldListItem item) {
        mBuyLl.setVisibility(View.VISIBLE);
        mSelectedField = item;
        mPriceTv.setText(getString(R.string.global_price_unit, item.getPrice()));

        if (TextUtils.isEmpty(item.getOriPrice())) {
            mOriPriceLl.setVisibility(View.GONE);
        } else {
            mOriPriceLl.setVisibility(View.VISIBLE);
            String priceString = getString(R.string.global_price_unit, item.getOriPrice());
            mOriPriceTv.setText(String.format("原价: %s", priceString));
            // The saving is the integer difference of the two price strings as parsed by
            // NumberUtil.toInt.
            int price = NumberUtil.toInt(item.getOriPrice()) - NumberUtil.toInt(item.getPrice());
            String discountPrice = getString(R.string.global_price_unit, String.valueOf(price));
            mDiscountTv.setText(String.format("已优惠%s", discountPrice));
        }
    }

    /**
     * One handler serves the three bound buttons, telling them apart by view id.
     */
    @OnClick({R.id.attention_tv, R.id.fold_tv, R.id.buy_tv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.attention_tv) {
            // Following requires login; checkLogin's result decides whether the toggle reaches the
            // presenter.
            if (LoginChecker.checkLogin(getActivity())) {
                mPresenter.toggleAttention();
            }
        } else if (id == R.id.fold_tv) {
            // A selected fold_tv means the grid is expanded, so tapping it folds to four fields
            // and shows "更多". An unselected one means folded, so tapping expands the grid and
            // shows "收起".
            if (mFoldTv.isSelected()) {
                mFoldTv.setSelected(false);
                mFoldTv.setText("更多");
                updateFieldList(true);
            } else {
                mFoldTv.setSelected(true);
                mFoldTv.setText("收起");
                updateFieldList(false);
            }
        } else if (id == R.id.buy_tv) {
            // Buying hands the chosen field to the presenter; before any field is tapped this does
            // nothing.
            if (mSelectedField != null) {
                mPresenter.selectField(mSelectedField);
            }
        }
    }

    /**
     * Replaces the presenter created in onCreate.
     */
    @Override
    public void setPresenter(ProductBuyCenterContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Stops the pull-to-refresh spinner for both outcomes. On error, the previous mDetail is kept
     * and the error state is shown, and its retry runs onRetry.
     */
    @Override
    public void showDetail(ApiRequestResponse2<TjDetailInfo> response) {
        mRefreshLayout.setRefreshing(false);
        if (response.hasError()) {
            statusHelper.showError();
        } else {
            statusHelper.showContent();
            mDetail = response.getData();
            renderDetail();
        }
    }

    /**
     * One dialog instance is reused, shown through the child fragment manager with no tag.
     */
    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog2();
        }
        mLoadingDialog.show(getChildFragmentManager(), null);
    }

    /**
     * Opens the recommended item's detail screen for a result under REQUEST_DETAIL.
     */
    @Override
    public void onItemClick(TjListItem data, int position) {
        startActivityForResult(AnalysisDetailActivity.newIntent(getContext(), data.getId()), REQUEST_DETAIL);
    }

}
