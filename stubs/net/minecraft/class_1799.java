// Stand-in for Minecraft's item stack: a tool with some uses left; none left is an empty hand.
package net.minecraft;

public class class_1799 {

    private int uses;

    public class_1799(int uses) {
        this.uses = uses;
    }

    public boolean method_7960() {
        return uses <= 0;
    }

    void wear() {
        uses--;
    }
}
