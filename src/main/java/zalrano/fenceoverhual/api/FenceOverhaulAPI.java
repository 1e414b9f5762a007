/*
 * Lets code register a fence through the fence overhaul mod without linking to it at compile time.
 * registerFence packs its arguments into a FenceData and calls the mod's static
 * registerFence(FenceData) by reflection, returning the Block it gives back.
 */
package zalrano.fenceoverhual.api;

import java.lang.reflect.Method;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.common.Loader;

public class FenceOverhaulAPI{
	public static boolean isLoaded(){
		return Loader.isModLoaded("fenceoverhaul");
	}
	/**
	 * Returns null when the mod class or its registerFence(FenceData) method cannot be found. Any
	 * other failure, including an exception thrown inside the invoked method, is rethrown wrapped
	 * in a RuntimeException.
	 */
	public static Block registerFence(Material material,MapColor mapColor,String type,float hardness, float resistance, Block.SoundType sound, Object fenceMadeFromPlanks_ForCrafting,Object fenceMadeFromSticks_ForCrafting){
		try {
			Class mod = FenceOverhaulAPI.class.getClassLoader().loadClass("zalrano.fenceoverhual.FenceOverhaulMod");
			Method method = mod.getMethod("registerFence", FenceData.class);
			FenceData data = new FenceData(material, mapColor, type, hardness,resistance, sound, fenceMadeFromPlanks_ForCrafting, fenceMadeFromSticks_ForCrafting);
			// The null receiver works only because the looked-up method is static.
			return (Block)method.invoke(null,data);
		} catch (ClassNotFoundException e) {
			return null;
		} catch (NoSuchMethodException e) {
			return null;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Holds all the registration arguments in one value, so the reflective lookup needs just one
	 * parameter type.
	 */
	public static class FenceData{
		public final Material material;
		public final MapColor mapColor;
		public final String type;
		public final float hardness;
		public final float resistance;
		public final Block.SoundType sound;
		public final Object fenceMadeFromPlanks_ForCrafting;
		public final Object fenceMadeFromSticks_ForCrafting;
		public FenceData(Material material,MapColor mapColor,String type,float hardness, float resistance, Block.SoundType sound, Object fenceMadeFromPlanks_ForCrafting,Object fenceMadeFromSticks_ForCrafting){
			this.material = material;
			this.mapColor = mapColor;
			this.type = type;
			this.hardness = hardness;
			this.resistance = resistance;
			this.sound = sound;
			this.fenceMadeFromPlanks_ForCrafting = fenceMadeFromPlanks_ForCrafting;
			this.fenceMadeFromSticks_ForCrafting = fenceMadeFromSticks_ForCrafting;
		}
	}
}
