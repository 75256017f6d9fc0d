// Stand-in for BooleanProperty
package net.minecraft;

public class class_2746 extends class_2769<Boolean> {
	class_2746(String name) { super(name, false); }
}
