package com.lansator.bst.model.user;

/**
 * The answer of claiming a daily or weekly reward.
 */
public class UserGetRewardDayResult {
}
