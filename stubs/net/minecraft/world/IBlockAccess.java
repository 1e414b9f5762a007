// Stand-in for net.minecraft.world.IBlockAccess of Minecraft 1.8.9, written for this mod: what reads the blocks of a world.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;

public interface IBlockAccess
{
	/** The state at the position. */
	IBlockState func_180495_p(BlockPos pos);
}
