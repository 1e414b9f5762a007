// Stand-in for net.minecraft.block.state.IBlockState of Minecraft 1.8.9, written for this mod: a block with a value for each of its keys.
package net.minecraft.block.state;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.PropertyBool;

public interface IBlockState
{
	Block func_177230_c();

	/** The value of the key; IllegalArgumentException for a key the block does not have. */
	Comparable func_177229_b(PropertyBool property);

	/** The state with that key set to the value. */
	IBlockState func_177226_a(PropertyBool property, Comparable value);

	/** Each key with its value. */
	Map<PropertyBool, Comparable> getProperties();
}
