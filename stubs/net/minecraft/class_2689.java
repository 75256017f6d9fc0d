// Stand-in for StateManager and its Builder
package net.minecraft;

import java.util.LinkedHashMap;

public class class_2689 {
	private final class_2680 first;

	/**
	 * One state of first values only, not every combination.
	 */
	class_2689(class_2248 block, class_2690<?, ?> builder) { first = new class_2680(block, builder); }
	public class_2680 method_11664() { return first; }

	public static class class_2690<O, S> extends LinkedHashMap<class_2769<?>, Object> {
		public class_2690<O, S> method_11667(class_2769<?>... properties) {
			for (class_2769<?> property : properties) put(property, property.first);
			return this;
		}
	}
}
