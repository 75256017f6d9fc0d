// Stand-in for World
package net.minecraft;

import java.util.*;

public class class_1937 implements class_1936 {
	private final Map<class_2338, class_2680> states = new HashMap<>();
	private final class_1951<class_3611> fluidTicks = new class_1951<>();

	public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }
	public class_3610 method_8316(class_2338 pos) { class_2680 state = method_8320(pos); return state.method_26204().method_9545(state); }
	public class_1951<class_3611> method_8405() { return fluidTicks; }

	/**
	 * Always true, where the game returns false if nothing changed.
	 */
	public boolean method_8501(class_2338 pos, class_2680 state) {
		states.put(pos, state);
		for (class_2350 direction : class_2350.values()) {
			class_2338 neighbour = pos.method_10093(direction);
			class_2680 old = method_8320(neighbour);
			class_2680 updated = old.method_26204().method_9559(old, direction.method_10153(), state, this, neighbour, pos);
			if (updated != old) method_8501(neighbour, updated);
		}
		return true;
	}
}
