// Stand-in for VoxelShape
package net.minecraft;

import java.util.Arrays;

public class class_265 {
	private final double[] box;

	/**
	 * Holds one box and prints its six bounds.
	 */
	class_265(double... box) { this.box = box; }
	public String toString() { return Arrays.toString(box); }
}
