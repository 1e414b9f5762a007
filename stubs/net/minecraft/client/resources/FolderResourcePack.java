// Stand-in for net.minecraft.client.resources.FolderResourcePack of Minecraft 1.8.9, written for this mod: a resource pack read from a folder.
package net.minecraft.client.resources;

import java.io.File;

public class FolderResourcePack implements IResourcePack
{
	public final File folder;

	public FolderResourcePack(File folder)
	{
		this.folder = folder;
	}
}
