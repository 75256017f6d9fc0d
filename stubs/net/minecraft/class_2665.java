// Stand-in for PistonBlock
package net.minecraft;

public class class_2665 {
	public static boolean method_11484(class_2680 state, class_1937 world, class_2338 pos, class_2350 motionDir, boolean canBreak, class_2350 pistonDir) {
		// Only the behaviour is checked; the game also tests height and unbreakable blocks.
		return state.method_26223() != class_3619.field_15971 || canBreak;
	}
}
