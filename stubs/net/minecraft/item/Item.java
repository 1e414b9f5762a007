// Stand-in for net.minecraft.item.Item of Minecraft 1.8.9, written for this mod: the item that places a registered block.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class Item
{
	private static final Map<Block, Item> itemOfBlock = new HashMap<>();
	public final Block block;

	/** The block's item, known from then on to func_150898_a. */
	public Item(Block block)
	{
		this.block = block;
		// Minecraft's item constructor records no block.
		itemOfBlock.put(block, this);
	}

	/** The item of a registered block, or null. */
	public static Item func_150898_a(Block block)
	{
		return itemOfBlock.get(block);
	}

	@Override
	public String toString()
	{
		return "item " + block;
	}
}
