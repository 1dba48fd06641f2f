// Stand-in: the engine's meta object of a type.
package com.e1c.g5rt.xbsl.api;

public interface IMetaObject
{
}
