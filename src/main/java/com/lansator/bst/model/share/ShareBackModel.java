package com.lansator.bst.model.share;

/**
 * The answer of reporting a finished share (api/free/shareBack).
 */
public class ShareBackModel {
}
