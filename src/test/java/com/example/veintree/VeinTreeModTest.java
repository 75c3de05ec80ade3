package com.example.veintree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Set;

import net.fabricmc.fabric.api.tag.convention.v1.ConventionalBlockTags;
import net.minecraft.StandInGame;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3481;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod as the stand-in game loads it; each test builds in its own corner of the one world. */
class VeinTreeModTest {

    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    private static StandInGame game;

    @BeforeAll
    static void start() throws Exception {
        game = new StandInGame();
        System.setOut(new PrintStream(OUT, true));
    }

    private static void place(String block, int x, int y, int z) {
        game.world.setBlockState(new class_2338(x, y, z), game.block(block).state);
    }

    /** Returns how many blocks left the world. */
    private static int breakAt(int x, int y, int z) {
        // The mod's extra breaks run inside the AFTER event of this one call, so the drop in count
        // covers the first block and every chained one.
        int before = game.world.blockCount();
        game.player.field_13974.method_14266(new class_2338(x, y, z));
        return before - game.world.blockCount();
    }

    private static boolean stands(int x, int y, int z) {
        return !game.world.method_8320(new class_2338(x, y, z)).method_26215();
    }

    @Test
    void veinFallsWholeThroughFacesEdgesAndCorners() {
        place("iron_ore", 0, 0, 0);
        place("iron_ore", 1, 0, 0);
        place("iron_ore", 2, 1, 0);
        place("iron_ore", 3, 2, 1);
        place("gold_ore", 0, 1, 0);
        place("stone", -1, 0, 0);
        // Iron chains by face, by edge (1,0,0 to 2,1,0) and by corner (2,1,0 to 3,2,1), while gold
        // and stone are other blocks, so 4 fall.
        assertEquals(4, breakAt(0, 0, 0));
        assertTrue(stands(0, 1, 0) && stands(-1, 0, 0));
    }

    @Test
    void treeOfTwoLogKindsFallsAndLeavesStay() {
        place("oak_log", 100, 0, 0);
        place("oak_log", 100, 1, 0);
        place("birch_log", 101, 2, 1);
        place("oak_leaves", 100, 2, 0);
        // Birch at 101,2,1 touches the second oak only by a corner and still joins, so 3 logs
        // fall; the leaves carry no log tag.
        assertEquals(3, breakAt(100, 0, 0));
        assertTrue(stands(100, 2, 0));
    }

    @Test
    void keyTogglesOffAndOnAgain() {
        place("iron_ore", 200, 0, 0);
        place("iron_ore", 201, 0, 0);
        OUT.reset();
        game.pressKey();
        assertEquals("[action bar] Vein/Tree Mining: OFF", OUT.toString().trim());
        assertEquals(1, breakAt(200, 0, 0));
        OUT.reset();
        // Switching back on leaves the toggle as the other tests expect it.
        game.pressKey();
        assertEquals("[action bar] Vein/Tree Mining: ON", OUT.toString().trim());
    }

    @Test
    void capsCountOnlyTheBlocksBeyondTheFirst() {
        for (int x = 0; x < 70; x++) {
            place("iron_ore", x, 0, 300);
        }
        for (int y = 0; y < 260; y++) {
            place("oak_log", 0, y, 400);
        }
        // The first block plus 64 more ores, and the first plus 256 more logs.
        assertEquals(65, breakAt(0, 0, 300));
        assertEquals(257, breakAt(0, 0, 400));
    }

    @Test
    void breakingToolStopsTheFill() {
        for (int x = 0; x < 10; x++) {
            place("iron_ore", x, 0, 500);
        }
        game.player.mainHand = new class_1799(3);
        // Each break wears the tool by one, so after the third it has no uses left and the fill
        // stops.
        assertEquals(3, breakAt(0, 0, 500));
        game.player.mainHand = new class_1799(0);
    }

    @Test
    void spectatorTriggersNothing() {
        place("iron_ore", 0, 0, 600);
        place("iron_ore", 1, 0, 600);
        game.player.spectator = true;
        assertEquals(1, breakAt(0, 0, 600));
        game.player.spectator = false;
    }

    @Test
    void blockInBothTagsIsHarvestedAsTree() {
        class_2248 both = new class_2248(Set.of(class_3481.field_15475, ConventionalBlockTags.ORES));
        game.world.setBlockState(new class_2338(0, 0, 700), both.state);
        place("oak_log", 1, 0, 700);
        // Tagged as a log, the block fills as a tree and takes the neighbouring oak log with it.
        assertEquals(2, breakAt(0, 0, 700));
    }
}
