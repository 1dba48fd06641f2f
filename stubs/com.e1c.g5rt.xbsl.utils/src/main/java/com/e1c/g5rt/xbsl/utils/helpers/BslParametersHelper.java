// Stand-in: BSL parameter conversion.
package com.e1c.g5rt.xbsl.utils.helpers;

public final class BslParametersHelper
{
    public static int asInteger(Object value, int parameterNumber)
    {
        return (int) asLong(value, parameterNumber);
    }

    public static long asLong(Object value, int parameterNumber)
    {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        throw new IllegalArgumentException("Parameter " + parameterNumber + " is not a number");
    }
}
