// Stand-in: the ReadDataResult meta object.
package com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IMetaObject;

public record ReadDataResultRtMetaObject(IReadDataResultBslInterface<?, ?> adapter) implements IMetaObject
{
}
