// Stand-in for net.minecraftforge.fml.common.registry.GameRegistry of Forge for Minecraft 1.8.9, written for this mod: registers blocks and keeps recipes.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class GameRegistry
{
	public static final List<ShapedOreRecipe> recipes = new ArrayList<>();

	/** Registers the block and its item as <modid>:<name>, with the id of the mod loading now. */
	public static Block registerBlock(Block block, String name)
	{
		Block.field_149771_c.put(new ResourceLocation(Loader.loadedModIds.get(Loader.loadedModIds.size() - 1), name), block);
		new Item(block);
		return block;
	}

	/**
	 * Only keeps the recipe; Forge adds it to crafting.
	 */
	public static void addRecipe(ShapedOreRecipe recipe)
	{
		recipes.add(recipe);
	}
}
