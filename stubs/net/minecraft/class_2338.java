// Stand-in for BlockPos
package net.minecraft;

public class class_2338 {
	private final int x, y, z;

	public class_2338(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

	public class_2338 method_10093(class_2350 direction) { return method_10079(direction, 1); }
	public class_2338 method_10079(class_2350 d, int n) { return new class_2338(x + d.x * n, y + d.y * n, z + d.z * n); }
	public boolean equals(Object o) { return o instanceof class_2338 && o.toString().equals(toString()); }
	public int hashCode() { return toString().hashCode(); }
	public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
