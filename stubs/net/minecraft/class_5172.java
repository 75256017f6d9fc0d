// Stand-in for ChainBlock
package net.minecraft;

public class class_5172 extends class_2248 {
	public class_5172(class_4970.class_2251 settings) { super(settings); }
	/**
	 * Full cube whatever the axis, unlike the game.
	 */
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return method_9541(0, 0, 0, 16, 16, 16); }
	public class_2680 method_9605(class_1750 ctx) { return method_9564(); }
	public void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(class_2741.field_12496); }
}
