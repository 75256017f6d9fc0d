// Stand-in for AbstractBlock and its Settings
package net.minecraft;

public abstract class class_4970 {
	public class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; }
	public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 newState, class_1936 world, class_2338 pos, class_2338 posFrom) { return state; }
	public class_3610 method_9545(class_2680 state) { return class_3612.field_15906.method_15729(false); }
	/**
	 * Always true here; the game's default depends on the navigation type and the block.
	 */
	public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) { return true; }
	public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; }
	public class_3619 method_9527(class_2680 state) { return class_3619.field_15974; }

	public static class class_2251 {
	}
}
