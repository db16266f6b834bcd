package com.lansator.course.model.product;

public class GroupDetail {
}
