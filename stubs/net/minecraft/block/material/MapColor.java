// Stand-in for net.minecraft.block.material.MapColor of Minecraft 1.8.9, written for this mod: the colour a block shows on a map.
package net.minecraft.block.material;

public class MapColor
{
	private final String name;

	public MapColor(String name)
	{
		this.name = name;
	}

	@Override
	public String toString()
	{
		return name;
	}
}
