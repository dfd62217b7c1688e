/*
 * JUnit checks that drive the mod through the Launcher host, which is loaded once for the class.
 * Each test gets its own seed-7 server level, stone floor and player, calls game.play(player,
 * drinks, ticks), and checks effects, food, rotation, blocks and the returned figures.
 */
package com.evrevik;

import static org.junit.jupiter.api.Assertions.*;

import com.evrevik.registry.*;
import com.evrevik.util.DrunkCounter;
import launcher.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.*;

class EvrevikTest {
    private static Launcher game;
    private final ServerLevel level = new ServerLevel(7L);
    private final LocalPlayer player = Launcher.spawn(level);

    @BeforeAll
    static void load() throws Exception {
        // Before load the block holder is unbound, so get throws NullPointerException.
        assertThrows(NullPointerException.class, ModBlocks.EVREVIK::get);
        game = Launcher.load();
    }

    @Test
    void loadingFillsTheFoodAndDrinksTabOnly() {
        assertEquals("{BUILDING_BLOCKS=[], FOOD_AND_DRINKS=[evrevik:evrevik]}", game.tabs().toString());
    }

    @Test
    void drinkingOnTheServerCountsUsesUpTheBottleAndSlows() {
        String amplifiers = "";
        for (int drink = 0; drink < 5; drink++) {
            game.play(player, 1, 0);
            amplifiers += player.getEffect(ModEffects.DRUNK).getAmplifier();
        }
        // Drink counts 1 to 5 give amplifiers min(2, (count - 1) / 2) = 0, 0, 1, 1, 2.
        assertEquals("00112", amplifiers);
        assertTrue(level.isEmptyBlock(new BlockPos(0, 1, 1)));
        // At amplifier 2 with one speed modifier of amount a, getAttributeValue gives 0.1 × (1 +
        // 3a), so 0.082 matches a = -0.06.
        assertEquals(0.082, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1.0E-9);
        LocalPlayer client = new LocalPlayer(new Level(true, 7L));
        game.play(client, 1, 0);
        assertNull(client.getEffect(ModEffects.DRUNK));
        // The last drink set 1200 ticks: after 1199 the count is kept, and the tick on which the
        // effect ends resets it to 0.
        game.play(player, 0, 1199);
        assertEquals(5, DrunkCounter.get(player));
        game.play(player, 0, 1);
        assertEquals(0, DrunkCounter.get(player));
    }

    @Test
    void drunkPlayerStaggersGetsNauseaFromAmplifierOneAndHopsFromTwo() {
        // One drink and one tick already give a nonzero push.
        assertTrue(game.play(player, 1, 1)[0] > 0.0F);
        game.play(player, 2, 100);
        assertNotNull(player.getEffect(MobEffects.CONFUSION));
        boolean hopped = false;
        for (int tick = 0; tick < 1000; tick++) {
            // Two drinks on tick 0 bring the count to 5, amplifier 2.
            game.play(player, tick == 0 ? 2 : 0, 1);
            hopped |= player.getDeltaMovement().y > 0.0;
        }
        assertTrue(hopped);
        // At y 9 no block lies half a block below, so, off the ground, the still drunk player ends
        // with no push.
        player.setPos(0.5, 9.0, 0.5);
        assertEquals(0.0F, game.play(player, 0, 100)[0]);
    }

    @Test
    void vomitingFromFiveDrinksCostsFoodAndLeavesAPuddleThatDriesUp() {
        // Four drinks and 1000 ticks add no block, so there is no puddle yet.
        assertEquals(0.0F, game.play(player, 4, 1000)[5]);
        player.getFoodData().setSaturation(1.0F);
        game.play(player, 9, 0);
        for (int tick = 0; tick < 1000 && player.getFoodData().getFoodLevel() == 20; tick++) {
            game.play(player, 0, 1);
        }
        // Once the player vomits, food falls by 2 and saturation falls to 0.
        assertEquals(18, player.getFoodData().getFoodLevel());
        assertEquals(0.0F, player.getFoodData().getSaturationLevel());
        var puddle = level.entrySet().stream().filter(block -> block.getKey().y() == 1).findAny().get();
        assertFalse(puddle.getValue().canSurvive(level, new BlockPos(0, 5, 0)));
        puddle.getValue().randomTick(level, puddle.getKey(), level.random);
        assertEquals(289, level.size());
    }

    @Test
    void bottleDropsItself() throws Exception {
        var table = getClass().getResourceAsStream("/data/evrevik/loot_table/blocks/evrevik.json").readAllBytes();
        assertTrue(new String(table).contains("\"name\": \"evrevik:evrevik\""));
    }

    @Test
    void cameraSwaysAndHeadDriftsWhileDrunkUnlessPaused() {
        assertEquals(0.0F, game.play(player, 0, 20)[1]);
        float[] drunk = game.play(player, 1, 20);
        assertNotEquals(0.0F, drunk[1] * drunk[2] * drunk[3] * drunk[4]);
        assertNotEquals(0.0F, player.getYRot());
        // With one tick of the effect left, the last roll is under 0.1 either way.
        assertTrue(Math.abs(game.play(player, 0, 1179)[1]) < 0.1F);
        game.play(player, 5, 0);
        Minecraft.getInstance().pause = true;
        float yaw = player.getYRot();
        player.setXRot(90.0F);
        game.play(player, 0, 1);
        assertEquals(yaw, player.getYRot());
        Minecraft.getInstance().pause = false;
        game.play(player, 0, 1);
        assertNotEquals(yaw, player.getYRot());
        // Unpaused, yaw drifts again while the pitch set to 90 stays.
        assertEquals(90.0F, player.getXRot());
    }
}
