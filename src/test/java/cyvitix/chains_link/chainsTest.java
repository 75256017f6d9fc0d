/*
 * JUnit tests that extend clExample for its world, positions and helpers; JUnit gives each test a
 * new instance and so a fresh world. They check that the mod loads with mixin code merged, then
 * placement, shapes, rotation, water, pathing, lantern support and the lists of positions a piston
 * moves. The static gravity flag outlives a test, so lanternSupport turns it off again in finally.
 */
package cyvitix.chains_link;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import cyvitix.chains_link.example.clExample;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class chainsTest extends clExample {
	@Test
	void modLoads() throws Exception {
		assertTrue(Knot.launch().get(0) instanceof chains);
		// Mixin marks each method it merges with @MixinMerged, so every target must show at least
		// one.
		for (Class<?> target : new Class<?>[]{class_5172.class, class_3749.class, class_2674.class})
			assertTrue(asList(target.getDeclaredMethods()).stream().anyMatch(m -> m.isAnnotationPresent(MixinMerged.class)));
	}

	@Test
	void chainPlacement() {
		assertEquals("{waterlogged=false, axis=x}", place(CHAIN, FRONT, EAST).toString());
		set(WATER, FRONT);
		assertEquals("{waterlogged=true, axis=y}", place(CHAIN, FRONT, UP).toString());
	}

	@Test
	void chainShapeAndRotation() {
		// Bounds are 6.5/16 = 0.40625 and 9.5/16 = 0.59375 across the chain, and 0 to 1 along it,
		// for x, y and z in enum order.
		String[] shapes = {"[0.0, 0.40625, 0.40625, 1.0, 0.59375, 0.59375]", "[0.40625, 0.0, 0.40625, 0.59375, 1.0, 0.59375]", "[0.40625, 0.40625, 0.0, 0.59375, 0.59375, 1.0]"};
		class_2350.class_2351[] axes = class_2350.class_2351.values();
		for (int i = 0; i < 3; i++) {
			class_2680 chain = CHAIN.method_9564().method_11657(class_2741.field_12496, axes[i]);
			assertEquals(shapes[i], ((class_5172) CHAIN).method_9530(chain, null, null, null).toString());
			// A 90-degree turn swaps x and z and keeps y, hence axes[2 - i].
			assertEquals(axes[2 - i], CHAIN.method_9598(chain, class_2470.field_11463).method_11654(class_2741.field_12496));
		}
	}

	@Test
	void chainWaterAndPaths() {
		place(CHAIN, BELOW, UP);
		set(WATER, FRONT);
		place(CHAIN, FRONT, UP);
		set(STONE, ABOVE);
		// Once stone is set above it, the waterlogged chain at FRONT has a water tick scheduled;
		// the dry chain at BELOW has none.
		assertTrue(world.method_8405().method_8674(FRONT, class_3612.field_15910));
		assertFalse(world.method_8405().method_8674(BELOW, class_3612.field_15910));
		assertSame(class_3612.field_15910, world.method_8316(FRONT).method_15772());
		assertFalse(CHAIN.method_9516(null, world, BELOW, class_10.field_50));
	}

	@Test
	void lanternPlacement() {
		assertEquals("{hanging=true, waterlogged=false}", place(LANTERN, FRONT, DOWN).toString());
		set(WATER, FRONT);
		assertEquals("{hanging=false, waterlogged=true}", place(LANTERN, FRONT, UP).toString());
	}

	@Test
	void lanternSupport() {
		place(LANTERN, FRONT, DOWN);
		set(AIR, ABOVE);
		assertFalse(world.method_8320(FRONT).method_26215());
		chains.isLanternGravity = true;
		try {
			// With gravity on and neither ceiling nor floor, the lantern cannot be placed.
			assertNull(place(LANTERN, FRONT, DOWN));
			set(STONE, BELOW);
			// With a floor, even a DOWN click gives a standing lantern.
			assertEquals("{hanging=false, waterlogged=false}", place(LANTERN, FRONT, DOWN).toString());
			set(STONE, ABOVE);
			place(LANTERN, FRONT, DOWN);
			set(AIR, ABOVE);
			assertTrue(world.method_8320(FRONT).method_26215());
		} finally {
			chains.isLanternGravity = false;
		}
	}

	@Test
	void lanternMovedByPiston() {
		place(LANTERN, FRONT, UP);
		assertEquals(asList(FRONT), piston(true));
	}

	@Test
	void chainsStickAlongTheirAxis() {
		set(STONE, ABOVE, BELOW, FRONT.method_10093(class_2350.field_11035));
		place(CHAIN, FRONT, UP);
		// The vertical chain takes along only the stones on its axis, not the one to its south.
		assertEquals(asList(FRONT, BELOW, ABOVE), piston(true));
		class_2338 far = FRONT.method_10093(EAST), end = far.method_10093(EAST);
		world = new class_1937();
		set(STONE, end);
		place(CHAIN, far, EAST);
		assertEquals(asList(end, far), piston(false));
	}

	@Test
	void slimeAndHoneyStayApart() {
		set(class_2246.field_10030, FRONT);
		set(class_2246.field_21211, ABOVE);
		set(STONE, BELOW);
		// The stone sticks to the slime at FRONT, but the honey above it does not.
		assertEquals(asList(FRONT, BELOW), piston(true));
	}

	@Test
	void pushLimit() {
		for (int i = 1; i <= 12; i++) set(STONE, PISTON.method_10079(EAST, i));
		// Twelve stones in a row all move; a thirteenth makes the push fail with null.
		assertEquals(12, piston(true).size());
		set(STONE, PISTON.method_10079(EAST, 13));
		assertNull(piston(true));
	}
}
