package com.lansator.course.biz.product.index.expert.moreExpert;

/**
 * An adapter that {@link DragGridView} can reorder while a cell is dragged.
 */
public interface DragGridAdapter {

    /** Moves the item at oldPosition to newPosition, shifting those between. */
    void reorderItems(int oldPosition, int newPosition);

    /** Leaves the cell at hidePosition empty while it is dragged; -1 shows every cell. */
    void setHideItem(int hidePosition);
}
