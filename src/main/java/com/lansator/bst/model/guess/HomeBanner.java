package com.lansator.bst.model.guess;

/**
 * A banner of the lottery-store carousel.
 */
public class HomeBanner extends com.lansator.course.model.home.HomeBanner {
}
