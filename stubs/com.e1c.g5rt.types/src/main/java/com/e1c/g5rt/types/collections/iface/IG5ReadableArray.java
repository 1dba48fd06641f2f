// Stand-in: a read-only BSL array.
package com.e1c.g5rt.types.collections.iface;

import java.util.List;

public interface IG5ReadableArray<T>
{
    List<T> asCollection();
}
