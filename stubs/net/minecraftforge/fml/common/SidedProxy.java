// Stand-in for net.minecraftforge.fml.common.SidedProxy of Forge for Minecraft 1.8.9, written for this mod: a field to fill with the proxy of the side.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SidedProxy
{
	/**
	 * No defaults, unlike Forge.
	 */
	String modId();

	String clientSide();

	String serverSide();
}
