package com.example.veintree;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common (client + server) initializer for VeinTree Miner.
 *
 * <p>Registers a server-side after-break event used to vein mine ores and harvest entire trees.
 * The feature is <b>on by default</b>; it can be toggled off on the client using the configured
 * hotkey (default: K).
 */
public class VeinTreeMod implements ModInitializer {

    public static final String MOD_ID = "veintree";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("VeinTree Miner initializing - vein mining and tree harvesting are always active by default; toggle with the configured hotkey.");

        // AFTER fires once the block is already broken, so the fill starts from its neighbours and
        // never includes the origin.
        PlayerBlockBreakEvents.AFTER.register(BreakHandler::onBlockBroken);

        // Handle toggle requests from the client.
        ServerPlayNetworking.registerGlobalReceiver(NetworkConstants.TOGGLE_REQUEST,
                (server, player, handler, buf, responseSender) -> server.execute(() -> {
                    // server.execute runs this on the server thread, where block breaks are
                    // handled. The reply carries the server's own value, so the client shows what
                    // the server holds.
                    boolean newState = ToggleState.toggle(player.method_5667());
                    class_2540 out = PacketByteBufs.create();
                    out.writeBoolean(newState);
                    ServerPlayNetworking.send(player, NetworkConstants.TOGGLE_STATE, out);
                }));
    }
}
