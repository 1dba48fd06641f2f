/*
 * Plugs the data reader types into the script environment by mapping each type spec to its runtime
 * meta object. The read result and options meta objects need no outside state, so one static map
 * holds them for all instances. The data reader meta object needs a storage provider, so each
 * instance builds its own. A static check ties the map to the types declared by
 * DataReaderTypeProvider.
 */
package com.e1c.g5rt.appliedobjects.datareader.xbsl.runtime.api;

import com.e1c.g5rt.appliedobjects.api.IBslEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.datareader.common.DataReaderOptionsType;
import com.e1c.g5rt.appliedobjects.datareader.common.DataReaderType;
import com.e1c.g5rt.appliedobjects.datareader.common.DataReaderTypeProvider;
import com.e1c.g5rt.appliedobjects.datareader.common.ReadDataResultType;
import com.e1c.g5rt.appliedobjects.datareader.runtime.IDataStorageProvider;
import com.e1c.g5rt.appliedobjects.datareader.runtime.internal.store.TempFileDataStorage;
import com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime.DataReaderOptionsRtMetaObject;
import com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime.DataReaderRtMetaObject;
import com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime.ReadDataResultRtMetaObject;
import com.e1c.g5rt.appliedobjects.datareader.xbsl.runtime.DataReaderBslAdapter;
import com.e1c.g5rt.appliedobjects.datareader.xbsl.runtime.DataReaderOptionsBslAdapter;
import com.e1c.g5rt.appliedobjects.datareader.xbsl.runtime.ReadDataResultBslAdapter;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class DataReaderBslEnvironmentPart implements IBslEnvironmentPart
{

    /**
     * Built once at class load; the adapters in it are stateless, so all environment parts can
     * share them.
     */
    private final static Map<G5TypeSpec, IMetaObject> META_OBJECTS = 
        ImmutableMap.<G5TypeSpec, IMetaObject>builder()
                    .put(ReadDataResultType.INSTANCE,
                        new ReadDataResultRtMetaObject(
                                new ReadDataResultBslAdapter()))
                    .put(DataReaderOptionsType.INSTANCE,
                        new DataReaderOptionsRtMetaObject(
                                new DataReaderOptionsBslAdapter()))
                    .build();
    
    static {
        // Every mapped type must be among those the type provider declares; if not, class
        // initialisation fails.
        if (!DataReaderTypeProvider.INSTANCE.getTypes().containsAll(META_OBJECTS.keySet())) {
            // Should never happen
            throw new IllegalStateException();
        }
    }
    
    /**
     * Built per instance because its adapter carries that instance's storage provider.
     */
    private final DataReaderRtMetaObject dataReaderRtMetaObject;
        
    @Deprecated
    /**
     * Use constructor {@link #DataReaderBslEnvironmentPart(IDataStorageProvider)} instead
     */
    public DataReaderBslEnvironmentPart()
    {
        // The TempFileDataStorage constructor reference serves as the storage provider.
        this(TempFileDataStorage::new);
    }
    
    public DataReaderBslEnvironmentPart(IDataStorageProvider dataStorageProvider)
    {
        // A null provider is rejected here, before any reader could be built with it.
        G5Preconditions.checkArgumentNotNull(dataStorageProvider);
        this.dataReaderRtMetaObject = new DataReaderRtMetaObject(
                new DataReaderBslAdapter(dataStorageProvider)); 
    }

    /**
     * Static fields initialize in textual order, so META_OBJECTS exists and has been checked before
     * this instance is built.
     */
    public static final IBslEnvironmentPart INSTANCE = new DataReaderBslEnvironmentPart();
    
    public ITypesProvider getTypesProvider()
    {
        return DataReaderTypeProvider.INSTANCE;
    }

    @Override
    public IMetaObject getMetaObject(G5TypeSpec type)
    {
        // Compared by identity with the singleton type; all other types fall through to the static
        // map, which returns null for a type it does not hold.
        if (DataReaderType.INSTANCE == type) {
            return this.dataReaderRtMetaObject;
        } else {
            return META_OBJECTS.get(type);
        }
    }

}
