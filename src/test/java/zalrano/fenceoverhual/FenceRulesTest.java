/*
 * Checks an overhauled fence's connection rules and boxes after a server-side load. Start.layOut
 * builds a 3 by 3 map from three strings, with the fence under test at CENTRE. joined reads the
 * fence's actual state there and keeps the true keys, joins turns them into a sorted string, and
 * selection and collision collect the fence's boxes. The last test walks all 256 patterns of
 * fences around the centre and checks each result against IOverhauledFence.acceptableCombinations.
 */
package zalrano.fenceoverhual;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.Start;

/** The connection and box rules of an overhauled fence, on maps laid out by the start after a server-side load. */
class FenceRulesTest
{
	static final BlockPos CENTRE = new BlockPos(1, 0, 1);

	@BeforeAll
	static void load() throws Exception
	{
		// A server-side load, so the proxy is expected to be the common one, as the first test
		// checks.
		Start.load(Side.SERVER);
	}

	/** The keys set in the actual state of the fence at the centre of the map. */
	static Set<PropertyBool> joined(World world)
	{
		Set<PropertyBool> joined = new HashSet<>();
		IBlockState state = world.func_180495_p(CENTRE);
		// func_176221_a gives the state as the neighbours make it, not the stored one. Each value
		// is cast to Boolean, so a key holding anything else throws ClassCastException.
		for(Map.Entry<PropertyBool, Comparable> each : state.func_177230_c().func_176221_a(state, world, CENTRE).getProperties().entrySet())
			if((Boolean) each.getValue())
				joined.add(each.getKey());
		return joined;
	}

	static String joins(World world)
	{
		// Sorting makes the string independent of HashSet order, for example "[east, north,
		// west]".
		return joined(world).stream().map(PropertyBool::toString).sorted().collect(Collectors.toList()).toString();
	}

	@Test
	void serverLoadUsesTheCommonProxy()
	{
		assertSame(CommonProxy.class, FenceOverhaulMod.proxy.getClass());
		// Six blocks in the fenceoverhaul domain, as many as BlockPlanks.EnumType has woods.
		assertEquals(6, Block.field_149771_c.keySet().stream().filter(name -> name.getDomain().equals("fenceoverhaul")).count());
	}

	@Test
	void straightArmsJoinFencesGatesAndPlanksButNotBarriersOrAir()
	{
		// Every straight neighbour joins except the one south of the centre, so that block is
		// refused.
		assertEquals("[east, north, west]", joins(Start.layOut(".F.", "fFG", ".B.")));
		assertEquals("[south]", joins(Start.layOut("...", ".F.", ".P.")));
	}

	@Test
	void diagonalsJoinOverhauledFencesOnlyWhereNoStraightNeighbourBlocks()
	{
		// With all four straight cells empty, the corner fences join as north_west and south_east.
		assertEquals("[north_west, south_east]", joins(Start.layOut("F..", ".F.", "..F")));
		// A block west of the centre blocks the north-west diagonal, leaving only the straight
		// join; the next case does the same from the north.
		assertEquals("[west]", joins(Start.layOut("F..", "PF.", "...")));
		assertEquals("[north]", joins(Start.layOut("FP.", ".F.", "...")));
		// The corner blocks written f never give a diagonal, although straight ones of the same
		// letter joined above.
		assertEquals("[]", joins(Start.layOut("f.f", ".F.", "f.f")));
	}

	static AxisAlignedBB selection(World world)
	{
		Block fence = world.func_180495_p(CENTRE).func_177230_c();
		// This sets the bounds on the shared block object and must come first, since func_180640_a
		// reads the current bounds. Passing (0,0,0) keeps the box in the block's own coordinates.
		fence.func_180654_a(world, CENTRE);
		return fence.func_180640_a(world, new BlockPos(0, 0, 0), null);
	}

