package com.lansator.sportsapp.model;

public class ExpertListModle extends com.lansator.course.model.promotion.ExpertListModle {
}
