// Stand-in: the DataReaderOptions meta object.
package com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IMetaObject;

public record DataReaderOptionsRtMetaObject(IDataReaderOptionsBslInterface<?> adapter) implements IMetaObject
{
}
