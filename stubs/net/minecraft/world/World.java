// Stand-in for net.minecraft.world.World of Minecraft 1.8.9, written for this mod: blocks by position, air where none was put.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;

public class World implements IBlockAccess
{
	private final Map<BlockPos, IBlockState> states = new HashMap<>();

	/**
	 * Only stores; Minecraft's also updates neighbours.
	 */
	public void setBlockState(BlockPos pos, IBlockState state)
	{
		states.put(pos, state);
	}

	@Override
	public IBlockState func_180495_p(BlockPos pos)
	{
		IBlockState state = states.get(pos);
		return state == null ? Blocks.air.getDefaultState() : state;
	}
}
