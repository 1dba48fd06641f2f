// Stand-in: the ReadDataResult type.
package com.e1c.g5rt.appliedobjects.datareader.common;

import com.e1c.g5rt.types.G5TypeSpec;

public enum ReadDataResultType implements G5TypeSpec
{
    INSTANCE
}
