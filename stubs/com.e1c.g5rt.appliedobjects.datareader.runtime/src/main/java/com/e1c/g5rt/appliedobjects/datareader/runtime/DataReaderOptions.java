// Stand-in: data reader options.
package com.e1c.g5rt.appliedobjects.datareader.runtime;

import com.e1c.g5rt.appliedobjects.stream.common.BytesOrder;

import java.util.List;

public final class DataReaderOptions
{
    private String encoding = "UTF-8";
    private BytesOrder bytesOrder = BytesOrder.LITTLE_ENDIAN;
    private List<String> lineSplitters = List.of("\r\n", "\n");

    public static DataReaderOptions createDefault()
    {
        return new DataReaderOptions();
    }

    public String getEncoding()
    {
        return this.encoding;
    }

    public void setEncoding(String encoding)
    {
        this.encoding = encoding;
    }

    public BytesOrder getBytesOrder()
    {
        return this.bytesOrder;
    }

    public void setBytesOrder(BytesOrder bytesOrder)
    {
        this.bytesOrder = bytesOrder;
    }

    public List<String> getLineSplitters()
    {
        return this.lineSplitters;
    }

    public void setLineSplitters(List<String> lineSplitters)
    {
        this.lineSplitters = lineSplitters;
    }
}
