package com.lansator.common.util;

import java.util.LinkedHashMap;

/**
 * Request parameters, kept in the order they were put.
 */
public class ParamMap<K, V> extends LinkedHashMap<K, V> {
}
