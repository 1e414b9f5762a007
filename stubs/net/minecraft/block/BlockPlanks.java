// Stand-in for net.minecraft.block.BlockPlanks of Minecraft 1.8.9, written for this mod: the planks and their six woods.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;

/**
 * Unlike Minecraft's class, this one is not a block.
 */
public class BlockPlanks
{
	public enum EnumType
	{
		OAK("oak", "wood"), SPRUCE("spruce", "obsidian"), BIRCH("birch", "sand"), JUNGLE("jungle", "dirt"), ACACIA("acacia", "adobe"), DARK_OAK("dark_oak", "brown");

		private final String name;
		private final MapColor mapColor;

		EnumType(String name, String mapColor)
		{
			this.name = name;
			this.mapColor = new MapColor(mapColor);
		}

		/** The wood's name. */
		public String func_176610_l()
		{
			return name;
		}

		/** The wood's metadata. */
		public int func_176839_a()
		{
			return ordinal();
		}

		/** The wood's map colour. */
		public MapColor func_181070_c()
		{
			return mapColor;
		}
	}
}
