// Stand-in for Fabric API's conventional block tags.
package net.fabricmc.fabric.api.tag.convention.v1;

import net.minecraft.class_2960;

public final class ConventionalBlockTags {

    private ConventionalBlockTags() {
    }

    public static final class_2960 ORES = new class_2960("c", "ores");
}
