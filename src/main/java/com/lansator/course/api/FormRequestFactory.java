package com.lansator.course.api;

/**
 * Form posts of the user's actions (follow, update): the user's parameters of version 1 go
 * into the form body.
 */
public class FormRequestFactory extends RequestParamsV1 {
}
