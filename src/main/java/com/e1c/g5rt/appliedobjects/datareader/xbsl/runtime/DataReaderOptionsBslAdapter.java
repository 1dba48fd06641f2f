/*
 * Gives script code get and set access to DataReaderOptions. The accessors pass values straight
 * through, except for line splitters, which are converted between the script array type and a Java
 * list.
 */
package com.e1c.g5rt.appliedobjects.datareader.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.datareader.runtime.DataReaderOptions;
import com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime.IDataReaderOptionsBslInterface;
import com.e1c.g5rt.appliedobjects.stream.common.BytesOrder;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;

import java.util.Collections;
import java.util.List;

public final class DataReaderOptionsBslAdapter implements IDataReaderOptionsBslInterface<DataReaderOptions>
{

    @Override
    public DataReaderOptions constructor()
    {
        return DataReaderOptions.createDefault();
    }

    @Override
    public String getEncoding(DataReaderOptions dataReaderOptions)
    {
        return dataReaderOptions.getEncoding();
    }

    @Override
    public void setEncoding(DataReaderOptions dataReaderOptions, String encoding)
    {
        dataReaderOptions.setEncoding(encoding);
    }

    @Override
    public BytesOrder getBytesOrder(DataReaderOptions dataReaderOptions)
    {
        return dataReaderOptions.getBytesOrder();
    }

    @Override
    public void setBytesOrder(DataReaderOptions dataReaderOptions, BytesOrder bytesOrder)
    {
        dataReaderOptions.setBytesOrder(bytesOrder);
    }

    @Override
    public IG5ReadableArray<String> getLineSplitters(DataReaderOptions dataReaderOptions)
    {
        // Wraps the options' list as a script array typed as strings.
        return G5ReadableArray
                .wrapItems(StringG5Type.INSTANCE, dataReaderOptions.getLineSplitters());
    }

    @Override
    public void setLineSplitters(DataReaderOptions dataReaderOptions, Object lineSplitters)
    {
        // Follows the same rule as DataReaderBslAdapter.asList: an array yields its collection
        // view, and a lone string becomes an immutable one-element list.
        List<String> valueToSet = lineSplitters instanceof IG5ReadableArray
                ? ((IG5ReadableArray<String>) lineSplitters).asCollection()
                : Collections.singletonList((String)lineSplitters);
        
        dataReaderOptions.setLineSplitters(valueToSet);
    }

}
