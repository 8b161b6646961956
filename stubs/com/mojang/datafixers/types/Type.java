// Stand-in for the data fixer's type (not the real one): block entity types are built with none.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
