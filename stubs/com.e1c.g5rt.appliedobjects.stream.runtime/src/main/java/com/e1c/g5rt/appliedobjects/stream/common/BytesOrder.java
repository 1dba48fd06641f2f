// Stand-in: byte orders.
package com.e1c.g5rt.appliedobjects.stream.common;

public enum BytesOrder
{
    LITTLE_ENDIAN,
    BIG_ENDIAN
}
