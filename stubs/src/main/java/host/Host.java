// Stand-in host for Minecraft and Forge, not their code: loads the mod as FML does, runs one server
// and one client, and takes its input lines from standard input.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Stream;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

import net.minecraft.client.Camera;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegisterEvent;

public class Host {
    public static MinecraftServer server;
    private static RegisterKeyMappingsEvent keys;
    private static final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private static final Map<String, Block> BLOCKS = Map.of("air", Blocks.f_50016_, "stone", Blocks.f_50069_, "water", Blocks.f_49990_, "lava", Blocks.f_49991_);

    public static void main(String[] args) throws Exception {
        start(new File(args.length > 0 ? args[0] : "world"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("quit"); ) {
            try {
                execute(line);
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
        }
        execute("quit");
    }

    private static void load() throws Exception {
        if (keys != null) return;
        DeferredRegister.REGISTRY.putAll(Map.of("minecraft:air", Items.f_41852_, "minecraft:diamond", Items.f_42415_, "minecraft:cow", EntityType.f_20557_,
                "minecraft:lightning_bolt", EntityType.f_20465_, "minecraft:fireball", EntityType.f_20463_));
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Path root = Path.of(Host.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.');
                classes.add(Class.forName(name, false, Host.class.getClassLoader()));
            }
        }
        for (Class<?> type : classes) if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        }
        modBus.post(new RegisterEvent());
        EntityAttributeCreationEvent attributes = new EntityAttributeCreationEvent();
        attributes.put(EntityType.f_20557_, new AttributeSupplier());
        modBus.post(attributes);
        RegisterKeyMappingsEvent keyMappings = new RegisterKeyMappingsEvent();
        modBus.post(keyMappings);
        EntityRenderersEvent.RegisterRenderers providers = new EntityRenderersEvent.RegisterRenderers();
        for (EntityType<?> type : List.of(EntityType.f_20557_, EntityType.f_20465_, EntityType.f_20463_)) providers.registerEntityRenderer(type, EntityRenderer::new);
        modBus.post(providers);
        providers.providers.forEach((type, provider) -> renderers.put(type, provider.create(new EntityRendererProvider.Context())));
        modBus.post(new RegisterColorHandlersEvent.Block());
        modBus.post(new RegisterColorHandlersEvent.Item());
        keys = keyMappings;
    }

    public static void start(File world) throws Exception {
        load();
        for (Object entry : DeferredRegister.REGISTRY.values()) {
            if (!(entry instanceof CreativeModeTab tab)) continue;
            System.out.println("Creative tab " + tab.title.getString() + " (icon " + tab.icon.get().m_41786_().getString() + "):");
            tab.displayItems.accept(null, item -> System.out.println("  " + item.m_41466_().getString()));
        }
        server = new MinecraftServer(world);
        File levelData = new File(world, "level.dat");
        if (levelData.exists()) {
            String[] times = Files.readString(levelData.toPath()).split(" ");
            server.level.dayTime = Long.parseLong(times[0]);
            server.level.gameTime = Long.parseLong(times[1]);
        }
        ServerLevel level = server.level;
        vanilla("time", 2, a -> level.dayTime = Long.parseLong(a[1]));
        vanilla("weather", 1, a -> level.raining = a[0].equals("rain"));
        vanilla("setblock", 4, a -> level.blocks.put(new BlockPos(Integer.parseInt(a[0]), Integer.parseInt(a[1]), Integer.parseInt(a[2])), BLOCKS.get(a[3])));
        vanilla("summon", 4, a -> {
            Entity entity = ((EntityType<?>) DeferredRegister.REGISTRY.get(a[0])).m_20615_(level);
            entity.m_6034_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
            level.m_7967_(entity);
        });
        vanilla("tp", 4, a -> server.player(a[0]).m_6034_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3])));
        vanilla("give", 2, a -> server.player(a[0]).mainHand = new ItemStack((Item) DeferredRegister.REGISTRY.get(a[1])));
        vanilla("gamemode", 2, a -> server.player(a[1]).gameMode = a[0]);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.dispatcher));
    }

    private static void vanilla(String name, int count, Consumer<String[]> action) {
        ArgumentBuilder<CommandSourceStack, ?> node = Commands.m_82129_("a" + (count - 1), StringArgumentType.word()).executes(context -> {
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
        switch (words[0]) {
            case "join" -> {
                server.m_11314_().add(new ServerPlayer(server, words[1]));
                System.out.println(words[1] + " joined");
            }
            case "key" -> {
                SimpleChannel.clientPlayer = server.player(words[1]);
                for (KeyMapping key : keys.mappings) if (key.key == words[2].charAt(0)) key.click();
                MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
            }
            case "sneak" -> server.player(words[1]).crouching = words[2].equals("on");
            case "tick" -> {
                for (int i = 0; i < Integer.parseInt(words[1]); i++) tick();
            }
            case "render" -> render();
            case "status" -> {
                ServerPlayer player = server.player(words[1]);
                System.out.println("[" + player + "] health " + player.health + ", fire " + player.fireTicks + ", effects " + player.effects.values()
                        + ", holding " + player.mainHand.m_41786_().getString());
            }
            case "quit" -> {
                server.level.m_8895_().save();
                server.world.mkdirs();
                Files.writeString(new File(server.world, "level.dat").toPath(), server.level.dayTime + " " + server.level.gameTime);
                System.out.println("Saved " + server.world);
            }
            default -> {
                ServerPlayer player = line.startsWith("/") ? null : server.player(words[0]);
                CommandSourceStack source = new CommandSourceStack(player, server.level, player == null ? 4 : 2);
                try {
                    server.dispatcher.execute(line.substring(line.indexOf('/') + 1), source);
                } catch (Exception e) {
                    System.out.println("[" + (player == null ? "Server" : player) + "] Error: " + e.getMessage());
                }
            }
        }
    }

    private static void tick() {
        ServerLevel level = server.level;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, level));
        level.gameTime++;
        level.dayTime++;
        for (ServerPlayer player : server.m_11314_()) {
            player.effects.values().removeIf(effect -> --effect.duration <= 0);
            if (player.fireTicks > 0) player.fireTicks--;
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    private static void render() {
        MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_SKY, new PoseStack(), 0, new Camera(server.m_11314_().get(0))));
        for (Entity entity : server.level.entities) {
            EntityRenderer<?> renderer = renderers.get(entity.type);
            if (renderer == null) throw new IllegalStateException("No entity renderer for " + entity);
            System.out.println("drew " + entity + " with " + renderer.getClass().getSimpleName());
        }
    }
}
