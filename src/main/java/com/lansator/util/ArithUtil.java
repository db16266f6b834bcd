package com.lansator.util;

import java.math.BigDecimal;

/**
 * Decimal arithmetic for chart values, so that for example 1.2 - 0.8 gives 0.4 and not
 * 0.3999999999999999.
 */
public final class ArithUtil {

    private ArithUtil() {
    }

    public static double subtract(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double multiply(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }
}
