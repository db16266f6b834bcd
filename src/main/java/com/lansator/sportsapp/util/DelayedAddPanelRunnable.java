package com.lansator.sportsapp.util;

/**
 * The delayed single tap of {@link DragAndZoonAbleImageView}: posted 300 ms after a short tap,
 * it reaches the click listener only when no second tap (a double tap, which zooms) came in
 * meanwhile.
 */
final class DelayedAddPanelRunnable implements Runnable {
    private final DragAndZoonAbleImageView view;

    DelayedAddPanelRunnable(DragAndZoonAbleImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (!view.doubleTapped && view.clickListener != null) {
            view.clickListener.onClick(view);
        }
    }
}
