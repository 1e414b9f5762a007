// Stand-in for net.minecraft.client.renderer.entity.RenderItem of Minecraft 1.8.9, written for this mod: holds the item model mesher.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemModelMesher;

public class RenderItem
{
	private final ItemModelMesher mesher = new ItemModelMesher();

	/** The item model mesher. */
	public ItemModelMesher func_175037_a()
	{
		return mesher;
	}
}
