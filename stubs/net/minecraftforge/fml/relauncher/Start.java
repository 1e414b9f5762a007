// Stand-in for the start of Minecraft 1.8.9 with Forge, written for this mod: loads the mod as Forge does, prints what it
// registered, then lays out a small map in a world and prints each overhauled fence's connections and boxes.
// Arguments: the side, client or server, then the map's rows, north to south, each read west to east:
// F overhauled oak fence, f vanilla oak fence, G fence gate, P planks, B barrier, . air.
package net.minecraftforge.fml.relauncher;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ModMetadata;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class Start
{
	/** The class carrying @Mod, which Forge would find in the mods folder. */
	static final String MOD_CLASS = "zalrano.fenceoverhual.FenceOverhaulMod";
	static final String LETTERS = "FfGPB.";
	static final String[] LETTER_BLOCKS = {"fenceoverhaul:oak_overhauledfence", "fence", "fence_gate", "planks", "barrier", "air"};

	public static void main(String[] args) throws Exception
	{
		ModMetadata meta = load(Side.valueOf(args[0].toUpperCase()));
		System.out.println(meta.name + " " + meta.version + " by " + meta.authorList + ": " + meta.description);
		for(Map.Entry<ResourceLocation, Block> each : Block.field_149771_c.entrySet())
		{
			Block block = each.getValue();
			if(each.getKey().getDomain().equals(meta.modId))
				System.out.println("block " + each.getKey() + ": hardness " + block.func_176195_g(null, null) + ", resistance " + block.func_149638_a(null) * 5 + ", map colour " + block.func_180659_g(block.getDefaultState()));
		}
		for(ShapedOreRecipe each : GameRegistry.recipes)
			System.out.println("recipe " + each.output + " from " + each.rows + " " + each.keys);
		for(Map.Entry<Item, Map<Integer, ModelResourceLocation>> each : Minecraft.func_71410_x().func_175599_af().func_175037_a().bindings.entrySet())
			System.out.println("model of " + each.getKey() + ": " + each.getValue());
		String[] rows = Arrays.copyOfRange(args, 1, args.length);
		World world = layOut(rows);
		for(int z = 0; z < rows.length; z++)
			for(int x = 0; x < rows[z].length(); x++)
				if(rows[z].charAt(x) == 'F')
					printFence(world, new BlockPos(x, 0, z));
	}

	/** Registers the vanilla blocks, then creates the mod, fills its fields and calls its lifecycle methods. */
	public static ModMetadata load(Side side) throws Exception
	{
		Block.field_149771_c.put(new ResourceLocation("air"), Blocks.air);
		Block.field_149771_c.put(new ResourceLocation("planks"), Blocks.field_150344_f);
		Block.field_149771_c.put(new ResourceLocation("barrier"), Blocks.field_180401_cv);
		for(BlockPlanks.EnumType each : BlockPlanks.EnumType.values())
			Block.field_149771_c.put(new ResourceLocation(each == BlockPlanks.EnumType.OAK ? "fence" : each.func_176610_l() + "_fence"), new BlockFence(Material.field_151575_d));
		Block.field_149771_c.put(new ResourceLocation("fence_gate"), new BlockFenceGate());

		Class<?> modClass = Class.forName(MOD_CLASS);
		Mod mod = modClass.getAnnotation(Mod.class);
		Object instance = modClass.newInstance();
		// Only the id, name and version come from the annotation; Forge also reads the author list
		// and description from mcmod.info, so here those print as ModMetadata leaves them.
		ModMetadata meta = new ModMetadata();
		meta.modId = mod.modid();
		meta.name = mod.name();
		meta.version = mod.version();
		for(Field field : modClass.getFields())
		{
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if(field.isAnnotationPresent(Mod.Metadata.class))
				field.set(instance, meta);
			else if(proxy != null)
				field.set(instance, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
		}
		Loader.loadedModIds.add(mod.modid());
		// Only these three events are sent; Forge also sends construction, load-complete and
		// others.
		for(Object event : new Object[]{new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()})
			for(Method method : modClass.getMethods())
				if(method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
					method.invoke(instance, event);
		return meta;
	}

	/** A world holding the map's rows at y 0: row r at z r, column c at x c. */
	public static World layOut(String... rows)
	{
		World world = new World();
		for(int z = 0; z < rows.length; z++)
			for(int x = 0; x < rows[z].length(); x++)
			{
				int letter = LETTERS.indexOf(rows[z].charAt(x));
				if(letter < 0)
					throw new IllegalArgumentException("no block for the letter " + rows[z].charAt(x) + "; the letters are " + LETTERS);
				world.setBlockState(new BlockPos(x, 0, z), Block.field_149771_c.func_82594_a(new ResourceLocation(LETTER_BLOCKS[letter])).getDefaultState());
			}
		return world;
	}

	private static void printFence(World world, BlockPos pos)
	{
		IBlockState state = world.func_180495_p(pos);
		Block block = state.func_177230_c();
		List<PropertyBool> directions = new ArrayList<>();
		for(Map.Entry<PropertyBool, Comparable> each : block.func_176221_a(state, world, pos).getProperties().entrySet())
			if(Boolean.TRUE.equals(each.getValue()))
				directions.add(each.getKey());
		System.out.println("fence at " + pos + " joins " + directions);
		block.func_180654_a(world, pos);
		System.out.println("  selection " + block.func_180640_a(world, pos, state));
		List<AxisAlignedBB> boxes = new ArrayList<>();
		// The mask covers the neighbours too, since a diagonal's first step lies past the corner.
		block.func_180638_a(world, pos, state, new AxisAlignedBB(pos.func_177958_n() - 1, 0, pos.func_177952_p() - 1, pos.func_177958_n() + 2, 2, pos.func_177952_p() + 2), boxes, null);
		for(AxisAlignedBB each : boxes)
			System.out.println("  collision " + each);
	}
}
