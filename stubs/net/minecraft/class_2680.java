// Stand-in for BlockState
package net.minecraft;

import java.util.*;

public class class_2680 {
	private final class_2248 block;
	private final Map<class_2769<?>, Object> values;

	class_2680(class_2248 block, Map<class_2769<?>, Object> values) { this.block = block; this.values = values; }

	public <T> T method_11654(class_2769<T> property) {
		return (T) Objects.requireNonNull(values.get(property), "no " + property);
	}

	public <T> class_2680 method_11657(class_2769<T> property, T value) {
		// A missing property throws NullPointerException here, not the game's
		// IllegalArgumentException.
		method_11654(property);
		Map<class_2769<?>, Object> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return new class_2680(block, changed);
	}

	public class_2248 method_26204() { return block; }
	public boolean method_26215() { return block == class_2246.field_10124; }
	public boolean method_26184(class_4538 world, class_2338 pos) { return block.method_9558(this, world, pos); }
	public class_3619 method_26223() { return block.method_9527(this); }
	/**
	 * Prints only the property map, or air.
	 */
	public String toString() { return method_26215() ? "air" : values.toString(); }
}
