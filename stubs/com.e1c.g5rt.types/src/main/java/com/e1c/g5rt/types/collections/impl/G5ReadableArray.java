// Stand-in: BSL arrays over lists.
package com.e1c.g5rt.types.collections.impl;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

import java.util.Collections;
import java.util.List;

public final class G5ReadableArray
{
    public static <T> IG5ReadableArray<T> wrapItems(G5TypeSpec itemType, List<T> items)
    {
        return () -> Collections.unmodifiableList(items);
    }
}
