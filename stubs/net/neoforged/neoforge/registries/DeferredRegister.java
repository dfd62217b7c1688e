// Plain stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public record DeferredRegister<T>(Registries registryKey, String namespace, List<Consumer<RegisterEvent>> entries) {
    public static <T> DeferredRegister<T> create(Registries registryKey, String namespace) {
        return new DeferredRegister<>(registryKey, namespace, new ArrayList<>());
    }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> sup) {
        DeferredHolder<T, I> holder = new DeferredHolder<>(new ResourceLocation(namespace, name));
        // This stub stores the value straight into the holder; NeoForge holders look it up from
        // the registry.
        entries.add(event -> event.getRegistry().put(holder.id, holder.value = sup.get()));
        return holder;
    }

    public void register(net.neoforged.bus.api.IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.getRegistryKey() == registryKey) {
                entries.forEach(entry -> entry.accept(event));
            }
        });
    }
}
