// Stand-in: the engine's BSL process, which the engine hands in.
package com.e1c.g5rt.xbsl.api;

public interface IBslProcess
{
    void registerResource(AutoCloseable resource);

    void unregisterResource(AutoCloseable resource);
}
