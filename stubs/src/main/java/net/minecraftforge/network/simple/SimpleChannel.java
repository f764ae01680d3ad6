// Stand-in for Forge, not its code.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

public class SimpleChannel {
    public static ServerPlayer clientPlayer;
    private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();
    private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}
    /**
     * Index ignored; a repeated type replaces its codec.
     */
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { codecs.put(type, new Codec<>(encoder, decoder, handler)); }
    public <M> void sendToServer(M message) { deliver(message, clientPlayer); }
    public <M> void send(PacketDistributor.PacketTarget target, M message) { target.players().forEach(player -> deliver(message, null)); }
    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, ServerPlayer sender) {
        Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        codec.encoder.accept(message, buffer);
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        // Encodes, decodes and handles in-process, with no network.
        codec.handler.accept(codec.decoder.apply(buffer), () -> context);
    }
}
