// Stand-in for net.minecraft.block.BlockFence of Minecraft 1.8.9, written for this mod: the vanilla fence, not a full cube.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFence extends Block
{
	public BlockFence(Material material)
	{
		super(material);
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}
}
