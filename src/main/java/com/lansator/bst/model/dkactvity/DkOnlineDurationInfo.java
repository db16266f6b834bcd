package com.lansator.bst.model.dkactvity;

/**
 * The answer of reporting the time spent in a live room.
 */
public class DkOnlineDurationInfo {
}
