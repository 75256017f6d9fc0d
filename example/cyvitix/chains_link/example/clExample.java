/*
 * Launches the mod, then builds a tiny world east of a piston and prints how chains and lanterns
 * place, shape, rotate, take water, answer pathing, stay up and move. set writes default states
 * straight into the shared world, place stores a block's placement state only when it is not null,
 * and piston lists what a piston at PISTON facing east would move. Each step in main builds on the
 * blocks earlier steps left, and main swaps in a new object once to get an empty world.
 */
package cyvitix.chains_link.example;

import cyvitix.chains_link.chains;
import java.util.List;
import net.fabricmc.loader.Knot;
import net.minecraft.*;

// The game's start, then the mod at work on a small world
public class clExample {
	public static final class_2350 UP = class_2350.field_11036, DOWN = class_2350.field_11033, EAST = class_2350.field_11034;
	/**
	 * FRONT is the block east of the piston; ABOVE and BELOW are directly over and under it.
	 */
	public static final class_2338 PISTON = new class_2338(0, 64, 0), FRONT = PISTON.method_10093(EAST), ABOVE = FRONT.method_10093(UP), BELOW = FRONT.method_10093(DOWN);
	public static final class_2248 AIR = class_2246.field_10124, STONE = class_2246.field_10340, WATER = class_2246.field_10382, CHAIN = class_2246.field_23985, LANTERN = class_2246.field_16541;
	public class_1937 world = new class_1937();

	public void set(class_2248 block, class_2338... positions) {
		for (class_2338 pos : positions) world.method_8501(pos, block.method_9564());
	}

	/**
	 * A null placement state leaves the world as it was and is handed back as null.
	 */
	public class_2680 place(class_2248 block, class_2338 pos, class_2350 clickedFace) {
		class_2680 state = block.method_9605(new class_1750(world, pos, clickedFace));
		if (state != null) world.method_8501(pos, state);
		return state;
	}

	/**
	 * true extends, moving blocks from FRONT eastward; false retracts, pulling from two blocks
	 * east of the piston; null means the move fails.
	 */
	public List<class_2338> piston(boolean push) {
		class_2674 handler = new class_2674(world, PISTON, EAST, push);
		return handler.method_11537() ? handler.method_11541() : null;
	}

	public static void main(String[] args) throws Exception {
		System.out.println("main entrypoints run: " + Knot.launch());
		clExample game = new clExample();
		class_2680 chain = game.place(CHAIN, FRONT, EAST);
		System.out.println("chain against an east face: " + chain + ", shape " + ((class_5172) CHAIN).method_9530(chain, null, null, null) + ", turned 90 degrees: " + CHAIN.method_9598(chain, class_2470.field_11463));
		game.set(STONE, ABOVE, BELOW);
		System.out.println("stone above and below, chain against a top: " + game.place(CHAIN, FRONT, UP) + ", piston pushes: " + game.piston(true));
		game.set(WATER, FRONT);
		// The pathing check gets the first, east-placed chain state, not the one just placed.
		System.out.println("chain into water: " + game.place(CHAIN, FRONT, UP) + ", mobs path through: " + CHAIN.method_9516(chain, null, null, class_10.field_50));
		game.set(AIR, ABOVE);
		System.out.println("stone above removed, water tick: " + game.world.method_8405().method_8674(FRONT, class_3612.field_15910) + "; gravity off, lantern hung from nothing: " + game.place(LANTERN, FRONT, DOWN) + ", piston pushes: " + game.piston(true));
		// The flag is static and stays on for the rest of main.
		chains.isLanternGravity = true;
		System.out.println("gravity on, no ceiling: " + game.place(LANTERN, FRONT, DOWN));
		game.set(AIR, BELOW);
		System.out.println("floor removed: " + game.world.method_8320(FRONT) + ", placed again: " + game.place(LANTERN, FRONT, DOWN));
		game = new clExample();
		game.set(STONE, FRONT.method_10079(EAST, 2));
		System.out.println("chain along x, stone east of it: " + game.place(CHAIN, FRONT.method_10093(EAST), EAST) + ", sticky piston pulls: " + game.piston(false));
	}
}
