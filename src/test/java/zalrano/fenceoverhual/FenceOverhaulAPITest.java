/*
 * Checks the public API after a client-side load. It checks that registering a fence puts it in
 * the block registry and appends a shaped ore recipe, and that a foreign block implementing
 * IDiagonal decides its own diagonal joins. It also checks that a fence built on another block's
 * state copies that block's material, map colour, sound, hardness and resistance. The diagonal
 * test lays out a map through Start and reads the joins with FenceRulesTest.joined.
 */
package zalrano.fenceoverhual;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.Start;
import net.minecraftforge.oredict.ShapedOreRecipe;
import zalrano.fenceoverhual.api.FenceOverhaulAPI;

/** What other mods call, once the start has loaded the mod. */
class FenceOverhaulAPITest
{
	@BeforeAll
	static void load() throws Exception
	{
		Start.load(Side.CLIENT);
	}

	@Test
	void registerFenceAddsTheFenceWithItsRecipe()
	{
		assertTrue(FenceOverhaulAPI.isLoaded());
		ItemStack planksFence = new ItemStack(Blocks.field_150344_f);
		// The name "cherry" gives the registry name fenceoverhaul:cherry_overhauledfence checked
		// below.
		Block fence = FenceOverhaulAPI.registerFence(Material.field_151575_d, null, "cherry", 2F, 5F, Block.field_149766_f, planksFence, "stickWood");
		assertSame(fence, Block.field_149771_c.func_82594_a(new ResourceLocation("fenceoverhaul:cherry_overhauledfence")));
		// The recipe is taken as the last one in the list, so this relies on registerFence adding
		// its recipe last.
		ShapedOreRecipe recipe = GameRegistry.recipes.get(GameRegistry.recipes.size() - 1);
		assertSame(fence, recipe.output.block);
		assertEquals(3, recipe.output.count);
		// W is the planks stack passed in and # the ore name stickWood; the recipe yields 3
		// fences.
		assertEquals(Arrays.asList("# #", "WWW", "# #"), recipe.rows);
		assertSame(planksFence, recipe.keys.get('W'));
		assertEquals("stickWood", recipe.keys.get('#'));
	}

	/** A block of another mod that answers a diagonal as it is told to. */
	static class Post extends Block implements IDiagonal
	{
		/**
		 * Whether this block agrees when a fence asks to join it diagonally.
		 */
		final boolean accepts;

		Post(boolean accepts)
		{
			super(Material.field_151575_d);
			this.accepts = accepts;
		}

		@Override
		public boolean canPotentiallyConnectOnDiagonal(IBlockAccess world, BlockPos pos, PropertyBool direction)
		{
			// Always claims a possible diagonal, so only the answer below decides the join.
			return true;
		}

		@Override
		public boolean isConnectedFrom_askingByPotentialConnection(IBlockAccess world, BlockPos pos, PropertyBool direction)
		{
			// The fence sits south-east of this block, so it asks along SOUTHEAST; any other
			// direction is refused even when accepts is true.
			return accepts && direction == IDiagonal.SOUTHEAST;
		}
	}

	static boolean joinsNorthWest(Block neighbour)
	{
		// The neighbour replaces whatever the map has at (0,0,0), the corner north-west of the
		// fence at the centre (1,0,1).
		World world = Start.layOut("...", ".F.");
		world.setBlockState(new BlockPos(0, 0, 0), neighbour.getDefaultState());
		return FenceRulesTest.joined(world).contains(IDiagonal.NORTHWEST);
	}

	@Test
	void anIDiagonalBlockJoinsOrRefusesAsItAnswers()
	{
		assertTrue(joinsNorthWest(new Post(true)));
		// A possible connection alone is not enough: the block's refusal must keep the diagonal
		// off.
		assertFalse(joinsNorthWest(new Post(false)));
	}

	@Test
	void aFenceBasedOnABlockTakesItsProperties()
	{
		Block.SoundType sound = new Block.SoundType("test");
		// In the Block stub a resistance of 40 reads back as 40 / 5 = 8. Comparing against
		// basedOn's read-back value keeps the check independent of that scale.
		Block basedOn = new Block(Material.field_151572_C).func_149672_a(sound).func_149711_c(3F).func_149752_b(40F);
		BlockOverhauledFence fence = new BlockOverhauledFence(basedOn.getDefaultState(), "test");
		assertSame(Material.field_151572_C, fence.func_149688_o());
		assertSame(basedOn.func_180659_g(basedOn.getDefaultState()), fence.func_180659_g(fence.getDefaultState()));
		assertSame(sound, fence.field_149762_H);
		// A null world and position are passed, so the hardness must not depend on them.
		assertEquals(3F, fence.func_176195_g(null, null));
		assertEquals(basedOn.func_149638_a(null), fence.func_149638_a(null));
	}
}
