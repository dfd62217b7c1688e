// Plain stand-in.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public class RegisterEvent extends net.neoforged.bus.api.Event {
    private final Registries registryKey;
    /**
     * This stub gives each event its own empty map, not the game's registry as in NeoForge.
     */
    private final LinkedHashMap<ResourceLocation, Object> registry = new LinkedHashMap<>();
    public RegisterEvent(Registries registryKey) { this.registryKey = registryKey; }
    public Registries getRegistryKey() { return registryKey; }
    public LinkedHashMap<ResourceLocation, Object> getRegistry() { return registry; }
}
