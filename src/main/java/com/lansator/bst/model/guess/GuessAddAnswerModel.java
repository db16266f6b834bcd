package com.lansator.bst.model.guess;

/**
 * The answer of submitting a live-room guess.
 */
public class GuessAddAnswerModel {
}
