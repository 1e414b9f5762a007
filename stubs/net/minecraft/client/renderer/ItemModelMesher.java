// Stand-in for net.minecraft.client.renderer.ItemModelMesher of Minecraft 1.8.9, written for this mod: which model each item shows.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;

/**
 * Minecraft's mesher keeps no public bindings map.
 */
public class ItemModelMesher
{
	/** For each item, the model bound to each metadata. */
	public final Map<Item, Map<Integer, ModelResourceLocation>> bindings = new LinkedHashMap<>();

	/** Binds the item's model for that metadata. */
	public void func_178086_a(Item item, int metadata, ModelResourceLocation model)
	{
		bindings.computeIfAbsent(item, each -> new TreeMap<>()).put(metadata, model);
	}
}
