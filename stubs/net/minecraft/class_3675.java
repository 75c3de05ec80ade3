// Stand-in for Minecraft's input utilities.
package net.minecraft;

public final class class_3675 {

    private class_3675() {
    }

    /** Kinds of key codes; field_1668 is a keyboard key. */
    public enum class_307 {
        field_1668
    }
}
