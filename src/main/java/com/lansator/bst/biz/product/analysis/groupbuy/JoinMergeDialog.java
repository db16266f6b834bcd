/*
 * Dialog fragment that shows one merge (group buy) by id and lets the user pay to join it.
 * onCreate puts the id into the request params and sets up the state view, API client and
 * PayHelper; onActivityCreated builds the horizontal member list and sends the detail request.
 * MergeDetailCallback stores the response in mergeInfo and calls bindData, which fills the views
 * and restarts the countdown that drives onTimeUpdate. The join button opens PayHelper's pay
 * selection, and an item delivered back by PayHelper is reported as success to the
 * JoinResultListener set by the caller.
 */
package com.lansator.bst.biz.product.analysis.groupbuy;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.merge.MergeServerApi;
import com.lansator.bst.common.timer.CountdownTimer;
import com.lansator.bstapplib.R;
import com.lansator.common.util.ParamMap;
import com.lansator.util.DensityUtil;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.home.TjMergeInfo;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.SpanUtil;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class JoinMergeDialog extends DialogFragment implements View.OnClickListener,
        LoadingStateView.OnRetryListener,
        CountdownTimer.IDurationListener,
        PayHelper.ItemListener {

    private static final String ARG_ID = "id";

    /**
     * Package-visible so MergeDetailCallback can switch it between error and content.
     */
    LoadingStateView statusLayout;

    private LinearLayout contentLayout;
    private LinearLayout tjLayout;
    private TextView tjTitleTv;
    private TextView priceTv;
    private TextView oriPriceTv;
    private TextView leftInfoTv;
    private RecyclerView itemRecycler;
    private TextView descTv;
    private TextView joinTv;
    private ImageView closeIv;

    private String mergeId;
    private MergeServerApi api;
    /**
     * Built once in onCreate and reused by every loadData call, including retries.
     */
    private Map<String, String> params;
    /**
     * Null until the first successful detail response; MergeDetailCallback writes it just before
     * calling bindData.
     */
    TjMergeInfo mergeInfo;
    private CountdownTimer countdownTimer;
    private MultiTypeAdapter adapter;
    private PayHelper payHelper;

    private JoinResultListener listener;

    private void loadData() {

        api.getMergeDetail(params, new MergeDetailCallback(this));
    }

    /**
     * Runs after each successful load and relies on the adapter and views from onCreateView and
     * onActivityCreated already existing.
     */
    final void bindData() {
        TjMergeInfo.TjEntity tj = mergeInfo.getTj();
        if (tj == null) {
            tjLayout.setVisibility(View.GONE);
        } else {
            tjLayout.setVisibility(View.VISIBLE);

            tjTitleTv.setText(tj.getTitleSp(getContext()));
            // The merge price is the main price, and the tj entity's own price is the
            // struck-through single-buy price.
            priceTv.setText(String.format("¥%s", mergeInfo.getPrice()));
            oriPriceTv.setText(String.format("单买价¥%s", tj.getPrice()));
        }

        // Cancelling the previous timer keeps a reload from leaving two countdowns that both write
        // to leftInfoTv.
        if (null != countdownTimer) {
            countdownTimer.cancel();
        }

        // The deadline is in seconds and is scaled to milliseconds before subtracting the clock;
        // for example a deadline of 100 s read at 40,000 ms leaves 60,000 ms. When the result is
        // zero or less no timer starts and leftInfoTv keeps its earlier text.
        long val = mergeInfo.getDeadlineVal() * 1000L - System.currentTimeMillis();
        if (val > 0) {
            countdownTimer = new CountdownTimer(this, val);
            countdownTimer.start();
        }

        descTv.setText(mergeInfo.getDesc());

        // An empty member list hides the horizontal row instead of showing an empty strip.
        List<TjMergeInfo.ItemsEntity> itemsList = mergeInfo.getItems();
        if (itemsList.isEmpty()) {
            itemRecycler.setVisibility(View.GONE);
        } else {
            itemRecycler.setVisibility(View.VISIBLE);

            adapter.setItems(itemsList);
        }
    }

    public JoinMergeDialog() {
        // Required empty public constructor
    }

    public static JoinMergeDialog newInstance(String id) {
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        JoinMergeDialog fragment = new JoinMergeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Strike-through marks the single-buy price; anti-alias is set again because setFlags
        // replaces every paint flag.
        oriPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Members run horizontally, spaced by a transparent 20 dp divider when a context is
        // available.
        itemRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        if (null != getContext()) {
            itemRecycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext())
                    .size(DensityUtil.dip2px(getContext(), 20f))
                    .color(0)
                    .build());
        }
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new MergeUserAdapter());
        itemRecycler.setAdapter(adapter);

        loadData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_iv) {
            dismissAllowingStateLoss();
        } else if (id == R.id.join_tv) {
            // Join does nothing when the merge has no tj entity; otherwise the entity id is the
            // paid content and the merge id goes along as an extra parameter.
            TjMergeInfo.TjEntity tj = mergeInfo.getTj();
            if (tj != null) {
                String webContent = tj.getId();
                Map<String, String> extraParams = new ParamMap<>();
                extraParams.put("mergeId", mergeId);

                payHelper.showSelectPayDialog(getActivity(), webContent, mergeInfo.getPrice(), "16", extraParams);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        statusLayout = new LoadingStateView.Builder(getContext()).build();
        statusLayout.setRetryListener(this);

        params = new ParamMap<>();
        if (getArguments() != null) {
            mergeId = getArguments().getString(ARG_ID);

            // Without arguments the params stay empty and the detail request carries no id.
            params.put("id", mergeId);
        }

        api = new MergeServerApi(getContext());

        payHelper = new PayHelper(getContext());
        payHelper.setAutoLoad(true);
        payHelper.setItemListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_group_buy_join_dialog, container, false);

        contentLayout = (LinearLayout) view.findViewById(R.id.content_ll);
        tjLayout = (LinearLayout) view.findViewById(R.id.tj_ll);
        tjTitleTv = (TextView) view.findViewById(R.id.tj_title_tv);
        priceTv = (TextView) view.findViewById(R.id.price_tv);
        oriPriceTv = (TextView) view.findViewById(R.id.ori_price_tv);
        leftInfoTv = (TextView) view.findViewById(R.id.left_info_tv);
        itemRecycler = (RecyclerView) view.findViewById(R.id.item_rv);
        descTv = (TextView) view.findViewById(R.id.desc_tv);
        joinTv = (TextView) view.findViewById(R.id.join_tv);
        closeIv = (ImageView) view.findViewById(R.id.close_iv);

        closeIv.setOnClickListener(this);
        joinTv.setOnClickListener(this);

        // The state view wraps the whole content layout, so loading, error and content replace the
        // full card.
        statusLayout.wrapView(contentLayout);

        return view;
    }

    /**
     * Stops the countdown so it no longer updates views that are being torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != countdownTimer) {
            countdownTimer.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }

        WindowManager.LayoutParams params = window.getAttributes();
        window.setLayout(DensityUtil.getScreenWidth(getActivity()), params.height);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setListener(JoinResultListener listener) {
        this.listener = listener;
    }

    /**
     * Called by CountdownTimer with the remaining time split into hours, minutes and seconds; the
     * bracketed parts of the text go to SpanUtil.highlight with the main color. For example 1 h 5
     * min 9 s appears as 01:05:09 after the slot count from getNeedMore().
     */
    @Override
    public void onTimeUpdate(long hour, long minute, long second) {
        String rawStr = String.format(Locale.getDefault(), "仅剩[%s]个名额|[%02d:%02d:%02d]后结束", mergeInfo.getNeedMore(), hour, minute, second);
        Spanned spanned = SpanUtil.highlight(rawStr, new int[]{ContextCompat.getColor(getContext(), R.color.main_color)});

        leftInfoTv.setText(spanned);
    }

    /**
     * Any item delivered by PayHelper counts as a successful join; the item itself is not
     * inspected.
     */
    @Override
    public void onItem(BstProductInfoItem item) {
        if (listener != null) {
            listener.onResult(true);
        }
    }

    /**
     * Implemented by JoinResultHandler, which reacts to a success by opening the detail page.
     */
    public interface JoinResultListener{
        void onResult(boolean success);
    }
}
