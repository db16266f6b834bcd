package com.lansator.bst.model.ballking;

/**
 * The header row of a user's ball-king detail.
 */
public class UserBallDetailItem {
}
