// Stand-in: a temporary file, deleted on close.
package com.e1c.g5rt.appliedobjects.datareader.runtime.internal.store;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public final class TempFileDataStorage implements AutoCloseable
{
    private final Path file;

    public TempFileDataStorage(byte[] data) throws IOException
    {
        this.file = Files.write(Files.createTempFile("data-reader", null), data);
    }

    public byte[] readAll() throws IOException
    {
        return Files.readAllBytes(this.file);
    }

    public InputStream openForRead() throws IOException
    {
        return Files.newInputStream(this.file);
    }

    @Override
    public void close()
    {
        this.file.toFile().delete();
    }
}
