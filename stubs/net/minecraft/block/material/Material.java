// Stand-in for net.minecraft.block.material.Material of Minecraft 1.8.9, written for this mod: what a block is made of.
package net.minecraft.block.material;

public class Material
{
	public static final Material air = new Material(new MapColor("air"), false);
	public static final Material rock = new Material(new MapColor("stone"), true);
	/** Wood. */
	public static final Material field_151575_d = new Material(new MapColor("wood"), true);
	/** An opaque material that fences refuse to join. */
	public static final Material field_151572_C = new Material(new MapColor("plant"), true);

	public final MapColor color;
	private final boolean opaque;

	public Material(MapColor color, boolean opaque)
	{
		this.color = color;
		this.opaque = opaque;
	}

	/** Whether the material is opaque. */
	public boolean func_76218_k()
	{
		return opaque;
	}
}
