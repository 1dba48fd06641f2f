// Stand-in: the BSL interface of DataReaderOptions.
package com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.stream.common.BytesOrder;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

public interface IDataReaderOptionsBslInterface<O>
{
    O constructor();

    String getEncoding(O dataReaderOptions);

    void setEncoding(O dataReaderOptions, String encoding);

    BytesOrder getBytesOrder(O dataReaderOptions);

    void setBytesOrder(O dataReaderOptions, BytesOrder bytesOrder);

    IG5ReadableArray<String> getLineSplitters(O dataReaderOptions);

    void setLineSplitters(O dataReaderOptions, Object lineSplitters);
}
