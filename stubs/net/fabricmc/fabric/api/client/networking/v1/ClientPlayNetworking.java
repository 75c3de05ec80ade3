// Stand-in for Fabric API's client networking: in this one process a packet goes straight to the server.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.client.MinecraftClient;

public final class ClientPlayNetworking {

    public static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    private ClientPlayNetworking() {
    }

    public static void registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
        RECEIVERS.put(channel, handler);
    }

    /** There are no connections: handler and sender are null. */
    public static void send(class_2960 channel, class_2540 buf) {
        MinecraftClient client = MinecraftClient.instance;
        ServerPlayNetworking.RECEIVERS.get(channel).receive(client.server, client.field_1724, null, buf, null);
    }

    public interface PlayChannelHandler {
        void receive(MinecraftClient client, Object handler, class_2540 buf, PacketSender responseSender);
    }
}
