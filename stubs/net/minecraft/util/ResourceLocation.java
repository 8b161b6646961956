// Stand-in for the older namespaced id (not the real one): it keeps the "namespace:path" text.
package net.minecraft.util;

public record ResourceLocation(String location) {
}
