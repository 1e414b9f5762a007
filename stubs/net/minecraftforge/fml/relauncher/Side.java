// Stand-in for net.minecraftforge.fml.relauncher.Side of Forge for Minecraft 1.8.9, written for this mod: the two sides.
package net.minecraftforge.fml.relauncher;

public enum Side
{
	CLIENT, SERVER
}
