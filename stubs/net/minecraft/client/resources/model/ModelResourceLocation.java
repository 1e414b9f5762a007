// Stand-in for net.minecraft.client.resources.model.ModelResourceLocation of Minecraft 1.8.9, written for this mod: a model and its variant.
package net.minecraft.client.resources.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation
{
	private final String variant;

	public ModelResourceLocation(String name, String variant)
	{
		super(name);
		// Kept as given, whereas Minecraft lowercases the variant.
		this.variant = variant;
	}

	@Override
	public String toString()
	{
		return super.toString() + "#" + variant;
	}
}
