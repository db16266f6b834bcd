/*
 * Shows a horizontal row of expert price entries passed in through the fragment arguments, under
 * an HTML-formatted price note. The list is read once in onCreate, handed to the adapter in
 * onViewCreated, and later shrunk by RemoveExpertEvent posts received through EventBus.
 * Registration lasts from onCreate to onDestroy, so an event can arrive while no view or adapter
 * exists yet.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.bookask.ExpertHeaderAdapter;
import com.lansator.sportsapp.biz.fragment.bstpage.LazyLoadFragment;
import com.lansator.sportsapp.model.bookask.ExpertPrice;
import com.lansator.sportsapp.model.evbus.RemoveExpertEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpertHeaderPriceFM extends LazyLoadFragment {


    /**
     * Bundle key shared by newInstance, which writes the list, and onCreate, which reads it back.
     */
    private static final String EXPERT_LIST_ARG = "exert_list";


    /**
     * The cast means the caller must pass an ArrayList. Storing it in the arguments lets the
     * fragment rebuild the list when the system recreates it.
     */
    public static ExpertHeaderPriceFM newInstance(List<ExpertPrice> experts){
        ExpertHeaderPriceFM fragment = new ExpertHeaderPriceFM();
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXPERT_LIST_ARG, (ArrayList<? extends Parcelable>) experts);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Delivered on the main thread, so the list and the adapter are only touched from the UI
     * thread. Removal goes by equals, and an expert that is not in the list leaves it unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveExpert(RemoveExpertEvent event) {
        ExpertPrice expertPrice = event.expert;
        if(expertPrice != null) {
            if(experts != null && !experts.isEmpty()) {
                experts.remove(expertPrice);
                if(adapter != null) adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Starts as an empty list, never null. onCreate adds to it rather than replacing it, and this
     * same list object is given to the adapter.
     */
    private List<ExpertPrice> experts = new ArrayList<>();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.price_note_tv)
    TextView priceNoteTv;
    private ExpertHeaderAdapter adapter;

    /**
     * Nothing to fetch here, because all data comes from the arguments.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy. Registering in onCreate rather than in view
        // callbacks is why onRemoveExpert must check the adapter for null.
        EventBus.getDefault().register(this);
        Bundle args = getArguments();
        if(args != null) {
            List<ExpertPrice> list = args.getParcelableArrayList(EXPERT_LIST_ARG);
            if(list != null && !list.isEmpty()) {
                // An empty or missing argument list leaves experts empty, and the row then shows
                // no items.
                this.experts.addAll(list);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_expert_header_price, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        priceNoteTv.setText(Html.fromHtml(getString(R.string.ask_question_price_note)));

        // Lays the items out in a left-to-right row instead of a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new ExpertHeaderAdapter(getContext(), experts, false);
        // Adds a divider of size 1 in the divider colour between neighbouring items.
        recyclerView.addItemDecoration(
                new com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration.Builder(getContext())
                        .colorResId(R.color.divider_line)
                        .size(1).build());
        recyclerView.setAdapter(adapter);
    }
}