	@Test
	void selectionBoxStretchesToEachArm()
	{
		// A lone post spans 0.375 to 0.625. A north arm stretches minZ to 0, and a south-east
		// diagonal stretches maxX and maxZ to 1.
		assertEquals(new AxisAlignedBB(0.375, 0, 0.375, 0.625, 1, 0.625).toString(), selection(Start.layOut("...", ".F.", "...")).toString());
		assertEquals(new AxisAlignedBB(0.375, 0, 0, 0.625, 1, 0.625).toString(), selection(Start.layOut(".F.", ".F.", "...")).toString());
		assertEquals(new AxisAlignedBB(0.375, 0, 0.375, 1, 1, 1).toString(), selection(Start.layOut("...", ".F.", "..F")).toString());
	}

	static List<AxisAlignedBB> collision(World world)
	{
		List<AxisAlignedBB> boxes = new ArrayList<>();
		IBlockState state = world.func_180495_p(CENTRE);
		// The mask covers the whole map two blocks high, so every box is kept; boxes come in world
		// coordinates, offset by CENTRE.
		state.func_177230_c().func_180638_a(world, CENTRE, state, new AxisAlignedBB(0, 0, 0, 3, 2, 3), boxes, null);
		return boxes;
	}

	@Test
	void collisionIsOneAndAHalfHighWithSixStepsPerDiagonal()
	{
		List<AxisAlignedBB> post = collision(Start.layOut("...", ".F.", "..."));
		// The collision post is 1.5 high, while the selection box above is 1.
		assertEquals(Arrays.asList(new AxisAlignedBB(1.375, 0, 1.375, 1.625, 1.5, 1.625)).toString(), post.toString());

		List<AxisAlignedBB> straight = collision(Start.layOut(".F.", ".FF", "..."));
		// The north arm runs in z from 1 to 1.625, and the east arm runs in x from 1.375 to 2.
		assertEquals(Arrays.asList(new AxisAlignedBB(1.375, 0, 1, 1.625, 1.5, 1.625), new AxisAlignedBB(1.375, 0, 1.375, 2, 1.5, 1.625)).toString(), straight.toString());

		List<AxisAlignedBB> diagonal = collision(Start.layOut("...", ".F.", "..F"));
		assertEquals(7, diagonal.size(), "six steps and the lone post");
		// The first box is a quarter-block square at the far corner (2, 2), and the box at index 5
		// equals the lone post.
		assertEquals(new AxisAlignedBB(2, 0, 2, 2.25, 1.5, 2.25).toString(), diagonal.get(0).toString());
		assertEquals(new AxisAlignedBB(1.375, 0, 1.375, 1.625, 1.5, 1.625).toString(), diagonal.get(5).toString());
		for(AxisAlignedBB each : diagonal)
			assertEquals(1.5, each.maxY);
	}

	@Test
	void everyActualStateIsAnAcceptableCombination()
	{
		// Forty-seven allowed sets of true keys.
		assertEquals(47, IOverhauledFence.acceptableCombinations.size());
		Set<Set<PropertyBool>> acceptable = new HashSet<>();
		for(List<PropertyBool> each : IOverhauledFence.acceptableCombinations)
			acceptable.add(new HashSet<>(each));
		Set<Set<PropertyBool>> seen = new HashSet<>();
		// Each of the 8 bits puts a fence in one of the eight cells around the centre.
		for(int neighbours = 0; neighbours < 256; neighbours++)
		{
			char[] map = "....F....".toCharArray();
			// Cell steps 0,1,2,3,5,6,7,8, skipping the centre 4. For neighbours = 33, bits 0 and 5
			// put F in cells 0 and 6.
			for(int bit = 0, cell = 0; bit < 8; bit++, cell += cell == 3 ? 2 : 1)
				if((neighbours >> bit & 1) != 0)
					map[cell] = 'F';
			Set<PropertyBool> joined = joined(Start.layOut(new String(map, 0, 3), new String(map, 3, 3), new String(map, 6, 3)));
			assertTrue(acceptable.contains(joined), joined.toString());
			seen.add(joined);
		}
		// Across the 256 maps, every one of the 47 combinations must appear at least once.
		assertEquals(acceptable, seen, "with fences all around, every combination occurs");
	}
}
