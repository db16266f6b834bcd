package com.lansator.course.api;

/**
 * Requests of the invitation pages: the user's parameters of version 2.
 */
public class ShareRequestParams extends RequestParamsV2 {

    /**
     * What an invitation (or a user's column share) looks like to the invited.
     */
    public static class InviteDetail {
    }
}
