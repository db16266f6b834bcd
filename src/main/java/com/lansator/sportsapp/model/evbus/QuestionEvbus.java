/*
 * Carries one index in a public field that the constructor sets.
 */
package com.lansator.sportsapp.model.evbus;

public class QuestionEvbus {
    public int index;

    public QuestionEvbus(int index) {
        this.index = index;
    }
}
