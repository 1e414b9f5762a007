// Stand-in for net.minecraft.client.Minecraft of Minecraft 1.8.9, written for this mod: the game client, with its model mesher and resource manager.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.SimpleReloadableResourceManager;

public class Minecraft
{
	private static final Minecraft game = new Minecraft();
	private final RenderItem renderItem = new RenderItem();
	/**
	 * Minecraft names this field differently; a test reflects on this name.
	 */
	private final SimpleReloadableResourceManager resourceManager = new SimpleReloadableResourceManager();

	/** The game. */
	public static Minecraft func_71410_x()
	{
		return game;
	}

	/** The item renderer. */
	public RenderItem func_175599_af()
	{
		return renderItem;
	}

	/** The resource manager. */
	public IResourceManager func_110442_L()
	{
		return resourceManager;
	}
}
