// Stand-in for Minecraft's block entity; the stand-in game has none.
package net.minecraft;

public class class_2586 {
}
