package com.example.veintree.client;

import com.example.veintree.NetworkConstants;

import io.netty.buffer.Unpooled;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

/**
 * Client-side initializer. Registers the configurable toggle hotkey (default: K). When the player
 * presses the key, a small packet asking the server to toggle the feature for this player is
 * sent, and the new state reported back by the server is displayed as a HUD message.
 */
public class VeinTreeClient implements ClientModInitializer {

    private static class_304 toggleKey;

    @Override
    public void onInitializeClient() {
        // Kept in a static field so the tick handler below can poll this binding. K is only the
        // default key.
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.veintree.toggle",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_K,
                "category.veintree"
        ));

        // Receive toggle state updates from the server to drive the on-screen indicator.
        ClientPlayNetworking.registerGlobalReceiver(NetworkConstants.TOGGLE_STATE,
                (client, handler, buf, responseSender) -> {
                    // The boolean is read before client.execute, so the scheduled task captures
                    // only the value, never the buffer.
                    boolean enabled = buf.readBoolean();
                    client.execute(() -> {
                        // When field_1724 is null the message is dropped. The client stores no
                        // state, so the next reply is the only way to show it again.
                        if (client.field_1724 != null) {
                            class_2561 message = class_2561.method_43470("Vein/Tree Mining: " + (enabled ? "ON" : "OFF"));
                            client.field_1724.method_7353(message, true);
                        }
                    });
                });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Loops until method_1436 returns false, and each true result sends its own empty
            // request. An even number of requests in one tick leaves the server state as it was.
            while (toggleKey.method_1436()) {
                // Ask the server to toggle; it will respond with the new state, which updates the HUD.
                ClientPlayNetworking.send(NetworkConstants.TOGGLE_REQUEST, new class_2540(Unpooled.buffer()));
            }
        });
    }
}
