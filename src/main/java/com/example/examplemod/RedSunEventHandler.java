/*
 * Runs the server-side sun, moon and form effects at the end of each level tick. On each new value
 * of dayCount it clears the stored eclipse flag and rolls a 10 in 100 chance to set it again. On
 * one tick in 20 it walks the level's players and applies form effects, day or night hazards,
 * eclipse mob mutations and a lava burn. lastDayProcessed and RANDOM are static and shared by all
 * levels, and EclipseSavedData always resolves to the same stored record.
 */
package com.example.examplemod;

import java.lang.reflect.Field;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber(modid = RedSunMod.MODID)
public class RedSunEventHandler {
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * A single generator serves every roll in this class, across all players and levels.
     */
    private static final Random RANDOM = new Random();
    /**
     * Shared by every level, so the first level ticking on a new day claims it and other levels
     * skip that day's roll. -1 until the first tick after a start, which takes the day it finds
     * as already processed, so only a real day boundary clears and rolls.
     */
    private static long lastDayProcessed = -1;

    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        // Only END-phase ticks of a ServerLevel get past this check. The pattern also binds level
        // for the rest of the method.
        if (event.phase == TickEvent.Phase.END && !event.level.m_5776_() && event.level instanceof ServerLevel level) {
            // Integer division: a value of 30000 gives dayCount 1, and 23999 gives 0.
            long dayCount = level.m_46468_() / 24000L;

            if (lastDayProcessed == -1) lastDayProcessed = dayCount;
            // The old eclipse is cleared before the roll, so a boundary whose roll fails leaves no
            // eclipse. When the roll succeeds, both sends can go out on the same boundary, false
            // and then true.
            if (dayCount != lastDayProcessed) {
                lastDayProcessed = dayCount;
                EclipseSavedData data = EclipseSavedData.get(level);
                if (data.isEclipseActive()) {
                    data.setEclipseActive(false);
                    ModMessages.sendToAllPlayers(new SyncEclipsePacket(false));
                }

                // nextInt(100) yields 0 to 99, so only 0 to 9 pass: 10 in 100 per boundary.
                if (RANDOM.nextInt(100) < 10) {
                    data.setEclipseActive(true);
                    // Only this level's players get the chat line, while the packet goes to all
                    // players.
                    level.m_6907_().forEach(p -> 
                        p.m_213846_(Component.m_237113_("§5A Lunar Eclipse will occur tonight..."))
                    );
                    ModMessages.sendToAllPlayers(new SyncEclipsePacket(true));
                }
            }

            // The day check above runs on every tick. From here on, work runs only when this
            // counter is a multiple of 20.
            if (level.m_46467_() % 20 != 0) return;

            // The catch wraps the whole player loop. An exception for one player skips every later
            // player for this tick, and it is logged rather than thrown out of the tick event.
            try {
            long time = level.m_46468_() % 24000L;
            // Within-day value below 12000 counts as day: 30000 % 24000 = 6000, so day; 18000
            // counts as night.
            boolean isDay = time < 12000;
            boolean isEclipse = EclipseSavedData.get(level).isEclipseActive();

            for (ServerPlayer player : level.m_6907_()) {
                // Sync eclipse state to each client periodically
                if (level.m_46467_() % 100 == 0) {
                    ModMessages.sendToPlayer(new SyncEclipsePacket(isEclipse), player);
                }

                    // Form effects are applied before the continue below, so they also reach
                    // players that the continue skips.
                    handleTransformations(level, player);

                    if (player.m_7500_() || player.m_5833_()) continue;

                    // The day and night branches exclude each other. Eclipse mutations run only at
                    // night, even when the flag is already set during the day.
                    if (isDay) {
                        handleRedSun(level, player);
                        handleSolarStorm(level, player);
                    } else {
                        handleLunarMoon(level, player, isEclipse);
                        if (isEclipse) {
                            handleEclipseMutations(level, player);
                        }
                    }
                    
                    // Runs for every player that reaches this point, day or night.
                    handleEnvironmentalHazards(level, player);
                }
            } catch (Exception e) {
                LOGGER.error("Error in RedSunEventHandler: ", e);
            }
        }
    }

    private static void handleTransformations(ServerLevel level, ServerPlayer player) {
        String form = TransformationData.get(level).getForm(player.m_20148_());
        // Only an exact "none" skips everything. The effects last 40 ticks and are reapplied every
        // 20, so they never lapse while a form is set, and they wear off within 40 ticks after it
        // becomes none.
        if (form.equals("none")) return;

        // Server-side gameplay effects
        // Speed II
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 40, 1, false, false));
        
        // Jump Boost II
        player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 40, 1, false, false));
        
        // Night Vision
        player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 0, false, false));

        // Only the prefix is tested, so fox_full and fox_hybrid get the same extras, and likewise
        // for cat.
        if (form.startsWith("fox")) {
            // Resistance II
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 1, false, false));
            // Strength
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 40, 0, false, false));
        } else if (form.startsWith("cat")) {
            // Slow Falling
            player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 40, 0, false, false));
            // Invisibility while crouching
            if (player.m_6047_()) {
                // Reapplied only while crouching, so after standing up the effect can last up to
                // 40 more ticks.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 40, 0, false, false));
            }
        }
    }

    private static void handleRedSun(ServerLevel level, ServerPlayer player) {
        // Damage while standing in rain
        if (level.m_46758_(player.m_20183_())) {
            // 1 damage per pass, that is every 20 ticks while the check holds.
            player.m_6469_(level.m_269111_().m_269425_(), 1.0f);
        }
        
        // Slightly randomized scorching effect
        if (RANDOM.nextInt(100) < 10) {
            // 10 in 100 per pass, about once every 10 passes or 200 ticks on average.
            player.m_20254_(3);
            player.m_240418_(Component.m_237113_("§cThe Red Sun burns..."), true);
        }

        // Rare Red Sun meteor
        if (RANDOM.nextInt(300) == 0) {
            // 1 in 300 per pass, and only during the day branch.
            spawnMeteor(level, player, false);
        }
    }

    private static void handleSolarStorm(ServerLevel level, ServerPlayer player) {
        // Solar Storms strike lightning around the player
        if (RANDOM.nextInt(500) == 0) {
            // 1 in 500 per pass. When it hits, five bolts fall at random x and z offsets of -10 to
            // 9 around the player, at the player's own y.
            player.m_213846_(Component.m_237113_("§6A Solar Storm is passing through!"));
            for (int i = 0; i < 5; i++) {
                BlockPos pos = player.m_20183_().m_7918_(RANDOM.nextInt(20) - 10, 0, RANDOM.nextInt(20) - 10);
                LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
                // A null result from creating the bolt is skipped rather than added.
                if (bolt != null) {
                    bolt.m_20219_(Vec3.m_82539_(pos));
                    level.m_7967_(bolt);
                }
            }
        }
    }

    private static void handleLunarMoon(ServerLevel level, ServerPlayer player, boolean isEclipse) {
        // Damage while in water, heavier during an eclipse
        if (player.m_20069_()) {
            player.m_6469_(level.m_269111_().m_269425_(), isEclipse ? 2.0f : 1.0f);
        }

        // Under open sky, random damage and a nearby lightning strike
        if (level.m_45527_(player.m_20183_())) {
            // Bounds for nextInt: during an eclipse the roll hits 1 in 10 per pass and deals 3
            // damage, otherwise 1 in 40 and 1 damage.
            int chance = isEclipse ? 10 : 40;
            if (RANDOM.nextInt(chance) == 0) {
                player.m_6469_(level.m_269111_().m_269251_(), isEclipse ? 3.0f : 1.0f);
                LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
                if (bolt != null) {
                    // The bolt lands at x and z offsets of -5 to 4 from the player, so it may miss
                    // them.
                    bolt.m_20219_(Vec3.m_82539_(player.m_20183_().m_7918_(RANDOM.nextInt(10) - 5, 0, RANDOM.nextInt(10) - 5)));
                    level.m_7967_(bolt);
                }
            }
        }

        // Eclipse Meteor (Higher drop rate and stronger)
        if (isEclipse && RANDOM.nextInt(100) == 0) {
            // 1 in 100 per pass, and only at night while the eclipse flag is set.
            spawnMeteor(level, player, true);
        }
    }

    private static void spawnMeteor(ServerLevel level, ServerPlayer player, boolean isEclipseMeteor) {
        // The spawn point is 40 blocks above the player, offset -10 to 9 on x and z. Both kinds
        // start there with velocity (0, -1, 0).
        BlockPos pos = player.m_20183_().m_7918_(RANDOM.nextInt(20) - 10, 40, RANDOM.nextInt(20) - 10);
        if (isEclipseMeteor) {
            EclipseMeteorEntity meteor = new EclipseMeteorEntity(ModEntities.ECLIPSE_METEOR.get(), level);
            meteor.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
            meteor.m_20334_(0, -1, 0);
            meteor.f_36814_ = -0.1;
            // Explosion power is private, so set it through reflection
            try {
                // Field looked up by its SRG name, the name it has at run time.
                Field field = LargeFireball.class.getDeclaredField("f_37197_");
                field.setAccessible(true);
                // If the lookup or the set throws, the error is logged and the meteor still spawns
                // with the power its constructor gave it.
                field.setInt(meteor, 10);
            } catch (Exception e) {
                LOGGER.error(e);
            }
            level.m_7967_(meteor);
        } else {
            LargeFireball fireball = new LargeFireball(EntityType.f_20463_, level);
            fireball.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
            fireball.m_20334_(0, -1, 0);
            fireball.f_36814_ = -0.1;
            level.m_7967_(fireball);
        }
    }

    private static void handleEclipseMutations(ServerLevel level, ServerPlayer player) {
        // Occasional mutation of passive mobs near the player
        level.m_45976_(Animal.class, player.m_20191_().m_82400_(20)).forEach(animal -> {
            if (RANDOM.nextInt(50) == 0) {
                BlockPos pos = animal.m_20183_();
                // The position is read before removal. The mutant reuses that position and the two
                // angles read from the animal, so it appears where the animal stood.
                animal.m_146870_();
                SkinnyWalkerEntity mutant = ModEntities.SKINNY_WALKER.get().m_20615_(level);
                if (mutant != null) {
                    mutant.m_7678_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), animal.m_146908_(), animal.m_146909_());
                    level.m_7967_(mutant);
                }
            }
        });
    }

    private static void handleEnvironmentalHazards(ServerLevel level, ServerPlayer player) {
        // Set players near lava on fire
        BlockPos pos = player.m_20183_();
        boolean nearLava = false;
        // Scans the box from (-2,-1,-2) to (2,2,2) around the player, 5 by 4 by 5 or 100
        // positions, stopping at the first match.
        for (BlockPos p : BlockPos.m_121940_(pos.m_7918_(-2, -1, -2), pos.m_7918_(2, 2, 2))) {
            if (level.m_8055_(p).m_60713_(Blocks.f_49991_)) {
                nearLava = true;
                break;
            }
        }
        if (nearLava) {
            // Reapplied on every pass while the player stays near, so the burn keeps going as long
            // as the lava is in range.
            player.m_20254_(2);
        }
    }
}
