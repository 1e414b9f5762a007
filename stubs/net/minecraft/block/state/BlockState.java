// Stand-in for net.minecraft.block.state.BlockState of Minecraft 1.8.9, written for this mod: a block's keys and its states.
package net.minecraft.block.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.PropertyBool;

public class BlockState
{
	private final IBlockState baseState;

	public BlockState(Block block, PropertyBool... properties)
	{
		Map<PropertyBool, Comparable> values = new LinkedHashMap<>();
		for(PropertyBool each : properties)
			values.put(each, false);
		baseState = new State(block, values);
	}

	/** The state with every key false. */
	public IBlockState func_177621_b()
	{
		return baseState;
	}

	private static class State implements IBlockState
	{
		private final Block block;
		private final Map<PropertyBool, Comparable> values;

		State(Block block, Map<PropertyBool, Comparable> values)
		{
			this.block = block;
			this.values = Collections.unmodifiableMap(values);
		}

		@Override
		public Block func_177230_c()
		{
			return block;
		}

		@Override
		public Comparable func_177229_b(PropertyBool property)
		{
			if(!values.containsKey(property))
				throw new IllegalArgumentException(block + " has no key " + property);
			return values.get(property);
		}

		@Override
		public IBlockState func_177226_a(PropertyBool property, Comparable value)
		{
			func_177229_b(property);
			Map<PropertyBool, Comparable> changed = new LinkedHashMap<>(values);
			changed.put(property, value);
			// Each change builds a new state object here, while Minecraft keeps one shared
			// instance per combination; states from this stub cannot be compared with ==.
			return new State(block, changed);
		}

		@Override
		public Map<PropertyBool, Comparable> getProperties()
		{
			return values;
		}

		@Override
		public String toString()
		{
			return block + values.toString();
		}
	}
}
