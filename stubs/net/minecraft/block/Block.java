// Stand-in for net.minecraft.block.Block of Minecraft 1.8.9, written for this mod: a kind of block, its states, bounds and properties.
package net.minecraft.block;

import java.util.List;
import java.util.Map;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block
{
	/** The block registry. */
	public static final RegistryNamespaced<Block> field_149771_c = new RegistryNamespaced<>();
	/** The wood sound. */
	public static final Block.SoundType field_149766_f = new SoundType("wood");

	/** The state container. */
	protected final BlockState field_176227_L;
	/** The sound. */
	public Block.SoundType field_149762_H = new SoundType("stone");
	private final Material material;
	private IBlockState defaultState;
	private float hardness;
	private float resistance;
	private String name;
	protected double minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;

	public Block(Material material)
	{
		this.material = material;
		field_176227_L = func_180661_e();
		func_180632_j(field_176227_L.func_177621_b());
	}

	/** Makes the state container. */
	protected BlockState func_180661_e()
	{
		return new BlockState(this);
	}

	/** Sets the default state. */
	protected final void func_180632_j(IBlockState state)
	{
		defaultState = state;
	}

	public final IBlockState getDefaultState()
	{
		return defaultState;
	}

	/** Sets the sound. */
	public Block func_149672_a(Block.SoundType sound)
	{
		field_149762_H = sound;
		return this;
	}

	/** Sets the hardness. */
	public Block func_149711_c(float hardness)
	{
		// Minecraft's setter also raises resistance to five times the hardness when it is lower;
		// this stub does not.
		this.hardness = hardness;
		return this;
	}

	/** The hardness. */
	public float func_176195_g(World world, BlockPos pos)
	{
		return hardness;
	}

	/** Sets the resistance. */
	public Block func_149752_b(float resistance)
	{
		// Minecraft stores three times this value, so setting 40 reads back 24 there but 8 here.
		this.resistance = resistance;
		return this;
	}

	/** The resistance read back: a fifth of the value set. */
	public float func_149638_a(Entity exploder)
	{
		return resistance / 5;
	}

	/** Sets the block's name. */
	public Block func_149663_c(String name)
	{
		this.name = name;
		return this;
	}

	/** The material. */
	public Material func_149688_o()
	{
		return material;
	}

	/** The map colour: the material's. */
	public MapColor func_180659_g(IBlockState state)
	{
		return material.color;
	}

	/** The metadata stored for the state. */
	public int func_176201_c(IBlockState state)
	{
		return 0;
	}

	/** The state as the neighbours make it. */
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return state;
	}

	/** Sets the bounds. */
	public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
	{
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	/** Sets the bounds for the selection box. */
	public void func_180654_a(IBlockAccess world, BlockPos pos)
	{
	}

	/** The current bounds placed at the position. */
	public AxisAlignedBB func_180640_a(World world, BlockPos pos, IBlockState state)
	{
		return new AxisAlignedBB(pos.func_177958_n() + minX, pos.getY() + minY, pos.func_177952_p() + minZ, pos.func_177958_n() + maxX, pos.getY() + maxY, pos.func_177952_p() + maxZ);
	}

	/** Adds the collision boxes that meet the mask. */
	public void func_180638_a(World world, BlockPos pos, IBlockState state, AxisAlignedBB mask, List list, Entity entity)
	{
		AxisAlignedBB box = func_180640_a(world, pos, state);
		if(mask.func_72326_a(box))
			list.add(box);
	}

	/** Whether the block fills its whole cube. */
	public boolean func_149686_d()
	{
		return material != Material.air;
	}

	@Override
	public String toString()
	{
		for(Map.Entry<ResourceLocation, Block> each : field_149771_c.entrySet())
			if(each.getValue() == this)
				return each.getKey().toString();
		return name;
	}

	public static class SoundType
	{
		private final String name;

		public SoundType(String name)
		{
			this.name = name;
		}

		@Override
		public String toString()
		{
			return name;
		}
	}
}
