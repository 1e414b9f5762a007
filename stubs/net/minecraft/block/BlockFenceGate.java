// Stand-in for net.minecraft.block.BlockFenceGate of Minecraft 1.8.9, written for this mod: the fence gate, not a full cube.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFenceGate extends Block
{
	public BlockFenceGate()
	{
		super(Material.field_151575_d);
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}
}
