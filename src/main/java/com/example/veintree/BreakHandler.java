/*
 * Reacts on the server side to a finished block break by collecting the connected blocks that
 * match the broken one and breaking them for the player. onBlockBroken filters the event and picks
 * tree mode or vein mode from the broken state's tags. It then hands the origin to floodFill,
 * whose result list breakAll works through in order. floodFill searches all 26 surrounding cells
 * breadth-first up to a size cap. A shared set of player ids marks a harvest in progress so that
 * the breaks breakAll makes do not start nested harvests.
 */
package com.example.veintree;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.tag.convention.v1.ConventionalBlockTags;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;

/**
 * Server-side logic that decides when a broken block should trigger a vein mine / tree harvest and
 * then performs it. Always active when a player has the feature enabled (which it is by default).
 */
public final class BreakHandler {

    /**
     * Caps count only extra blocks: the origin is marked visited but never added to the found
     * list.
     */
    private static final int MAX_VEIN_SIZE = 64;
    private static final int MAX_TREE_SIZE = 256;

    /**
     * Built once when the class loads and holds 26 offsets: the 3x3x3 cube without its centre.
     */
    private static final class_2338[] NEIGHBOR_OFFSETS = buildNeighborOffsets();

    // Guards against re-entrant breaking while we programmatically break extra blocks.
    private static final Set<UUID> PROCESSING = new HashSet<>();

    private BreakHandler() {
    }

    public static void onBlockBroken(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity) {
        if (world.field_9236) {
            return;
        }
        if (!(world instanceof class_3218 serverWorld)) {
            return;
        }
        if (!(player instanceof class_3222 serverPlayer)) {
            return;
        }
        if (player.method_7325()) {
            return; // spectators don't trigger the feature
        }

        UUID playerId = player.method_5667();
        if (!ToggleState.isEnabled(playerId)) {
            return;
        }
        // Without this check, every block breakAll breaks would start its own flood fill from that
        // position.
        if (PROCESSING.contains(playerId)) {
            return;
        }

        boolean isLog = state.method_26164(class_3481.field_15475);
        boolean isOre = state.method_26164(ConventionalBlockTags.ORES);
        if (!isLog && !isOre) {
            return;
        }

        PROCESSING.add(playerId);
        try {
            // A state carrying both tags takes tree mode, because isLog is checked first.
            if (isLog) {
                harvestTree(serverWorld, pos, serverPlayer);
            } else {
                veinMine(serverWorld, pos, state.method_26204(), serverPlayer);
            }
        } finally {
            // Removal sits in finally so that an exception during breaking cannot leave the player
            // permanently marked as in progress.
            PROCESSING.remove(playerId);
        }
    }

    private static void veinMine(class_3218 world, class_2338 origin, class_2248 targetBlock, class_3222 player) {
        // Vein mode accepts only the exact block of the broken state, while tree mode accepts any
        // state with the tag that selected it.
        List<class_2338> toBreak = floodFill(world, origin, state -> state.method_26204() == targetBlock, MAX_VEIN_SIZE);
        breakAll(world, player, toBreak);
    }

    private static void harvestTree(class_3218 world, class_2338 origin, class_3222 player) {
        List<class_2338> toBreak = floodFill(world, origin, state -> state.method_26164(class_3481.field_15475), MAX_TREE_SIZE);
        breakAll(world, player, toBreak);
    }

    /**
     * Returns the positions in breadth-first order, nearest first, so a cap cuts off the farthest
     * blocks.
     */
    private static List<class_2338> floodFill(class_3218 world, class_2338 origin, StateMatcher matcher, int cap) {
        Set<class_2338> visited = new HashSet<>();
        Deque<class_2338> queue = new ArrayDeque<>();
        List<class_2338> found = new ArrayList<>();

        visited.add(origin);
        queue.add(origin);

        while (!queue.isEmpty() && found.size() < cap) {
            class_2338 current = queue.poll();
            for (class_2338 offset : NEIGHBOR_OFFSETS) {
                class_2338 next = current.method_10081(offset);
                // Non-matching positions also stay in visited, so each cell is read at most once.
                if (!visited.add(next)) {
                    continue;
                }
                class_2680 state = world.method_8320(next);
                if (matcher.matches(state)) {
                    found.add(next);
                    queue.add(next);
                    // With a cap of 64, the 64th match ends the offset loop, and the outer loop
                    // condition then stops the search.
                    if (found.size() >= cap) {
                        break;
                    }
                }
            }
        }
        return found;
    }

    private static void breakAll(class_3218 world, class_3222 player, List<class_2338> positions) {
        for (class_2338 pos : positions) {
            // Stop early if the player's tool is no longer usable (durability check).
            class_1799 tool = player.method_6047();
            // Read before the break, so an item that breaks on this block is detected; if the hand
            // was empty from the start, the loop never stops early.
            boolean hadTool = !tool.method_7960();
            // Positions can change between the fill and this loop, so each one is re-read, and
            // states passing this check are skipped.
            if (world.method_8320(pos).method_26215()) {
                continue;
            }
            player.field_13974.method_14266(pos);
            if (hadTool && player.method_6047().method_7960()) {
                break; // tool broke
            }
        }
    }

    private static class_2338[] buildNeighborOffsets() {
        List<class_2338> offsets = new ArrayList<>();
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -1; dz <= 1; dz++) {
                    // Skipping the zero offset stops a cell from counting as its own neighbour.
                    if (dx == 0 && dy == 0 && dz == 0) continue;
                    offsets.add(new class_2338(dx, dy, dz));
                }
            }
        }
        return offsets.toArray(new class_2338[0]);
    }

    /**
     * Lets floodFill take either mode's test without knowing which mode is running.
     */
    private interface StateMatcher {
        boolean matches(class_2680 state);
    }
}
