// Stand-in for Minecraft's block tags.
package net.minecraft;

public final class class_3481 {

    private class_3481() {
    }

    public static final class_2960 field_15475 = new class_2960("minecraft", "logs");
}
