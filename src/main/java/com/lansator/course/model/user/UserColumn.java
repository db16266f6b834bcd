package com.lansator.course.model.user;

public class UserColumn {
}
