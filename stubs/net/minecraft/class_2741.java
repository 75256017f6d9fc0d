// Stand-in for Properties
package net.minecraft;

public class class_2741 {
	public static final class_2754<class_2350.class_2351> field_12496 = new class_2754<>("axis", class_2350.class_2351.field_11048);
	public static final class_2746 field_12508 = new class_2746("waterlogged"), field_16561 = new class_2746("hanging");
}
