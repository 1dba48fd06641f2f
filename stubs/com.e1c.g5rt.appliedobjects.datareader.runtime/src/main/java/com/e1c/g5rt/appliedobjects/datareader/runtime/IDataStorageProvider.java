// Stand-in: makes a storage for read data.
package com.e1c.g5rt.appliedobjects.datareader.runtime;

import com.e1c.g5rt.appliedobjects.datareader.runtime.internal.store.TempFileDataStorage;

import java.io.IOException;

public interface IDataStorageProvider
{
    TempFileDataStorage createStorage(byte[] data) throws IOException;
}
