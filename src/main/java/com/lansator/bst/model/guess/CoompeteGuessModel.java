/*
 * Wraps a list of GuessModel; getData returns null when the list is absent.
 */
package com.lansator.bst.model.guess;

import java.util.ArrayList;

public class CoompeteGuessModel {
    private ArrayList<GuessModel> data;

    public ArrayList<GuessModel> getData() {
        return data;
    }
}
