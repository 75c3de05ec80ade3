// Stand-in for Minecraft's block: one instance per kind, knowing its tags, with a single state.
package net.minecraft;

import java.util.Set;

public class class_2248 {

    public static final class_2248 AIR = new class_2248(Set.of());

    final Set<class_2960> tags;
    public final class_2680 state = new class_2680(this);

    public class_2248(Set<class_2960> tags) {
        this.tags = tags;
    }
}
