// Stand-in: argument checks.
package com.e1c.g5rt.utils.common;

public final class G5Preconditions
{
    public static void checkArgumentNotNull(Object argument)
    {
        if (argument == null) {
            throw new IllegalArgumentException("Argument must not be null");
        }
    }
}
