// Stand-in for net.minecraft.client.resources.IResourcePack of Minecraft 1.8.9, written for this mod: a resource pack.
package net.minecraft.client.resources;

public interface IResourcePack
{
}
