/*
 * Mixin into class_3749 that gives it HANGING and WATERLOGGED properties, vertical-only placement,
 * and a support check switched by chains.isLanternGravity. method_16370 turns HANGING into a
 * direction, and both the support check and the neighbour update use the opposite of that
 * direction as the supporting side. When the flag is false, any position passes the check, so
 * placement succeeds on the first vertical candidate and updates never remove the block. When
 * true, a neighbour update from the supporting side replaces the block with field_10124's default
 * state once support is gone.
 */
package cyvitix.chains_link.mixin;

import cyvitix.chains_link.chains;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3619;
import net.minecraft.class_3737;
import net.minecraft.class_3749;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(class_3749.class)
public class clMixinLanternBlock extends class_2248 implements class_3737 {

	private static final class_2746 HANGING = class_2741.field_16561;
	private static final class_2746 WATERLOGGED = class_2741.field_12508;

	public clMixinLanternBlock(class_4970.class_2251 settings) {
		super(settings);
		// Default state is not hanging and not waterlogged; both keys come from method_9515.
		method_9590(field_10647.method_11664().method_11657(HANGING, false).method_11657(WATERLOGGED, false));
	}

	@Overwrite
	public class_2680 method_9605(class_1750 ctx) {
		class_3610 fluidState = ctx.method_8045().method_8316(ctx.method_8037());
		// As in clMixinChainBlock, the fluid type at the placement position alone sets
		// WATERLOGGED.
		boolean isWaterSource = fluidState.method_15772() == class_3612.field_15910;

		// Only directions on axis field_11052 are tried, in ctx.method_7718() order; HANGING is
		// true exactly for field_11036, and the first candidate that method_26184 accepts at the
		// position wins.
		for (class_2350 direction : ctx.method_7718()) {
			if (direction.method_10166() == class_2350.class_2351.field_11052) {
				class_2680 blockState = this.method_9564().method_11657(HANGING, direction == class_2350.field_11036).method_11657(WATERLOGGED, isWaterSource);
				if (blockState.method_26184(ctx.method_8045(), ctx.method_8037())) {
					return blockState;
				}
			}
		}

		// Null when no vertical candidate passes method_26184.
		return null;
	}

	@Overwrite
	public class_3619 method_9527(class_2680 state) {
		// Returns field_15974 for every state.
		return class_3619.field_15974;
	}

	@Overwrite
	public static class_2350 method_16370(class_2680 state) {
		// HANGING true gives field_11033, false gives field_11036; callers use the opposite as the
		// side the block rests against.
		return state.method_11654(HANGING) ? class_2350.field_11033 : class_2350.field_11036;
	}
	@Overwrite
	public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
		// The flag starts false in chains, so by default this check passes everywhere.
		if (!chains.isLanternGravity){
			return true;
		} else {
			// Example: with HANGING true, method_16370 gives field_11033, its opposite is
			// field_11036, and the neighbour one step that way is tested by method_20044 on its
			// field_11033 face.
			class_2350 direction = method_16370(state).method_10153();
			return class_2248.method_20044(world, pos.method_10093(direction), direction.method_10153());
		}
	}
	@Override
	@Overwrite
	public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 newState, class_1936 world, class_2338 pos, class_2338 posFrom) {
		if (state.method_11654(WATERLOGGED)) {
			world.method_8405().method_8676(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
		}
		// The water tick above is scheduled first even when the block is then replaced;
		// replacement happens only for updates arriving from the supporting side while
		// method_26184 fails, and every other update goes to the parent.
		return method_16370(state).method_10153() == direction && !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, direction, newState, world, pos, posFrom);
	}

	@Overwrite
	public void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(HANGING);
		// Both properties must be registered for the defaults and the WATERLOGGED reads above.
		builder.method_11667(WATERLOGGED);
	}

	@Override
	public class_3610 method_9545(class_2680 state) {
		// Waterlogged states report still water; others defer to the parent.
		return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
	}
}
