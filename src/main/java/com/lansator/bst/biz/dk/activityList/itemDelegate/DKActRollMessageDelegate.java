/*
 * Hosts an auto-paging list of rolling messages inside one row of the activity list. At
 * construction each ViewHolder builds its own nested MultiTypeAdapter with a
 * DKActRollFlashViewBinder, a vertical LinearLayoutManager and a circle indicator tied to the
 * LooperPageRecyclerView. onBindViewHolder then only hands the RollMessageType's list to
 * setRollMessages. That method skips null or unchanged lists and otherwise updates the indicator's
 * page count and the nested adapter's items together.
 */
package com.lansator.bst.biz.dk.activityList.itemDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.dklive.DKActRollMessage;
import com.lansator.sportsapp.model.dklive.DkActivity;
import com.lansator.sportsapp.util.ListUtil2;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.List;

/**
 * 大咖活动的滚动信息列表的item
 */
public class DKActRollMessageDelegate extends BaseItemDelegate<DkActivity.RollMessageType, DKActRollMessageDelegate.ViewHolder> {

    Context context;

    public DKActRollMessageDelegate(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_dkact_roll_message, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> list, DkActivity.RollMessageType o, RecyclerView.Adapter adapter, ViewHolder viewHolder, int i) {
        viewHolder.setRollMessages(o.getRollMessageList());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DkActivity.RollMessageType;
    }


    /**
     * This is a non-static inner class, so each holder keeps a reference to the delegate that
     * created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_roll_message_indicator)
        RecyclerViewCircleIndicator mRollIndicator;
        @BindView(R.id.roll_recyclerView)
        LooperPageRecyclerView mRollRecyclerView;
        MultiTypeAdapter adapter;
        /**
         * Holds the last list pushed to the adapter and serves only to detect an unchanged list on
         * rebind.
         */
        List<DKActRollMessage> rollMessages;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // 设置滚动滚动轮播的RecyclerView
            Context context = itemView.getContext();
            adapter = new MultiTypeAdapter(false, null);
            adapter.delegateManager.addDelegate(new DKActRollFlashViewBinder(context));
            mRollRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mRollRecyclerView.setAdapter(adapter);


            // Links the indicator to the looping RecyclerView so that page changes there move the
            // dots. The page count is filled in later by setRollMessages.
            mRollIndicator.attachToLooperRecycler(0, mRollRecyclerView);

        }

        public void setRollMessages(List<DKActRollMessage> rollMessages) {
            if (rollMessages == null) {
                return;
            }
            // Rebinding the same content, for example when scrolling brings this row back into
            // view, returns here. The indicator and adapter are therefore not reset with identical
            // data.
            if (ListUtil2.listsEqual(rollMessages, this.rollMessages)) {
                return;
            }
            this.rollMessages = rollMessages;

            // Page count and items come from the same list, so the dots match the messages; for
            // example, 4 messages give 4 dots.
            mRollIndicator.setPageCount(rollMessages.size());
            adapter.setItems(rollMessages);
        }
    }

}
