package com.lansator.bst.model.dkactvity;

/**
 * Posted on the EventBus when a live-room guess was placed, so the guess lists reload.
 */
public class DkGuessSuccessEvent {
}
