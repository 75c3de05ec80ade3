// Stand-in for Minecraft's player.
package net.minecraft;

import java.util.UUID;

public class class_1657 {

    private final UUID id = UUID.randomUUID();
    public boolean spectator;
    public class_1799 mainHand = new class_1799(0);

    public UUID method_5667() {
        return id;
    }

    public boolean method_7325() {
        return spectator;
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    /** Prints the message; one for the action bar is marked so. */
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "[action bar] " : "") + message.string());
    }
}
