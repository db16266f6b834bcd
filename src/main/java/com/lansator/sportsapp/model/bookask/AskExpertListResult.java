/*
 * Wraps the expert list response as a bare data list of AskExpert.
 */
package com.lansator.sportsapp.model.bookask;

import java.util.List;

public class AskExpertListResult {
    private List<AskExpert> data;

    public List<AskExpert> getData() {
        return data;
    }
}
