package com.lansator.bst.model.guess;

/**
 * One entry of the user's live-room guess record.
 */
public class UserGuessLogModel {
}
