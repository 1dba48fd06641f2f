// Stand-in: immutable bytes.
package com.e1c.g5rt.bytes;

public final class ByteString
{
    private final byte[] bytes;

    public ByteString(byte[] bytes)
    {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray()
    {
        return this.bytes.clone();
    }
}
