/*
 * Wraps a list of ExpertShortMessage entries in data, read through getData with no setter.
 */
package com.lansator.sportsapp.model.bookask;

import java.util.List;

public class ExpertShortMessageResult {
    private List<ExpertShortMessage> data;

    public List<ExpertShortMessage> getData() {
        return data;
    }
}
