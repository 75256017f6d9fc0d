// Stand-in for LanternBlock
package net.minecraft;

public class class_3749 extends class_2248 {
	public class_3749(class_4970.class_2251 settings) { super(settings); }
	/**
	 * Default state only; the game sets hanging and waterlogged from placement.
	 */
	public class_2680 method_9605(class_1750 ctx) { return method_9564(); }
	public class_3619 method_9527(class_2680 state) { return class_3619.field_15971; }
	public static class_2350 method_16370(class_2680 state) { return class_2350.field_11036; }
	public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; }
	public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 newState, class_1936 world, class_2338 pos, class_2338 posFrom) { return state; }
	public void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(class_2741.field_16561); }
}
