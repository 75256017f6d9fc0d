/*
 * Mixin into class_2674 (priority 419) that makes field_23985 blocks sticky for piston moves but
 * only along their own AXIS. isBlockSticky is short-circuited for them, method_11540 is replaced
 * with a version that uses isAdjacentBlockStuck for each backward step, and method_23675 always
 * answers false. field_12245 collects positions to move, capped at 12, in order along the push,
 * while field_12246 gathers field_15971 positions met ahead. An injection into
 * canMoveAdjacentBlock fails the move when a stuck neighbour cannot itself be added through
 * method_11540.
 */
package cyvitix.chains_link.mixin;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2665;
import net.minecraft.class_2674;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3619;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(value = class_2674.class, priority = 419)
public abstract class clMixinPistonHandler {
    @Shadow @Final
    private class_1937 field_12249;
    @Shadow @Final
    private class_2338 field_12250;
    @Shadow @Final
    private class_2350 field_12243;

    @Shadow private final List<class_2338> field_12245 = Lists.newArrayList();

    @Shadow private final List<class_2338> field_12246 = Lists.newArrayList();

    /**
     * Mixin ignores shadow bodies; calls bind to the target class's own method_23367.
     */
    @Shadow private static boolean method_23367(class_2248 block) {
        return method_23367(block);
    }

    /**
     * Runs at the start of isBlockSticky: field_23985 returns true and cancels, every other block
     * falls through to the original code.
     */
    @Inject(method = "isBlockSticky", at = @At("HEAD"), cancellable = true)
    private static void claddChainsSticky(class_2248 block, CallbackInfoReturnable<Boolean> callback) {
        // Chains count as sticky blocks for pistons
        if (block == class_2246.field_23985) {
            callback.setReturnValue(true);
            callback.cancel();
        }
    }

    /**
     * Decides whether state2 moves with state along dir; field_21211 and field_10030 never stick
     * to each other in either order. Example: a field_23985 state with axis field_11052 pushed
     * along a horizontal dir returns false before method_23367 is consulted.
     */
    private static boolean isAdjacentBlockStuck(class_2680 state, class_2680 state2, class_2350 dir) {
        class_2248 block = state.method_26204();
        class_2248 block2 = state2.method_26204();
        if (block == class_2246.field_21211 && block2 == class_2246.field_10030) {
            return false;
        }
        if (block == class_2246.field_10030 && block2 == class_2246.field_21211) {
            return false;
        }
        // Chains only stick along their own axis
        if (block == class_2246.field_23985
                && state.method_11654(class_2741.field_12496) != dir.method_10166()) {
            return false;
        }
        // When the first block is field_21211 or field_10030, a second chain's axis is not checked
        // and the method_23367 test decides.
        if (block2 == class_2246.field_23985
                && block != class_2246.field_21211 && block != class_2246.field_10030) {
            if (state2.method_11654(class_2741.field_12496) != dir.method_10166()) {
                return false;
            }
        }
        return method_23367(block) || method_23367(block2);
    }

