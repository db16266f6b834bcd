package com.lansator.api;

/**
 * Request decoration for services whose parameters all come from the caller's map: it adds no
 * parameter or header of its own.
 */
public class MapRequestFactory extends ParamsInterceptor {
}
