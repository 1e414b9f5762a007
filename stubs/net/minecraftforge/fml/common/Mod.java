// Stand-in for net.minecraftforge.fml.common.Mod of Forge for Minecraft 1.8.9, written for this mod: marks the mod class, its metadata field and its lifecycle methods.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod
{
	String modid();

	/**
	 * Required here; Forge gives these three defaults.
	 */
	String name();

	String version();

	String acceptedMinecraftVersions();

	/** A field to fill with the mod's metadata. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.FIELD)
	@interface Metadata
	{
		String value();
	}

	/** A method to call with a lifecycle event. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	@interface EventHandler
	{
	}
}
