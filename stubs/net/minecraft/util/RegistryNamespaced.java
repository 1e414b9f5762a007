// Stand-in for the block registry of Minecraft 1.8.9, written for this mod: blocks by name, in the order registered.
package net.minecraft.util;

import java.util.LinkedHashMap;

public class RegistryNamespaced<V> extends LinkedHashMap<ResourceLocation, V>
{
	/** The entry of that name, or null. */
	public V func_82594_a(ResourceLocation name)
	{
		// Gives null when absent, whereas Minecraft's block registry gives air.
		return get(name);
	}
}
