// Stand-in for Minecraft's server player, with the interaction manager that breaks blocks.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class class_3222 extends class_1657 {

    public final Interaction field_13974 = new Interaction();
    private final class_3218 world;

    public class_3222(class_3218 world) {
        this.world = world;
    }

    public final class Interaction {

        /** Air gives false; else the block becomes air, the held tool wears and AFTER fires. */
        public boolean method_14266(class_2338 pos) {
            class_2680 state = world.method_8320(pos);
            if (state.method_26215()) {
                return false;
            }
            world.setBlockState(pos, class_2248.AIR.state);
            mainHand.wear();
            PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, class_3222.this, pos, state, null);
            return true;
        }
    }
}
