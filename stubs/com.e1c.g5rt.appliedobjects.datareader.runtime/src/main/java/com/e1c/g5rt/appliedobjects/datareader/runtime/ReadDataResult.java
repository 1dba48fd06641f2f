// Stand-in: the result of a read.
package com.e1c.g5rt.appliedobjects.datareader.runtime;

import com.e1c.g5rt.appliedobjects.datareader.runtime.internal.store.TempFileDataStorage;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.bytes.ByteString;

public final class ReadDataResult implements AutoCloseable
{
    private final TempFileDataStorage storage;
    private final long size;
    private final int markerIndex;

    ReadDataResult(TempFileDataStorage storage, long size, int markerIndex)
    {
        this.storage = storage;
        this.size = size;
        this.markerIndex = markerIndex;
    }

    public long getSize()
    {
        return this.size;
    }

    public int getMarkerIndex()
    {
        return this.markerIndex;
    }

    public boolean isMarkerFound()
    {
        return this.markerIndex >= 0;
    }

    public ByteString getBytes()
    {
        return new ByteString(DataReader.unchecked(this.storage::readAll));
    }

    public G5ReadableStream openStreamForRead()
    {
        return new G5ReadableStream(DataReader.unchecked(this.storage::openForRead));
    }

    @Override
    public void close()
    {
        this.storage.close();
    }
}
