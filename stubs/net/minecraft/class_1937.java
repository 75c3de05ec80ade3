// Stand-in for Minecraft's world: block states by position, air where nothing is set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {

    public boolean field_9236;
    private final Map<class_2338, class_2680> states = new HashMap<>();

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2248.AIR.state);
    }

    public void setBlockState(class_2338 pos, class_2680 state) {
        if (state.method_26215()) {
            states.remove(pos);
        } else {
            states.put(pos, state);
        }
    }

    public int blockCount() {
        return states.size();
    }
}
