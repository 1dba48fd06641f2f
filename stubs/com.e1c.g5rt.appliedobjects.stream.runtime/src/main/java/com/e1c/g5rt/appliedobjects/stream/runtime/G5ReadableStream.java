// Stand-in: a readable stream.
package com.e1c.g5rt.appliedobjects.stream.runtime;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class G5ReadableStream extends FilterInputStream
{
    public G5ReadableStream(InputStream source)
    {
        super(source);
    }
}
