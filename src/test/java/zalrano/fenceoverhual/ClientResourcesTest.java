/*
 * Checks the client-side load through Start: the JSON models and blockstates it writes under the
 * config folder's dynamic resource pack, and the inventory model bound to each fence item. The
 * first test reads the files for every wood in BlockPlanks.EnumType. The other two plant or delete
 * files, or swap Minecraft's resource manager, then call the client proxy's reload hook directly
 * and read the files again. All three tests share the one folder on disk and the one Minecraft
 * instance.
 */
package zalrano.fenceoverhual;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockPlanks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.Start;

/** The client's generated resource pack and item models, after the start has loaded the mod. */
class ClientResourcesTest
{
	/**
	 * A relative path, so it resolves against the working directory the tests run in.
	 */
	static final File ASSETS = new File("config/fenceoverhaul/FenceOverhaul_DynamicResourcePack/assets/fenceoverhaul");

	@BeforeAll
	static void load() throws Exception
	{
		// @BeforeAll runs this once before any test of the class, so every test expects the pack
		// to be written already.
		Start.load(Side.CLIENT);
	}

	static String read(String path) throws Exception
	{
		// Files.readAllBytes throws if the file is absent, so a missing model fails the test with
		// an exception rather than an assertion.
		return new String(Files.readAllBytes(new File(ASSETS, path).toPath()), StandardCharsets.UTF_8);
	}

	@Test
	void eachWoodGetsItsModelsFilledInAndBound() throws Exception
	{
		for(BlockPlanks.EnumType wood : BlockPlanks.EnumType.values())
		{
			String type = wood.func_176610_l();
			// The dark oak planks texture is named big_oak: dark_oak gives blocks/planks_big_oak,
			// while birch gives blocks/planks_birch.
			String texture = "blocks/planks_" + (type.equals("dark_oak") ? "big_oak" : type);
			String item = read("models/item/" + type + "_overhauledfence.json");
			String blockstate = read("blockstates/" + type + "_overhauledfence.json");
			// The quotes around the texture make it match the whole JSON string value, not a
			// prefix of a longer name.
			assertTrue(item.contains("\"" + texture + "\""), item);
			assertTrue(blockstate.contains("fenceoverhaul:" + type + "_overhauledfence_side"), blockstate);
			assertTrue(read("models/block/" + type + "_overhauledfence_post.json").contains("\"" + texture + "\""));
			assertFalse((item + blockstate).contains("%"));
			Block fence = Block.field_149771_c.func_82594_a(new ResourceLocation("fenceoverhaul:" + type + "_overhauledfence"));
			Item fenceItem = Item.func_150898_a(fence);
			// The mesher's per-item TreeMap prints as {metadata=model}, so this demands metadata 0
			// bound to the inventory variant and nothing else. For oak that is
			// {0=fenceoverhaul:oak_overhauledfence#inventory}.
			assertEquals("{0=fenceoverhaul:" + type + "_overhauledfence#inventory}", Minecraft.func_71410_x().func_175599_af().func_175037_a().bindings.get(fenceItem).toString());
		}
	}

	@Test
	void aReloadClearsStaleFilesAndWritesTheModelsAgain() throws Exception
	{
		// A file the mod never writes; it must be gone after the reload.
		File stale = new File(ASSETS, "models/item/stale.json");
		Files.write(stale.toPath(), Collections.singletonList("{}"));
		// The oak item model is removed so that only a fresh write can make the later read pass.
		new File(ASSETS, "models/item/oak_overhauledfence.json").delete();
		((ClientProxy) FenceOverhaulMod.proxy).func_110549_a(Minecraft.func_71410_x().func_110442_L());
		assertFalse(stale.exists());
		assertTrue(read("models/item/oak_overhauledfence.json").contains("blocks/planks_oak"));
	}

	@Test
	void aReloadCopiesStreamsThatArriveInPiecesWholeAndClosesThem() throws Exception
	{
		// Taken before the manager is swapped, as the reference copy of the content.
		String whole = read("models/block/oak_overhauledfence_side.json");
		// A one-element array, so the anonymous classes below can change the count. It rises on
		// each resource opened and falls on each close, so 0 at the end means every stream was
		// closed.
		int[] open = {0};
		// resourceManager is private and final in Minecraft, so it is replaced through reflection
		// with setAccessible.
		Field resources = Minecraft.class.getDeclaredField("resourceManager");
		resources.setAccessible(true);
		resources.set(Minecraft.func_71410_x(), new SimpleReloadableResourceManager()
		{
			@Override
			public IResource func_110536_a(ResourceLocation location) throws IOException
			{
				// The real bytes come from the class path through the superclass lookup.
				InputStream content = super.func_110536_a(location).func_110527_b();
				open[0]++;
				InputStream piecewise = new FilterInputStream(content)
				{
					// Reporting nothing available means a copy cannot size its buffer from
					// available().
					@Override public int available() { return 0; }
					// At most 3 bytes per read: a 10-byte file arrives as 3, 3, 3 and 1 bytes, so
					// a copy that reads only once keeps just 3.
					@Override public int read(byte[] b, int off, int len) throws IOException { return super.read(b, off, Math.min(len, 3)); }
					@Override public void close() throws IOException { open[0]--; super.close(); }
				};
				// IResource has a single method, so a lambda returning the wrapped stream serves
				// as the resource.
				return () -> piecewise;
			}
		});
		((ClientProxy) FenceOverhaulMod.proxy).func_110549_a(Minecraft.func_71410_x().func_110442_L());
		assertEquals(whole, read("models/block/oak_overhauledfence_side.json"));
		assertEquals(0, open[0]);
	}
}
