// Stand-in for net.minecraft.util.AxisAlignedBB of Minecraft 1.8.9, written for this mod: a box between two corners.
package net.minecraft.util;

public class AxisAlignedBB
{
	public final double minX, minY, minZ, maxX, maxY, maxZ;

	/** The corners may come in either order. */
	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		minX = Math.min(x1, x2);
		minY = Math.min(y1, y2);
		minZ = Math.min(z1, z2);
		maxX = Math.max(x1, x2);
		maxY = Math.max(y1, y2);
		maxZ = Math.max(z1, z2);
	}

	/** Whether the two boxes overlap; touching faces do not. */
	public boolean func_72326_a(AxisAlignedBB other)
	{
		return other.maxX > minX && other.minX < maxX && other.maxY > minY && other.minY < maxY && other.maxZ > minZ && other.minZ < maxZ;
	}

	@Override
	public String toString()
	{
		return "box[" + minX + ", " + minY + ", " + minZ + " -> " + maxX + ", " + maxY + ", " + maxZ + "]";
	}
}
