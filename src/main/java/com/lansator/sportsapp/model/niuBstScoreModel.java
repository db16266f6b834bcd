/*
 * The outer class is empty; its nested entity exposes only the string FSCORE.
 */
package com.lansator.sportsapp.model;

public class niuBstScoreModel {

    public static class DataEntity {
        private String FSCORE;

        public String getFSCORE() {
            return FSCORE;
        }
    }
}
