// Stand-in for PistonHandler
package net.minecraft;

import java.util.*;

public class class_2674 {
	private final class_1937 field_12249;
	private final class_2338 field_12250, field_12244;
	private final class_2350 field_12243;
	private final List<class_2338> field_12245 = new ArrayList<>(), field_12246 = new ArrayList<>();

	public class_2674(class_1937 world, class_2338 pos, class_2350 dir, boolean retracted) {
		field_12249 = world;
		field_12250 = pos;
		field_12243 = retracted ? dir : dir.method_10153();
		field_12244 = pos.method_10079(dir, retracted ? 1 : 2);
	}

	public boolean method_11537() {
		if (!class_2665.method_11484(field_12249.method_8320(field_12244), field_12249, field_12244, field_12243, false, field_12243) || !method_11540(field_12244, field_12243)) return false;
		for (int i = 0; i < field_12245.size(); i++) {
			class_2338 pos = field_12245.get(i);
			if (method_23367(field_12249.method_8320(pos).method_26204()) && !method_11538(pos)) return false;
		}
		return true;
	}

	public List<class_2338> method_11541() { return field_12245; }
	private static boolean method_23367(class_2248 block) { return block == class_2246.field_10030 || block == class_2246.field_21211; }
	/**
	 * Slime touching honey counts as stuck here, unlike the game.
	 */
	private static boolean method_23675(class_2248 block, class_2248 block2) { return method_23367(block) || method_23367(block2); }
	/**
	 * Adds only this position; the game follows the line of blocks and fails past twelve.
	 */
	private boolean method_11540(class_2338 pos, class_2350 dir) { return field_12245.add(pos); }

	private boolean method_11538(class_2338 pos) {
		class_2680 state = field_12249.method_8320(pos);
		for (class_2350 direction : class_2350.values()) {
			if (direction.method_10166() != field_12243.method_10166()) {
				class_2338 neighbour = pos.method_10093(direction);
				class_2680 neighbourState = field_12249.method_8320(neighbour);
				if (method_23675(neighbourState.method_26204(), state.method_26204()) && !method_11540(neighbour, direction)) return false;
			}
		}
		return true;
	}

	private void method_11539(int from, int to) {
		List<class_2338> moved = field_12245.subList(field_12245.size() - from, field_12245.size()), last = new ArrayList<>(moved);
		moved.clear();
		field_12245.addAll(to, last);
	}
}
