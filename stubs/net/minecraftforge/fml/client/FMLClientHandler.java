// Stand-in for net.minecraftforge.fml.client.FMLClientHandler of Forge for Minecraft 1.8.9, written for this mod: holds the always-active resource packs.
package net.minecraftforge.fml.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.IResourcePack;

public class FMLClientHandler
{
	private static final FMLClientHandler handler = new FMLClientHandler();
	private final List<IResourcePack> resourcePackList = new ArrayList<>();

	public static FMLClientHandler instance()
	{
		return handler;
	}
}
