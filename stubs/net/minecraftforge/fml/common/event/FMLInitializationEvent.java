// Stand-in for net.minecraftforge.fml.common.event.FMLInitializationEvent of Forge for Minecraft 1.8.9, written for this mod: a lifecycle event.
package net.minecraftforge.fml.common.event;

/**
 * Empty, unlike Forge's.
 */
public class FMLInitializationEvent
{
}
