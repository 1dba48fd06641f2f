// Stand-in: the data reader types.
package com.e1c.g5rt.appliedobjects.datareader.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;
import java.util.List;

public enum DataReaderTypeProvider implements ITypesProvider
{
    INSTANCE;

    @Override
    public Collection<G5TypeSpec> getTypes()
    {
        return List.of(DataReaderType.INSTANCE, DataReaderOptionsType.INSTANCE, ReadDataResultType.INSTANCE);
    }
}
