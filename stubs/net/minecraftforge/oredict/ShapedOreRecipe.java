// Stand-in for net.minecraftforge.oredict.ShapedOreRecipe of Forge for Minecraft 1.8.9, written for this mod:
// a shaped recipe whose keys may be ore names such as "stickWood".
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class ShapedOreRecipe
{
	public final ItemStack output;
	public final List<String> rows = new ArrayList<>();
	public final Map<Character, Object> keys = new LinkedHashMap<>();

	/** The rows come first, then each key followed by what it stands for. */
	public ShapedOreRecipe(ItemStack output, Object... recipe)
	{
		this.output = output;
		int i = 0;
		while(recipe[i] instanceof String)
			rows.add((String) recipe[i++]);
		// Keeps keys raw; Forge expands ore names.
		for(; i < recipe.length; i += 2)
			keys.put((Character) recipe[i], recipe[i + 1]);
	}
}
