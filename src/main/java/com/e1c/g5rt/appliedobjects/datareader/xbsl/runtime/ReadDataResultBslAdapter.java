/*
 * Gives script code read access to a ReadDataResult: marker index and flag, size, bytes and a
 * readable stream. It also closes the result on behalf of the process that owns it.
 */
package com.e1c.g5rt.appliedobjects.datareader.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.datareader.runtime.ReadDataResult;
import com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime.IReadDataResultBslInterface;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.math.BigDecimal;

public final class ReadDataResultBslAdapter implements IReadDataResultBslInterface<ReadDataResult, G5ReadableStream>
{

    @Override
    public int getMarkerIndex(ReadDataResult readDataResult)
    {
        return readDataResult.getMarkerIndex();
    }

    @Override
    public boolean getMarkerFound(ReadDataResult readDataResult)
    {
        return readDataResult.isMarkerFound();
    }

    @Override
    public BigDecimal getSize(ReadDataResult readDataResult)
    {
        // The size is converted to BigDecimal, the numeric type this interface uses for script
        // numbers.
        return BigDecimal.valueOf(readDataResult.getSize());
    }

    @Override
    public ByteString getBytes(ReadDataResult readDataResult)
    {
        return readDataResult.getBytes();
    }

    @Override
    public G5ReadableStream openReadableStream(ReadDataResult readDataResult)
    {
        return readDataResult.openStreamForRead();
    }

    @Override
    public void close(ReadDataResult readDataResult, IBslProcess bslProcess)
    {
        // Unregistering first undoes the registration made in DataReaderBslAdapter.read and
        // readTo, so the process stops tracking the result before it is closed.
        bslProcess.unregisterResource(readDataResult);
        readDataResult.close();
    }

}
