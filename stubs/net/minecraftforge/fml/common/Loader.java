// Stand-in for net.minecraftforge.fml.common.Loader of Forge for Minecraft 1.8.9, written for this mod: which mods are loaded.
package net.minecraftforge.fml.common;

import java.util.ArrayList;
import java.util.List;

public class Loader
{
	/** The ids of the mods that the start has loaded; the last is the one loading now. */
	public static final List<String> loadedModIds = new ArrayList<>();

	public static boolean isModLoaded(String modid)
	{
		return loadedModIds.contains(modid);
	}
}
