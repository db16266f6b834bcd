package com.lansator.sportsapp.core;

/**
 * Single-method callback that delivers one value of type T.
 * <p>
 * The screens and adapters of the app's several versions call and implement this one callback
 * under different names (onValue, onCallback, onAction, request, onBetSelected, onItemClick,
 * handleEvent, onResult, onVote). Every name passes the value on to {@link #onValue}, and onValue passes it on to
 * {@link #onCallback}; an implementer overrides onValue (or onCallback) and hears the value
 * whichever name the caller used.
 */
public interface ValueCallback2<T> {
    default void onValue(final T value) {
        onCallback(value);
    }

    /** The end of the chain: does nothing unless overridden. */
    default void onCallback(T value) {
    }

    default void onAction(T value) {
        onValue(value);
    }

    default void request(T value) {
        onValue(value);
    }

    default void onBetSelected(T value) {
        onValue(value);
    }

    default void onItemClick(T value) {
        onValue(value);
    }

    default void handleEvent(T value) {
        onValue(value);
    }

    default void onResult(T value) {
        onValue(value);
    }

    default void onVote(T value) {
        onValue(value);
    }
}
