// Stand-in for net.minecraft.util.BlockPos of Minecraft 1.8.9, written for this mod: a block's position in a world.
package net.minecraft.util;

public class BlockPos extends Vec3i
{
	public BlockPos(int x, int y, int z)
	{
		super(x, y, z);
	}

	/** The neighbour at this position plus the offset. */
	public BlockPos func_177971_a(Vec3i offset)
	{
		return new BlockPos(func_177958_n() + offset.func_177958_n(), getY() + offset.getY(), func_177952_p() + offset.func_177952_p());
	}
}
