// Stand-in for Minecraft's block state.
package net.minecraft;

public class class_2680 {

    private final class_2248 block;

    class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_26164(class_2960 tag) {
        return block.tags.contains(tag);
    }

    /**
     * Only AIR counts as air here; in Minecraft cave air and void air do too.
     */
    public boolean method_26215() {
        return block == class_2248.AIR;
    }
}
