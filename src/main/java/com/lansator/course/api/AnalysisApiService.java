package com.lansator.course.api;

/**
 * Requests of the analysis (pay) server on behalf of the user: the user's parameters of
 * version 2.
 */
public class AnalysisApiService extends RequestParamsV2 {

    /**
     * Result of following or unfollowing an expert.
     */
    public static class AttentionResult {
    }
}
