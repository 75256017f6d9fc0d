// Stand-in for Blocks
package net.minecraft;

public class class_2246 {
	private static final class_4970.class_2251 SETTINGS = new class_4970.class_2251();
	public static final class_2248 field_10124 = new class_2248(SETTINGS), field_10340 = new class_2248(SETTINGS);
	public static final class_2248 field_10382 = new class_2248(SETTINGS) {
		public class_3610 method_9545(class_2680 state) { return class_3612.field_15910.method_15729(false); }
	};
	/**
	 * Slime and honey are bare blocks here, without their game behaviour.
	 */
	public static final class_2248 field_10030 = new class_2248(SETTINGS), field_21211 = new class_2248(SETTINGS);
	public static final class_2248 field_23985 = new class_5172(SETTINGS), field_16541 = new class_3749(SETTINGS);
}
