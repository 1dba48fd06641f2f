// Stand-in: the BSL interface of ReadDataResult.
package com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.math.BigDecimal;

public interface IReadDataResultBslInterface<R, S>
{
    int getMarkerIndex(R readDataResult);

    boolean getMarkerFound(R readDataResult);

    BigDecimal getSize(R readDataResult);

    ByteString getBytes(R readDataResult);

    S openReadableStream(R readDataResult);

    void close(R readDataResult, IBslProcess bslProcess);
}
