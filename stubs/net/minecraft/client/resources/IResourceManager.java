// Stand-in for net.minecraft.client.resources.IResourceManager of Minecraft 1.8.9, written for this mod: finds resources.
package net.minecraft.client.resources;

import java.io.IOException;

import net.minecraft.util.ResourceLocation;

public interface IResourceManager
{
	/** The resource at the location; IOException when there is none. */
	IResource func_110536_a(ResourceLocation location) throws IOException;
}
