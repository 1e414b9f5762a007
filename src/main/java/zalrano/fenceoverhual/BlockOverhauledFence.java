/*
 * Defines a fence block whose shapes follow straight and diagonal connection flags held in its
 * block state. The constructors start every flag at false, and the second constructor copies
 * values from another block state's block. func_176221_a fills the flags through
 * IOverhauledFence.ExecutionCode, and both the outline in func_180654_a and the collision boxes in
 * func_180638_a read that filled state. Collision is built by passing a box to func_149676_a and
 * then collecting it through original_addCollisionBoxesToList, so these two calls must stay paired
 * in that order.
 */
package zalrano.fenceoverhual;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockFence;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.Vec3i;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockOverhauledFence extends BlockFence implements IOverhauledFence
{
	/**
	 * Returned by func_180659_g; when null, the superclass value is used instead.
	 */
	MapColor color;
	public final String type;
	public BlockOverhauledFence(Material material, MapColor mapColor, String type)
	{
		super(material);
		this.color = mapColor;
		// Starts from the base state and clears every property in allProperties, so the default
		// state has no connection flag set.
		IBlockState defaultState = this.field_176227_L.func_177621_b();
		for(PropertyBool each : allProperties)
			defaultState = defaultState.func_177226_a(each, false);
		this.func_180632_j(defaultState);
		this.type = type;
	}

	public BlockOverhauledFence(IBlockState basedOn, String type)
	{
		// Material and map color come from the block behind basedOn, with the color evaluated for
		// that exact state.
		this(basedOn.func_177230_c().func_149688_o(), basedOn.func_177230_c().func_180659_g(basedOn), type);
		this.func_149672_a(basedOn.func_177230_c().field_149762_H);
		try
		{
		// Both calls get only null arguments, so no world, position or entity is passed to them;
		// the second result is multiplied by five. Anything they throw is wrapped in a
		// RuntimeException, so construction fails.
		this.func_149711_c(basedOn.func_177230_c().func_176195_g(null, null));
		this.func_149752_b(basedOn.func_177230_c().func_149638_a(null)*5);
		}
		catch(Throwable e)
		{
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public MapColor func_180659_g(IBlockState state)
	{
		return color==null ? super.func_180659_g(state) : color;
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		// Every state maps to 0, whatever its flags.
		return 0;
	}
	
	/**
	 * Uses the same walk as func_180638_a but returns standalone boxes. With an offset x of 1, the
	 * boxes start at X 1.0, 0.875, 0.75, 0.625, 0.5 and 0.375, each 0.25 wide, so the last spans
	 * 0.375 to 0.625 around the centre; Z steps the same way from its own offset.
	 */
	private static AxisAlignedBB[] generateDiagonalCollisionBoxes(PropertyBool diagonal)
	{
		final float squareRadius = 0.125F;
		final int diagonalWalkCount = 6;
		final float minY = 0;
		final float maxY = 1.5F;
		List<AxisAlignedBB> collisions = new ArrayList<>();
		FacingOrdering facing = FacingOrdering.getFromProperty(diagonal);
		Vec3i vec = facing.getOffset();
		int x = vec.func_177958_n();
		float startX = 0.5F + 0.5F*x;
		float addX = -x*squareRadius;
		float spanX = x*squareRadius*2;
		int z = vec.func_177952_p();
		float startZ = 0.5F + 0.5F*z;
		float addZ = -z*squareRadius;
		float spanZ = z*squareRadius*2;
		for(int walk = 0; walk < diagonalWalkCount; walk++)
		{
			collisions.add(new AxisAlignedBB(startX, minY, startZ, startX+spanX, maxY, startZ+spanZ));
			startX+=addX;
			startZ+=addZ;
		}
		return collisions.toArray(new AxisAlignedBB[collisions.size()]);
	}
	
	@Override
	public void func_180654_a(IBlockAccess worldIn, BlockPos pos)
	{
		// The outline is 1.0 high around a 0.375 to 0.625 post. A side reaches the block edge when
		// its straight flag or either adjoining diagonal is set; for example, NORTHEAST alone
		// gives X 0.375 to 1 and Z 0 to 0.625.
		IBlockState state = this.func_176221_a(worldIn.func_180495_p(pos), worldIn, pos);
		float minY = 0.0F;
		float maxY = 1.0F;
		float minX = 6/16F;
		float maxX = 10/16F;
		float minZ = minX;
		float maxZ = maxX;
		boolean n = (Boolean)state.func_177229_b(IOverhauledFence.NORTH);
		boolean s = (Boolean)state.func_177229_b(IOverhauledFence.SOUTH);
		boolean e = (Boolean)state.func_177229_b(IOverhauledFence.EAST);
		boolean w = (Boolean)state.func_177229_b(IOverhauledFence.WEST);
		boolean ne = (Boolean)state.func_177229_b(IOverhauledFence.NORTHEAST);
		boolean se = (Boolean)state.func_177229_b(IOverhauledFence.SOUTHEAST);
		boolean sw = (Boolean)state.func_177229_b(IOverhauledFence.SOUTHWEST);
		boolean nw = (Boolean)state.func_177229_b(IOverhauledFence.NORTHWEST);
		if(n || ne || nw)
			minZ = 0;
		if(e || ne || se)
			maxX = 1;
		if(s || se || sw)
			maxZ = 1;
		if(w || nw || sw)
			minX = 0;
		func_149676_a(minX, minY, minZ, maxX, maxY, maxZ);
	}
	
	/**
	 * Adds the box from func_180640_a only when it is non-null and intersects mask. func_180638_a
	 * calls this right after each func_149676_a call.
	 */
	public void original_addCollisionBoxesToList(World worldIn, BlockPos pos, IBlockState state, AxisAlignedBB mask, List<AxisAlignedBB> list, Entity collidingEntity) 
	{
		AxisAlignedBB axisalignedbb = this.func_180640_a(worldIn, pos, state);
		if (axisalignedbb != null && mask.func_72326_a(axisalignedbb))
		{
			list.add(axisalignedbb);
		}
	}
	
	@Override
	public void func_180638_a(World worldIn, BlockPos pos, IBlockState state, AxisAlignedBB mask, List list, Entity collidingEntity)
	{
		final float squareRadius = 0.125F;//Far-radius of each diagonal unit
		final int diagonalWalkCount = 6;
		// Cleared only when a straight arm box is emitted. Diagonals leave it set, so the centre
		// post is still added when only diagonals connect.
		boolean coreUncovered = true;
		IBlockState actual = this.func_176221_a(state, worldIn, pos);
		float minY = 0.0F;
		float maxY = 1.5F;
		// (16-4)/32 = 0.375 and (16+4)/32 = 0.625: a post 0.25 wide centred in the block, 1.5
		// high.
		float minX = (16-4)/32F;
		float minZ = minX;
		float maxX = (16+4)/32F;
		float maxZ = maxX;
		boolean makeBounds = false;
		if((Boolean)actual.func_177229_b(IOverhauledFence.NORTH))
		{
			minZ = 0;
			makeBounds = true;
		}
		if((Boolean)actual.func_177229_b(IOverhauledFence.SOUTH))
		{
			maxZ = 1;
			makeBounds = true;
		}
		// North and south share one box along Z; NORTH alone gives X 0.375 to 0.625 and Z 0 to
		// 0.625. Z is then reset to the post range so the east-west box does not inherit it.
		if(makeBounds)
		{
			this.func_149676_a(minX, minY, minZ, maxX, maxY, maxZ);
			original_addCollisionBoxesToList(worldIn, pos, state, mask, list, collidingEntity);
			minZ = (16-4)/32F;
			maxZ = (16+4)/32F;
			coreUncovered = false;
			makeBounds = false;
		}
		if((Boolean)actual.func_177229_b(IOverhauledFence.EAST))
		{
			maxX = 1;
			makeBounds = true;
		}
		if((Boolean)actual.func_177229_b(IOverhauledFence.WEST))
		{
			minX = 0;
			makeBounds = true;
		}
		// East and west likewise form one box along X, using the post's Z range.
		if(makeBounds)
		{
			this.func_149676_a(minX, minY, minZ, maxX, maxY, maxZ);
			original_addCollisionBoxesToList(worldIn, pos, state, mask, list, collidingEntity);
			minX = (16-4)/32F;
			maxX = (16+4)/32F;
			coreUncovered = false;
		}
		
		// Each set diagonal adds six stepped boxes running from the block edge toward the centre,
		// a staircase standing in for a slanted bar that axis-aligned boxes cannot express.
		for(PropertyBool eachDiagonal : IDiagonal.ALLDIAGONALS)
		{
			if((Boolean)actual.func_177229_b(eachDiagonal))
			{
				FacingOrdering facing = FacingOrdering.getFromProperty(eachDiagonal);
				Vec3i vec = facing.getOffset();
				int x = vec.func_177958_n();
				float startX = 0.5F + 0.5F*x;
				float addX = -x*squareRadius;
				float spanX = x*squareRadius*2;
				int z = vec.func_177952_p();
				float startZ = 0.5F + 0.5F*z;
				float addZ = -z*squareRadius;
				float spanZ = z*squareRadius*2;
				for(int walk = 0; walk < diagonalWalkCount; walk++)
				{
					this.func_149676_a(startX,minY,startZ,startX+spanX,maxY,startZ+spanZ);
					original_addCollisionBoxesToList(worldIn, pos, state, mask, list, collidingEntity);
					startX+=addX;
					startZ+=addZ;
				}
			}
		}
		
		// Lone post, used when no straight arm was emitted; these values equal the 0.375 and 0.625
		// used above.
		if(coreUncovered)
		{
			minX = 0.375F;
			minZ = minX;
			maxX = 0.625F;
			maxZ = maxX;
			this.func_149676_a(minX, minY, minZ, maxX, maxY, maxZ);
			original_addCollisionBoxesToList(worldIn, pos, state, mask, list, collidingEntity);
		}
	}
	
	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		// Both shape methods call this before reading any flag.
		return IOverhauledFence.ExecutionCode.fillDirectionState(state, worldIn, pos);
	}

	@Override
	protected BlockState func_180661_e()
	{
		// Uses the same property set that the constructor clears and the shape methods read.
		return new BlockState(this, allProperties);
	}
	
	/**
	 * Both connection queries defer to the shared NORMAL_ logic in IOverhauledFence.ExecutionCode.
	 */
	@Override
	public boolean canPotentiallyConnectOnDiagonal(IBlockAccess world, BlockPos pos, PropertyBool direction)
	{
		return IOverhauledFence.ExecutionCode.NORMAL_canPotentiallyConnectOnDiagonal(world, pos, direction);
	}

	@Override
	public boolean isConnectedFrom_askingByPotentialConnection(IBlockAccess world, BlockPos pos, PropertyBool direction)
	{
		return IOverhauledFence.ExecutionCode.NORMAL_isConnectedFrom_askingByPotentialConnection(world, pos, direction);
	}

}
