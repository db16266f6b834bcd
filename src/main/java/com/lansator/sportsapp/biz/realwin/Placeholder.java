package com.lansator.sportsapp.biz.realwin;

/**
 * 占位符对象
 */
class Placeholder {
}
