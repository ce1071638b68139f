// Stand-in for DataFixerUpper's Codec: the mod only names Codec.BOOL for its components, and
// nothing here saves or loads.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Boolean> BOOL = new Codec<>() {
    };
}
