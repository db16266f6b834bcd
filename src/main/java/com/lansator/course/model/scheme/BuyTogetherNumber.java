package com.lansator.course.model.scheme;

public class BuyTogetherNumber {
}
