// Stand-in: the DataReaderOptions type.
package com.e1c.g5rt.appliedobjects.datareader.common;

import com.e1c.g5rt.types.G5TypeSpec;

public enum DataReaderOptionsType implements G5TypeSpec
{
    INSTANCE
}
