package com.lansator.course.model.home;

public class HomeBanner {
}
