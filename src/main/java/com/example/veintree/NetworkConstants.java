package com.example.veintree;

import net.minecraft.class_2960;

/**
 * Channel ids used by both sides; client and server must send and receive on these same values.
 */
public final class NetworkConstants {

    private NetworkConstants() {
    }

    /** Client -> server: a report that the player pressed the toggle key. */
    public static final class_2960 TOGGLE_REQUEST = new class_2960(VeinTreeMod.MOD_ID, "toggle_request");

    /** Server -> client: new toggle state value (boolean payload). */
    public static final class_2960 TOGGLE_STATE = new class_2960(VeinTreeMod.MOD_ID, "toggle_state");
}
