// Stand-in for net.minecraft.init.Blocks of Minecraft 1.8.9, written for this mod: the vanilla blocks the mod and the start use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks
{
	public static final Block air = new Block(Material.air);
	/** Planks. */
	public static final Block field_150344_f = new Block(Material.field_151575_d);
	/** Barrier: an opaque full cube. */
	public static final Block field_180401_cv = new Block(Material.rock);
}
