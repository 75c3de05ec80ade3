// Stand-in for Fabric API's client tick events: the game fires END_CLIENT_TICK after each client tick.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.MinecraftClient;

public final class ClientTickEvents {

    private ClientTickEvents() {
    }

    public static final Event<EndTick> END_CLIENT_TICK = new Event<>(handlers -> client -> {
        for (EndTick handler : handlers) {
            handler.onEndTick(client);
        }
    });

    public interface EndTick {
        void onEndTick(MinecraftClient client);
    }
}
