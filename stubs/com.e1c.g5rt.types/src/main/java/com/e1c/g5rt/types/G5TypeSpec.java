// Stand-in: a BSL type.
package com.e1c.g5rt.types;

public interface G5TypeSpec
{
}
