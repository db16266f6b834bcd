package com.lansator.course.model.user;

public class BagEntity {
    public static class AmountEntity {}
}