    @Overwrite
    private boolean method_11540(class_2338 pos, class_2350 dir) {
        // Reads the state at pos through World.getBlockState, the same call the injection below
        // targets.
        class_2680 blockState = field_12249.method_8320(pos);
        class_2248 block = blockState.method_26204();

        // Empty, immovable with flag false, the piston position field_12250, or already listed:
        // each counts as success and adds nothing.
        if (blockState.method_26215()) {
            return true;
        }
        if (!class_2665.method_11484(blockState, field_12249, pos, field_12243, false, dir)) {
            return true;
        }
        if (pos.equals(field_12250)) {
            return true;
        }
        if (field_12245.contains(pos)) {
            return true;
        }
        // distance counts the run from pos backwards, opposite field_12243; the cap of 12 applies
        // to distance plus what field_12245 already holds.
        int distance = 1;
        if (distance + field_12245.size() > 12) {
            return false;
        }
        // Example: pos is sticky and the block behind it is a movable field_23985 whose axis
        // matches field_12243, so isAdjacentBlockStuck holds and distance becomes 2; the walk
        // stops before any empty, unstuck, immovable or field_12250 position.
        while (method_23367(block)) {
            class_2338 blockPos = pos.method_10079(field_12243.method_10153(), distance);
            class_2680 previousState = blockState;
            blockState = field_12249.method_8320(blockPos);
            block = blockState.method_26204();
            if (blockState.method_26215()
                    || !isAdjacentBlockStuck(previousState, blockState, field_12243)
                    || !class_2665.method_11484(blockState, field_12249, blockPos, field_12243, false, field_12243.method_10153())
                    || blockPos.equals(field_12250)) break;
            distance++;

            if (distance + field_12245.size() > 12) return false;
        }
        int addedCount = 0;
        // Adds the trailing run farthest first, ending with pos at offset 0, so field_12245 keeps
        // the order of movement.
        for (int offset = distance - 1; offset >= 0; offset--) {
            field_12245.add(pos.method_10079(field_12243.method_10153(), offset));
            addedCount++;
        }
        // Then walks forward from pos along field_12243, one block per pass.
        int offset = 1;
        while (true) {
            class_2338 blockPos2 = pos.method_10079(field_12243, offset);
            int existingIndex = field_12245.indexOf(blockPos2);
            // Meeting an already listed position, method_11539 reorders the list with addedCount,
            // and every listed sticky block up to existingIndex + addedCount must pass
            // method_11538 or the whole move fails.
            if (existingIndex > -1) {
                method_11539(addedCount, existingIndex);
                for (int index = 0; index <= existingIndex + addedCount; index++) {
                    class_2338 blockPos3 = field_12245.get(index);
                    if (method_23367(field_12249.method_8320(blockPos3).method_26204()) && !method_11538(blockPos3)) {
                        return false;
                    }
                }
                return true;
            }
            blockState = field_12249.method_8320(blockPos2);
            if (blockState.method_26215()) return true;
            // A forward block that cannot be moved with flag true, or that is field_12250 itself,
            // fails the move.
            if (!class_2665.method_11484(blockState, field_12249, blockPos2, field_12243, true, field_12243)
                    || blockPos2.equals(field_12250)) {
                return false;
            }
            // field_15971 blocks go to field_12246 instead of field_12245 and end the scan
            // successfully.
            if (blockState.method_26223() == class_3619.field_15971) {
                field_12246.add(blockPos2);
                return true;
            }
            // The cap is checked before each forward addition, so with 12 already listed the next
            // block fails.
            if (field_12245.size() >= 12) {
                return false;
            }
            field_12245.add(blockPos2);
            addedCount++;
            offset++;
        }
    }

    @Overwrite
    private static boolean method_23675(class_2248 block, class_2248 block2) {
        // False for every pair of blocks.
        return false;
    }

    @Shadow
    private boolean method_11538(class_2338 blockPos) {
        return method_11538(blockPos);
    }

    @Shadow
    private void method_11539(int from, int to) {
    }

    /**
     * Runs right after the second getBlockState result is assigned in canMoveAdjacentBlock;
     * CAPTURE_FAILHARD makes a mismatch between the captured locals and this parameter list an
     * error when the mixin applies.
     */
    @Inject(method = "canMoveAdjacentBlock",
            at = @At(value = "INVOKE_ASSIGN",
                     target = "Lnet/minecraft/world/World;getBlockState(Lnet/minecraft/util/math/BlockPos;)Lnet/minecraft/block/BlockState;",
                     ordinal = 1), cancellable = true,
            locals = LocalCapture.CAPTURE_FAILHARD)
    private void clAdjacentBlockStuck(class_2338 pos, CallbackInfoReturnable<Boolean> callback,
                                      class_2680 blockState, class_2350[] directions, int i, int j,
                                      class_2350 direction, class_2338 blockPos, class_2680 adjacentState) {
        // Only forces false when the neighbour is stuck and method_11540 cannot add it; otherwise
        // the original loop continues.
        if (isAdjacentBlockStuck(blockState, adjacentState, direction) && !method_11540(blockPos, direction))
            callback.setReturnValue(false);
    }
}
