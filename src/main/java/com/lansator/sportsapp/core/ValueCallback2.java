package com.lansator.sportsapp.core;

/**
 * Single-method callback that delivers one value of type T.
 * <p>
 * The screens and adapters of the app's several versions call and implement this one callback
 * under different names (onValue, onCallback, onAction, request, onBetSelected, onItemClick,
 * handleEvent, onResult, onVote). Every name passes the value on to {@link #onValue}; onValue and
 * {@link #onCallback} hand it to each other, so an implementer overrides one of those two and hears
 * the value whichever name the caller used.
 */
public interface ValueCallback2<T> {
    default void onValue(final T value) {
        onCallback(value);
    }

    default void onCallback(T value) {
        onValue(value);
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
