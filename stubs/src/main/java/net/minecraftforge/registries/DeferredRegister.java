// Stand-in for Forge, not its code.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    public static final Map<String, Object> REGISTRY = new LinkedHashMap<>();
    private final String modid;
    private final Map<String, RegistryObject<? extends T>> entries = new LinkedHashMap<>();
    private DeferredRegister(String modid) { this.modid = modid; }
    /**
     * Registry argument ignored; every entry lands in the shared REGISTRY map.
     */
    public static <T> DeferredRegister<T> create(Object registry, String modid) { return new DeferredRegister<>(modid); }
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(supplier);
        entries.put(modid + ":" + name, object);
        return object;
    }
    public void register(IEventBus bus) { bus.register(this); }
    @SubscribeEvent
    public void onRegister(RegisterEvent event) { entries.forEach((id, object) -> REGISTRY.put(id, object.fill())); }
    public List<RegistryObject<? extends T>> getEntries() { return List.copyOf(entries.values()); }
    public static String idOf(Object value) {
        return REGISTRY.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse("unknown");
    }
}
