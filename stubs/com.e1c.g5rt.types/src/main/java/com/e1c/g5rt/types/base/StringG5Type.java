// Stand-in: the String type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

public enum StringG5Type implements G5TypeSpec
{
    INSTANCE
}
