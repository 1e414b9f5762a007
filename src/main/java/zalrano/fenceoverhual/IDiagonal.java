/*
 * Declares the four diagonal connection properties, gathered in ALLDIAGONALS for iteration, plus
 * two queries an implementing block answers: whether it may connect in a diagonal direction, and
 * whether a neighbour asking from that direction counts as connected.
 */
package zalrano.fenceoverhual;

import net.minecraft.block.properties.PropertyBool;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;

public interface IDiagonal
{
	public static PropertyBool NORTHEAST = PropertyBool.func_177716_a("north_east");
	public static PropertyBool NORTHWEST = PropertyBool.func_177716_a("north_west");
	public static PropertyBool SOUTHEAST = PropertyBool.func_177716_a("south_east");
	public static PropertyBool SOUTHWEST = PropertyBool.func_177716_a("south_west");
	public static PropertyBool[] ALLDIAGONALS = new PropertyBool[]{NORTHEAST, NORTHWEST, SOUTHEAST, SOUTHWEST};
	public boolean canPotentiallyConnectOnDiagonal(IBlockAccess world, BlockPos pos, PropertyBool direction);
	/**
	 * Answered from the side of the block being asked by a potential diagonal partner.
	 */
	public boolean isConnectedFrom_askingByPotentialConnection(IBlockAccess world, BlockPos pos, PropertyBool direction);

}
