// Stand-in for com.mojang:datafixerupper Type (a data-fixer type); only named as BlockEntityType.Builder.build's parameter.
package com.mojang.datafixers.types;

public interface Type<A> {
}
