// Stand-in for Minecraft's client: one per process, beside its integrated server, playing its player.
package net.minecraft.client;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class MinecraftClient {

    public static MinecraftClient instance;

    public final MinecraftServer server;
    public final class_3222 field_1724;

    public MinecraftClient(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.field_1724 = player;
        instance = this;
    }

    public void execute(Runnable task) {
        task.run();
    }
}
