// Stand-in for DataFixerUpper's MapCodec: the type of a block's codec; nothing here saves or loads.
package com.mojang.serialization;

public abstract class MapCodec<A> {
}
