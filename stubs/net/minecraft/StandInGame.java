// Stand-in game: the host's part only. It loads the mod through fabric.mod.json, sets up one server
// world, one player and the client, then plays the commands typed on standard input.
package net.minecraft;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.tag.convention.v1.ConventionalBlockTags;
import net.minecraft.client.MinecraftClient;
import net.minecraft.server.MinecraftServer;

import org.lwjgl.glfw.GLFW;

/**
 * Loads the mod from fabric.mod.json, running each main entrypoint and then each client one. It
 * then plays typed commands against one world, player and client: place and break blocks, set the
 * tool's uses, or press K for one tick. Bad input prints the usage line.
 */
public final class StandInGame {

    public final class_3218 world = new class_3218();
    public final class_3222 player = new class_3222(world);
    public final MinecraftClient client = new MinecraftClient(new MinecraftServer(), player);
    private final Map<String, class_2248> blocks = new HashMap<>();

    /** Creates each entrypoint that fabric.mod.json names, the main ones first, and calls it. */
    public StandInGame() throws ReflectiveOperationException {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(
                StandInGame.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    /** One block per name: a name ending _log is in the logs tag, one ending _ore in c:ores. */
    public class_2248 block(String name) {
        return blocks.computeIfAbsent(name, n -> new class_2248(n.endsWith("_log") ? Set.of(class_3481.field_15475)
                : n.endsWith("_ore") ? Set.of(ConventionalBlockTags.ORES) : Set.of()));
    }

    /** Presses the toggle key (K), then runs one client tick. */
    public void pressKey() {
        class_304.press(GLFW.GLFW_KEY_K);
        // The game's loop would fire this every tick; here a tick runs only on a key command.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    public void play(String line) {
        String[] word = line.trim().split("\\s+");
        try {
            switch (word[0]) {
                case "place" -> world.setBlockState(pos(word, 2), block(word[1]).state);
                case "tool" -> player.mainHand = new class_1799(Integer.parseInt(word[1]));
                case "break" -> {
                    int before = world.blockCount();
                    player.field_13974.method_14266(pos(word, 1));
                    System.out.println("broke " + (before - world.blockCount()));
                }
                case "key" -> pressKey();
                default -> throw new IllegalArgumentException();
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            System.out.println("commands: place BLOCK X Y Z, tool USES, break X Y Z, key");
        }
    }

    private static class_2338 pos(String[] word, int from) {
        return new class_2338(Integer.parseInt(word[from]), Integer.parseInt(word[from + 1]), Integer.parseInt(word[from + 2]));
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        StandInGame game = new StandInGame();
        Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
        while (in.hasNextLine()) {
            game.play(in.nextLine());
        }
    }
}
