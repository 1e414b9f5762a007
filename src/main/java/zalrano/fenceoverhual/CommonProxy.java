/*
 * Supplies empty hooks that do nothing here; ClientProxy overrides all three with resource-pack
 * and model registration.
 */
package zalrano.fenceoverhual;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

public class CommonProxy
{
	public void registerReloadListener(){}
	
	public void modInit(FMLInitializationEvent event){}
	
	public void registerForResourcePackStuff(Item fence, String type, String name, String defaultTexture){}
}
