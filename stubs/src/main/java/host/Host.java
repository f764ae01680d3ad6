// Stand-in host for Minecraft and Forge, not their code: loads the mod, runs a server and a client.
package host;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Consumer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

import net.minecraft.client.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.commands.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.*;

public class Host {
    public static MinecraftServer server;
    private static RegisterKeyMappingsEvent keys;
    private static final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

    public static void main(String[] args) throws Exception {
        start(new File(args.length > 0 ? args[0] : "world"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("quit"); ) {
            try { execute(line); } catch (RuntimeException e) { System.out.println("Error: " + e); }
        }
        execute("quit");
    }

    private static void load() throws Exception {
        // Only these five vanilla ids are registered, so /summon or /give with any other minecraft
        // id finds nothing, unlike Minecraft's full registries.
        DeferredRegister.REGISTRY.putAll(Map.of("minecraft:air", Items.f_41852_, "minecraft:diamond", Items.f_42415_, "minecraft:cow", EntityType.f_20557_,
                "minecraft:lightning_bolt", EntityType.f_20465_, "minecraft:fireball", EntityType.f_20463_));
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Path root = Path.of(Host.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'), false, Host.class.getClassLoader()));
        }
        for (Class<?> type : classes) if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : EVENT_BUS).register(type);
        }
        EntityAttributeCreationEvent attributes = new EntityAttributeCreationEvent();
        attributes.put(EntityType.f_20557_, new AttributeSupplier());
        EntityRenderersEvent.RegisterRenderers providers = new EntityRenderersEvent.RegisterRenderers();
        for (EntityType<?> type : List.of(EntityType.f_20557_, EntityType.f_20465_, EntityType.f_20463_)) providers.registerEntityRenderer(type, EntityRenderer::new);
        keys = new RegisterKeyMappingsEvent();
        for (Object event : List.of(new RegisterEvent(), attributes, keys, providers, new RegisterColorHandlersEvent.Block(), new RegisterColorHandlersEvent.Item())) modBus.post(event);
        providers.providers.forEach((type, provider) -> renderers.put(type, provider.create(new EntityRendererProvider.Context())));
    }

    public static void start(File world) throws Exception {
        if (keys == null) load();
        for (Object entry : DeferredRegister.REGISTRY.values()) {
            if (!(entry instanceof CreativeModeTab tab)) continue;
            System.out.println("Creative tab " + tab.title.getString() + ":");
            tab.displayItems.accept(null, item -> System.out.println("  " + item.m_41466_().getString()));
        }
        server = new MinecraftServer(world);
        ServerLevel level = server.level;
        File levelData = new File(world, "level.dat");
        if (levelData.exists()) {
            String[] times = Files.readString(levelData.toPath()).split(" ");
            level.dayTime = Long.parseLong(times[0]);
            level.gameTime = Long.parseLong(times[1]);
        }
        // Each vanilla command takes a fixed count of plain words and acts on them without checks,
        // so /time set 14000 works but /time add 14000 would also set the time here.
        vanilla("time", 2, a -> level.dayTime = Long.parseLong(a[1]));
        vanilla("weather", 1, a -> level.raining = a[0].equals("rain"));
        Map<String, Block> blocks = Map.of("air", Blocks.f_50016_, "stone", Blocks.f_50069_, "water", Blocks.f_49990_, "lava", Blocks.f_49991_);
        vanilla("setblock", 4, a -> level.blocks.put(new BlockPos(Integer.parseInt(a[0]), Integer.parseInt(a[1]), Integer.parseInt(a[2])), blocks.get(a[3])));
        vanilla("summon", 4, a -> {
            Entity entity = ((EntityType<?>) DeferredRegister.REGISTRY.get(a[0])).m_20615_(level);
            entity.m_6034_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
            level.m_7967_(entity);
        });
        vanilla("give", 2, a -> server.player(a[0]).mainHand = new ItemStack((Item) DeferredRegister.REGISTRY.get(a[1])));
        vanilla("gamemode", 2, a -> server.player(a[1]).gameMode = a[0]);
        EVENT_BUS.post(new RegisterCommandsEvent(server.dispatcher));
    }

    private static void vanilla(String name, int count, Consumer<String[]> action) {
        ArgumentBuilder<CommandSourceStack> node = Commands.m_82129_("a" + (count - 1), StringArgumentType.word()).executes(context -> {
            String[] args = new String[count];
            for (int i = 0; i < count; i++) args[i] = StringArgumentType.getString(context, "a" + i);
            action.accept(args);
            context.getSource().m_288197_(() -> Component.m_237113_(name + " " + String.join(" ", args)), true);
            return 1;
        });
        for (int i = count - 2; i >= 0; i--) node = Commands.m_82129_("a" + i, StringArgumentType.word()).then(node);
        server.dispatcher.register(Commands.m_82127_(name).requires(source -> source.m_6761_(2)).then(node));
    }

    public static void execute(String line) throws Exception {
        String[] words = line.trim().split(" +");
        ServerPlayer player = words.length > 1 ? server.player(words[1]) : null;
        switch (words[0]) {
            case "join" -> {
                server.m_11314_().add(new ServerPlayer(server, words[1]));
                System.out.println(words[1] + " joined");
            }
            case "key" -> {
                SimpleChannel.clientPlayer = player;
                for (KeyMapping key : keys.mappings) if (key.key == words[2].charAt(0)) key.click();
                EVENT_BUS.post(new InputEvent.Key());
            }
            case "sneak" -> player.crouching = words[2].equals("on");
            case "tick" -> { for (int i = 0; i < Integer.parseInt(words[1]); i++) tick(server.level); }
            case "render" -> {
                EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_SKY, new PoseStack(), 0, new Camera(server.m_11314_().get(0))));
                for (Entity entity : server.level.entities) {
                    EntityRenderer<?> renderer = renderers.get(entity.type);
                    if (renderer == null) throw new IllegalStateException("No entity renderer for " + entity);
                    System.out.println("drew " + entity + " with " + renderer.getClass().getSimpleName());
                }
            }
            case "status" -> System.out.println("[" + player + "] health " + player.health + ", fire " + player.fireTicks + ", effects "
                    + player.effects.values() + ", holding " + player.mainHand.m_41786_().getString());
            case "quit" -> {
                server.level.m_8895_().save();
                server.world.mkdirs();
                // Only the two clocks are written, as plain text, unlike Minecraft's NBT
                // level.dat.
                Files.writeString(new File(server.world, "level.dat").toPath(), server.level.dayTime + " " + server.level.gameTime);
                System.out.println("Saved " + server.world);
            }
            default -> {
                ServerPlayer sender = line.startsWith("/") ? null : server.player(words[0]);
                try {
                    // Players always get level 2 here, so they pass requires(2) checks that
                    // Minecraft refuses a non-operator, whose level is 0.
                    server.dispatcher.execute(line.substring(line.indexOf('/') + 1), new CommandSourceStack(sender, server.level, sender == null ? 4 : 2));
                } catch (Exception e) {
                    System.out.println("[" + (sender == null ? "Server" : sender) + "] Error: " + e.getMessage());
                }
            }
        }
    }

    private static void tick(ServerLevel level) {
        EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, level));
        level.gameTime++;
        level.dayTime++;
        for (ServerPlayer player : server.m_11314_()) {
            // A tick here only advances the clocks and counts down effects and fire, far less than
            // Minecraft's world tick; an effect is dropped once its duration reaches zero.
            player.effects.values().removeIf(effect -> --effect.duration <= 0);
            if (player.fireTicks > 0) player.fireTicks--;
        }
        EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
        EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
