package com.example.veintree;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps track of which players currently have the feature enabled. The feature is ON by default,
 * so we store a set of players who have explicitly disabled it.
 */
public final class ToggleState {

    /**
     * An absent id means enabled, so players who never toggled need no entry.
     */
    private static final Set<UUID> DISABLED = ConcurrentHashMap.newKeySet();

    private ToggleState() {
    }

    public static boolean isEnabled(UUID playerId) {
        return !DISABLED.contains(playerId);
    }

    /** Toggles the feature for the player and returns the new enabled state. */
    public static boolean toggle(UUID playerId) {
        // remove returns true only if the id was present, meaning the player was disabled and is
        // now enabled.
        if (DISABLED.remove(playerId)) {
            return true;
        } else {
            DISABLED.add(playerId);
            return false;
        }
    }
}
