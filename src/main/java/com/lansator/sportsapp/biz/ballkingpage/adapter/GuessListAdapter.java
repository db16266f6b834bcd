/*
 * Guess-detail list adapter that registers five item delegates under view-type keys 10 to 14 and
 * relays their events to the screen. Header selection clicks and chosen answers from question rows
 * come back through the listener interfaces this adapter implements. Each is forwarded to an
 * outside listener set with setItemListener or setAnswerListener. Load-more support comes from the
 * flag and callback handed to the superclass.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.bst.biz.ballking.guess.GuessDetailHeaderItemDelegate;
import com.lansator.bst.biz.ballking.guess.GuessQuestionChildItemDelegate;
import com.lansator.bst.biz.ballking.guess.GuessQuestionItemDelegate;
import com.lansator.bst.model.ballking.GuessAnswer;
import com.lansator.sportsapp.adapter.ballKing.GuessSelection;
import com.lansator.sportsapp.biz.ballkingpage.adapter.viewholder.GuessContentViewBinder;
import com.lansator.sportsapp.biz.ballkingpage.adapter.viewholder.GuessHeaderViewBinder;
import com.lansator.sportsapp.biz.ballkingpage.adapter.viewholder.GuessQuestionChildID;
import com.lansator.sportsapp.biz.ballkingpage.adapter.viewholder.GuessRankTitleViewBinder;

/**
 *  竞猜详情列表适配器
 */
public class GuessListAdapter extends MultiTypeAdapter implements GuessHeaderViewBinder.SelectionClickListener, GuessQuestionChildID.AnswerListener, GuessQuestionChildItemDelegate.AnswerSelectListener {

    private GuessQuestionChildID.AnswerListener answerListener;

    public GuessListAdapter(Context context, FragmentManager manager,boolean isCanLoadMore, @Nullable LoadMoreDelegate.LoadMoreCallback loadMoreCallback) {
        super(isCanLoadMore, loadMoreCallback);

        // The header binder gets this adapter both through its constructor and as its selection
        // listener, so its clicks end in onItemClick.
        GuessHeaderViewBinder headerViewBinder = new GuessHeaderViewBinder(this);
        headerViewBinder.setSelectionClickListener(this);

        GuessQuestionItemDelegate questionItemDelegate = new GuessQuestionItemDelegate();
        // Question rows report chosen answers back to onAnswerSelected through this child
        // listener.
        questionItemDelegate.setChildListener(this);

        // Each number is the view-type key for the delegate beside it, one delegate per key.
        delegateManager.addDelegate(10, headerViewBinder);
        delegateManager.addDelegate(11, new GuessContentViewBinder(context,this, manager));
        delegateManager.addDelegate(12, questionItemDelegate);
        delegateManager.addDelegate(13, new GuessRankTitleViewBinder());
        delegateManager.addDelegate(14, new GuessDetailHeaderItemDelegate(manager));

    }

    /**
     * Forwards only when an outside listener is set; otherwise the chosen answer is dropped.
     */
    @Override
    public void onAnswerSelected(GuessAnswer answer) {
        // 选择答案
        if (answerListener != null) {
            answerListener.onAnswerSelected(answer);
        }
    }

    /**
     * With no item listener set, the click is dropped.
     */
    @Override
    public void onItemClick(GuessSelection selection) {
        // 这个点击场景逻辑复杂 全部交给外部处理 内部先不处理
        if (itemListener != null) {
            itemListener.onItemClick(selection);
        }
    }

    /**
     * Listeners are read at event time, not handed to the delegates, so they can be set or
     * replaced after construction.
     */
    public void setAnswerListener(GuessQuestionChildID.AnswerListener answerListener) {
        this.answerListener = answerListener;
    }

    public void setItemListener(ItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Public as well as settable, so callers may assign it directly; it is read in onItemClick.
     */
    public ItemClickListener itemListener;

    public interface ItemClickListener {
        void onItemClick(GuessSelection selection);
    }
}
