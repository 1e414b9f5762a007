// Stand-in for net.minecraft.client.resources.SimpleReloadableResourceManager of Minecraft 1.8.9, written for this mod:
// finds assets/<domain>/<path> among the resources on the class path.
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.IOException;
import java.net.URL;

import net.minecraft.util.ResourceLocation;

public class SimpleReloadableResourceManager implements IResourceManager
{
	@Override
	public IResource func_110536_a(ResourceLocation location) throws IOException
	{
		URL url = getClass().getClassLoader().getResource("assets/" + location.getDomain() + "/" + location.getPath());
		if(url == null)
			throw new FileNotFoundException(location.toString());
		InputStream content = url.openStream();
		return () -> content;
	}

	/** Registers a reload listener, which is run at once, as the game's first load of the resources would. */
	public void func_110542_a(IResourceManagerReloadListener listener)
	{
		// Never stored here, whereas Minecraft's manager also keeps the listener for later
		// reloads.
		listener.func_110549_a(this);
	}
}
