package com.lansator.course.model.scheme;

/**
 * One multiple (倍数) row of a joint purchase: how many shares the user picked in it and what
 * they cost in whole yuan.
 */
public class BuyTogetherNumber {
    private int number;
    private int price;

    public BuyTogetherNumber(int number, int price) {
        this.number = number;
        this.price = price;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
