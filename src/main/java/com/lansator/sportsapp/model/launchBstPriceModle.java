/*
 * The outer class has no members. Its DataEntity holds a double price, a level string and a
 * canSelect flag read through getCanSelect.
 */
package com.lansator.sportsapp.model;

public class launchBstPriceModle {

    public static class DataEntity {
        private double price;
        private String level;
        private boolean canSelect;

        public double getPrice() {
            return price;
        }

        public String getLevel() {
            return level;
        }

        public boolean getCanSelect() {
            return canSelect;
        }
    }
}
