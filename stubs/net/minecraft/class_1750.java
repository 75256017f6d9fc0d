// Stand-in for ItemPlacementContext
package net.minecraft;

import java.util.Arrays;
import java.util.stream.Stream;

public class class_1750 {
	private final class_1937 world;
	private final class_2338 pos;
	private final class_2350 side;

	public class_1750(class_1937 world, class_2338 pos, class_2350 side) { this.world = world; this.pos = pos; this.side = side; }

	public class_1937 method_8045() { return world; }
	public class_2338 method_8037() { return pos; }
	public class_2350 method_8038() { return side; }
	/**
	 * Clicked face's opposite first, then enum order, not the player's look.
	 */
	public class_2350[] method_7718() { return Stream.concat(Stream.of(side.method_10153()), Arrays.stream(class_2350.values())).distinct().toArray(class_2350[]::new); }
}
