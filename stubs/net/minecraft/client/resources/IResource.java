// Stand-in for net.minecraft.client.resources.IResource of Minecraft 1.8.9, written for this mod: a resource that was found.
package net.minecraft.client.resources;

import java.io.InputStream;

/**
 * Minecraft's interface has more methods.
 */
public interface IResource
{
	/** Its content. */
	InputStream func_110527_b();
}
