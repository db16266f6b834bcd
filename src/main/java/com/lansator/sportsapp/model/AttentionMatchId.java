/*
 * Extends ABaseModel with a single data string, read through getData.
 */
package com.lansator.sportsapp.model;

public class AttentionMatchId extends ABaseModel {
    private String data;

    public String getData() {
        return data;
    }
}
