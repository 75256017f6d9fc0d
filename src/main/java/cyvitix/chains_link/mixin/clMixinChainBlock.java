/*
 * Mixin into class_5172 that rebuilds its block states around two properties, AXIS and
 * WATERLOGGED, and ties its outline, rotation, placement and fluid behaviour to them. Placement
 * sets the axis from the placing context and the waterlogged flag from the fluid already at the
 * target position. Later reads of AXIS drive the shape and the rotation swap. A waterlogged state
 * keeps scheduling water ticks on neighbour updates and reports a water fluid state. AXIS is the
 * same class_2741 property that clMixinPistonHandler reads from chain states when deciding what
 * sticks.
 */
package cyvitix.chains_link.mixin;

import net.minecraft.class_10;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2470;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;
import net.minecraft.class_5172;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = class_5172.class, priority = 420)
public abstract class clMixinChainBlock extends class_2248 implements class_3737 {

    /**
     * Each box is a 3-unit square centred at 6.5 to 9.5 on two coordinates and spans the full 0 to
     * 16 on the third; Y_SHAPE runs along the second coordinate, Z_SHAPE the third, X_SHAPE the
     * first.
     */
    private static final class_265 Y_SHAPE = class_2248.method_9541(6.5, 0.0, 6.5, 9.5, 16.0, 9.5);
    private static final class_265 Z_SHAPE = class_2248.method_9541(6.5, 6.5, 0.0, 9.5, 9.5, 16.0);
    private static final class_265 X_SHAPE = class_2248.method_9541(0.0, 6.5, 6.5, 16.0, 9.5, 9.5);

    /**
     * Both are shared class_2741 properties, so a chain state built here answers the same
     * method_11654 lookups that clMixinPistonHandler makes with class_2741.field_12496.
     */
    private static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;
    private static final class_2746 WATERLOGGED = class_2741.field_12508;

    public clMixinChainBlock(class_4970.class_2251 settings) {
        super(settings);
        // Default state is axis field_11052 and not waterlogged; both keys must be among those
        // method_9515 adds, or setting them here fails.
        method_9590(field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11052).method_11657(WATERLOGGED, false));
    }

    @Overwrite
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // field_11051 gives Z_SHAPE and field_11048 gives X_SHAPE; field_11052 and any other value
        // fall through to Y_SHAPE.
        switch (state.method_11654(AXIS)) {
            case field_11051: {
                return Z_SHAPE;
            }
            case field_11048: {
                return X_SHAPE;
            }
            default: {
                return Y_SHAPE;
            }
        }
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Only field_11465 and field_11463 change anything, swapping field_11051 with field_11048;
        // for example a field_11051 state under field_11463 returns with field_11048, while a
        // field_11052 state comes back unchanged under every rotation.
        switch (rotation) {
            case field_11465:
            case field_11463: {
                switch (state.method_11654(AXIS)) {
                    case field_11051: {
                        return state.method_11657(AXIS, class_2350.class_2351.field_11048);
                    }
                    case field_11048: {
                        return state.method_11657(AXIS, class_2350.class_2351.field_11051);
                    }
                }
                return state;
            }
        }
        return state;
    }

    @Overwrite
    public class_2680 method_9605(class_1750 ctx) {
        // Placing the chain into water makes it waterlogged
        class_3610 fluidState = ctx.method_8045().method_8316(ctx.method_8037());
        // The fluid already at the placement position decides WATERLOGGED, compared by fluid type
        // alone.
        boolean isWaterSource = fluidState.method_15772() == class_3612.field_15910;

        // The axis is taken from the direction ctx.method_8038() reports, reduced by method_10166,
        // so it is always one of the three values the switches above handle.
        return this.method_9564()
                .method_11657(AXIS, ctx.method_8038().method_10166())
                .method_11657(WATERLOGGED, isWaterSource);

    }
    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 newState, class_1936 world, class_2338 pos, class_2338 posFrom) {
        // While waterlogged, every neighbour update schedules a field_15910 tick at this position,
        // delayed by method_15789(world), before the parent's result is returned.
        if (state.method_11654(WATERLOGGED)) {
            world.method_8405().method_8676(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return super.method_9559(state, direction, newState, world, pos, posFrom);
    }

    @Overwrite
    public void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Registering both properties here is what lets the constructor's default state and every
        // AXIS or WATERLOGGED read work.
        builder.method_11667(WATERLOGGED);
        builder.method_11667(AXIS);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // Waterlogged states report field_15910's method_15729(false) state; all others defer to
        // the parent.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
        // False for every state, position and class_10 value.
        return false;
    }
}
