// Stand-in for net.minecraft.client.resources.IResourceManagerReloadListener of Minecraft 1.8.9, written for this mod: told when resources are reloaded.
package net.minecraft.client.resources;

public interface IResourceManagerReloadListener
{
	/** The resources were reloaded. */
	void func_110549_a(IResourceManager resourceManager);
}
