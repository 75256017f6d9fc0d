// Stand-in for TickScheduler
package net.minecraft;

import java.util.*;

public class class_1951<T> {
	private final Set<List<Object>> scheduled = new HashSet<>();

	/**
	 * Delay ignored; ticks are recorded, never run.
	 */
	public void method_8676(class_2338 pos, T object, int delay) { scheduled.add(Arrays.asList(pos, object)); }
	public boolean method_8674(class_2338 pos, T object) { return scheduled.contains(Arrays.asList(pos, object)); }
}
