// Stand-in for net.minecraftforge.fml.relauncher.SideOnly of Forge for Minecraft 1.8.9, written for this mod: marks what exists on one side only.
package net.minecraftforge.fml.relauncher;

/**
 * Not runtime-retained, unlike Forge's.
 */
public @interface SideOnly
{
	Side value();
}
