// Stand-in: the DataReader meta object.
package com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IMetaObject;

public record DataReaderRtMetaObject(IDataReaderBslInterface<?, ?, ?, ?> adapter) implements IMetaObject
{
}
