// Stand-in for net.minecraft.block.properties.PropertyBool of Minecraft 1.8.9, written for this mod: a true/false key of a block state.
package net.minecraft.block.properties;

public class PropertyBool
{
	private final String name;

	private PropertyBool(String name)
	{
		this.name = name;
	}

	/**
	 * Equal only to itself, whereas Minecraft's keys compare by name.
	 */
	public static PropertyBool func_177716_a(String name)
	{
		return new PropertyBool(name);
	}

	@Override
	public String toString()
	{
		return name;
	}
}
