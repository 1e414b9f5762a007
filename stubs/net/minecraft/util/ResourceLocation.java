// Stand-in for net.minecraft.util.ResourceLocation of Minecraft 1.8.9, written for this mod: a domain and a path.
package net.minecraft.util;

public class ResourceLocation
{
	protected final String domain;
	protected final String path;

	/** "fence" is in the domain minecraft; "fenceoverhaul:x" splits at the colon. */
	public ResourceLocation(String name)
	{
		this(name.contains(":") ? name.substring(0, name.indexOf(':')) : "minecraft", name.substring(name.indexOf(':') + 1));
	}

	public ResourceLocation(String domain, String path)
	{
		// Unlike in Minecraft, the domain and path keep their case.
		this.domain = domain;
		this.path = path;
	}

	public String getDomain()
	{
		return domain;
	}

	public String getPath()
	{
		return path;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof ResourceLocation && toString().equals(other.toString());
	}

	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}

	@Override
	public String toString()
	{
		return domain + ":" + path;
	}
}
