// Stand-in for net.minecraft.entity.Entity of Minecraft 1.8.9, written for this mod: a type the mod passes along.
package net.minecraft.entity;

public class Entity
{
}
