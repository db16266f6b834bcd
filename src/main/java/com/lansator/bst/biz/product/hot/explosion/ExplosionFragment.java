/*
 * Shows one tab page of promoted products for the type code stored in its arguments. During
 * onActivityCreated it sets the banner text, shows the loading state, starts the request through
 * ExplosionLoader and builds a multi-type list. The result returns to onExplosionResult, which
 * fills the list with the products followed by one description image row, or shows the error state
 * and a toast.
 */
package com.lansator.bst.biz.product.hot.explosion;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.product.ProductListItemDelegate;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bst.model.product.expert.ExlosionDescModel;
import com.lansator.bst.model.product.expert.ExplosionModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ExplosionFragment extends BaseFragment implements ExplosionContract.ResultListener {
    /**
     * Argument key for the type code that newInstance writes and onActivityCreated reads.
     */
    public static final String KEY_TYPE = "type";

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mMultipleStatusView)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.tv_hot)
    TextView hot_tv;


    MultiTypeAdapter adapter;
    ExplosionLoader loader;

    int type;

    /**
     * The type is stored in arguments, not a field, so it is still there when the system recreates
     * the fragment.
     */
    public static ExplosionFragment newInstance(int type) {
        ExplosionFragment f = new ExplosionFragment();

        Bundle arg = new Bundle();
        arg.putInt(KEY_TYPE, type);

        f.setArguments(arg);

        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_explosion, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle arg = getArguments();
        // Without arguments nothing is set up: no request is made and adapter stays null.
        if (arg == null) return;
        hot_tv.setText(Html.fromHtml("爆款特惠：每日拥有1次购买以下任意产品<font color='#EF2900'> 买一送一 </font>"));

        type = arg.getInt(KEY_TYPE);

        loader = new ExplosionLoader();
        mMultipleStatusView.showLoading();
        // onExplosionResult uses adapter, which is only assigned below in this same method.
        loader.loadExplosion(getActivity(), type, this);

        adapter = new MultiTypeAdapter(false, null);

        // Products render through ProductListItemDelegate and the trailing description row through
        // ExlosionDescAdapter.
        adapter.delegateManager.addDelegate(new ProductListItemDelegate(getActivity()));
        adapter.delegateManager.addDelegate(new ExlosionDescAdapter(getActivity()));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Draws a 1-pixel divider in the gray_line color between rows.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(1)
                .color(ContextCompat.getColor(getActivity(), R.color.gray_line))
                .build());
        mRecyclerView.setAdapter(adapter);

    }


    /**
     * Success needs no error plus a non-null model and inner data; the list is cleared first so a
     * new result replaces the old rows. With no products the empty state shows, yet the
     * description row is still added. On failure the error view shows and the alert message is
     * toasted.
     */
    @Override
    public void onExplosionResult(boolean success, String msg, ExplosionModel data) {
        if (success && data != null && data.getData() != null) {
            adapter.clear();
            // getProducts must return a non-null list here, or size() throws.
            if (data.getData().getProducts().size() > 0) {
                mMultipleStatusView.showContent();
                adapter.addItems(data.getData().getProducts());
            } else {
                mMultipleStatusView.showEmpty();
            }
            adapter.addItem(new ExlosionDescModel(data.getData().getImg(), data.getData().getUrl()));
        } else {
            mMultipleStatusView.showError();
            ToastUtil.getInstance(getActivity()).showToast(msg);
        }
    }

    /**
     * Returns products followed by one description model in the same order onExplosionResult uses,
     * e.g. 3 products give 4 items.
     */
    private List<?> buildItems(ExplosionModel.DataBean data) {
        List<Object> items = new ArrayList<>();

        for (ProductListItem i : data.getProducts()) {
            items.add(i);
        }

        items.add(new ExlosionDescModel(data.getImg(), data.getUrl()));

        return items;
    }
}
