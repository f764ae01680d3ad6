// Stand-in for Forge, not its code.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    private final Supplier<? extends T> supplier;
    private T value;
    RegistryObject(Supplier<? extends T> supplier) { this.supplier = supplier; }
    /**
     * Filled only when DeferredRegister handles RegisterEvent.
     */
    Object fill() { return value = supplier.get(); }
    @Override
    public T get() { if (value == null) throw new NullPointerException("Registry Object not present"); return value; }
}
