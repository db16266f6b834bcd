/*
 * Lets the user reorder the items of one MultiTypeAdapter by long-press dragging in a grid.
 * ItemTouchHelper calls onMove as the dragged item passes others; onMove reorders the adapter's
 * own item list in place and reports the move, so anyone later reading getItems sees the dragged
 * order. Swiping is off, and the dragged view is dimmed while selected and restored in clearView.
 */
package com.lansator.bst.biz.home.user.editor;

import android.content.Context;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.lansator.adapter.MultiTypeAdapter;

import java.util.Collections;
import java.util.List;

public class ColumnDragCallback extends ItemTouchHelper.Callback {
    private MultiTypeAdapter adapter;
    private Context context;

    public ColumnDragCallback(Context context, MultiTypeAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Restores full opacity when a drag ends, undoing the 0.5 alpha set in onSelectedChanged.
        viewHolder.itemView.setAlpha(1.0f);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // All four directions suit a grid; the swipe flags are 0, so ItemTouchHelper starts no
        // swipe and onSwiped is not reached.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    /**
     * @return 是否支持长按拖拽
     */
    @Override
    public boolean isLongPressDragEnabled() {
        // Each call vibrates for 50 ms when the vibrator service is available, then returns the
        // default answer.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(50);
        }
        return super.isLongPressDragEnabled();
    }

    /**
     * 拖拽切换时改变数据
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        List<?> dataList = adapter.getItems();
        if (dataList == null) {
            return false;
        }

        // Positions are read before the list changes, so both refer to the order before this move.
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();

        //这里处理列表数据移动
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(dataList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(dataList, i, i - 1);
            }
        }
        // A single move notification lets the view animate it; returning false only makes
        // ItemTouchHelper skip its onMoved callback, while the list change above stays.
        adapter.notifyItemMoved(fromPosition, toPosition);
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    /**
     * 拖动中的条目半透明显示
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // Any active state dims the view; the idle state is skipped because ItemTouchHelper
            // may pass a null holder then.
            viewHolder.itemView.setAlpha(0.5f);
        }
    }
}
