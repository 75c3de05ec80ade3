// Stand-in for Minecraft's identifier (namespace:path), equal by value; it also names tags here.
package net.minecraft;

public record class_2960(String namespace, String path) {
}
