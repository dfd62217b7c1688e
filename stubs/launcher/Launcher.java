// The host: loads the mod as NeoForge does, then plays a small world. Arguments: drinks, ticks.
package launcher;

import java.nio.file.*;
import java.util.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;

public record Launcher(IEventBus gameBus, Block bottle, Map<CreativeModeTabs, List<?>> tabs) {
    public static void main(String[] args) throws Exception {
        Launcher game = load();
        LocalPlayer player = spawn(new ServerLevel(42L));
        for (int tick = -Integer.parseInt(args[0]); tick < Integer.parseInt(args[1]); tick += tick < 0 ? 1 : 20) {
            float[] figures = game.play(player, tick < 0 ? 1 : 0, tick < 0 ? 0 : 20);
            System.out.println(player.tickCount + ": " + player.getPersistentData() + player.getActiveEffects()
                    + " food " + player.getFoodData().getFoodLevel() + "/" + player.getFoodData().getSaturationLevel()
                    + " rotation " + player.getYRot() + "/" + player.getXRot() + " " + Arrays.toString(figures));
        }
    }

    // As NeoForge, on a client.
    public static Launcher load() throws Exception {
        Path toml = Path.of(Launcher.class.getResource("/META-INF/neoforge.mods.toml").toURI());
        Path root = toml.getParent().getParent();
        String modId = Files.readString(toml).replaceAll("(?s).*modId *= *\"(\\w+)\".*", "$1");
        IEventBus modBus = BusBuilder.builder().build();
        IEventBus gameBus = BusBuilder.builder().build();
        for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
            Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'));
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            Mod mod = type.getAnnotation(Mod.class);
            if (subscriber != null && subscriber.modid().equals(modId)
                    && List.of(subscriber.value()).contains(net.neoforged.api.distmarker.Dist.CLIENT)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(type);
            }
            if (mod != null && mod.value().equals(modId)) {
                // Only a constructor taking exactly one IEventBus is used here; NeoForge also
                // accepts mod constructors that take a ModContainer or Dist, in any order.
                type.getConstructor(IEventBus.class).newInstance(modBus);
            }
        }
        Map<Registries, Map<ResourceLocation, Object>> registries = new EnumMap<>(Registries.class);
        for (Registries key : Registries.values()) {
            registries.put(key, modBus.post(new net.neoforged.neoforge.registries.RegisterEvent(key)).getRegistry());
            System.out.println(key + " " + registries.get(key).keySet());
        }
        Map<ResourceLocation, Object> items = registries.get(Registries.ITEM);
        Map<CreativeModeTabs, List<?>> tabs = new EnumMap<>(CreativeModeTabs.class);
        for (CreativeModeTabs tab : CreativeModeTabs.values()) {
            List<?> entries = modBus.post(
                    new net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent(tab)).getParentEntries();
            tabs.put(tab, items.keySet().stream().filter(id -> entries.contains(items.get(id))).toList());
        }
        System.out.println(tabs);
        return new Launcher(gameBus, (Block) registries.get(Registries.BLOCK).get(new ResourceLocation(modId, modId)),
                tabs);
    }

    // A stone floor, and the client's player on it.
    public static LocalPlayer spawn(ServerLevel level) {
        Block stone = new Block(net.minecraft.world.level.block.state.BlockBehaviour.Properties.of());
        for (int i = 0; i < 289; i++) {
            level.setBlockAndUpdate(new BlockPos(i / 17 - 8, 0, i % 17 - 8), stone.defaultBlockState());
        }
        LocalPlayer player = new LocalPlayer(level);
        player.setPos(0.5, 1.0, 0.5);
        return net.minecraft.client.Minecraft.getInstance().player = player;
    }

    // Walks on the spot; gives the last push, camera roll, yaw, pitch, FOV and new blocks.
    public float[] play(LocalPlayer player, int drinks, int ticks) {
        for (int drink = 0; drink < drinks; drink++) {
            player.level().setBlockAndUpdate(new BlockPos(0, 1, 1), bottle.defaultBlockState());
            bottle.defaultBlockState().useWithoutItem(player.level(), player, new BlockHitResult(new BlockPos(0, 1, 1)));
        }
        float[] figures = new float[6];
        for (int tick = 0; tick < ticks; tick++) {
            ServerLevel level = (ServerLevel) player.level();
            Vec3 walk = Vec3.directionFromRotation(0, player.getYRot())
                    .scale(player.getAttributeValue(net.minecraft.world.entity.ai.attributes.Attributes.MOVEMENT_SPEED));
            player.setDeltaMovement(walk);
            player.tick();
            gameBus.post(new net.neoforged.neoforge.event.tick.EntityTickEvent.Post(player));
            Vec3 push = player.getDeltaMovement().add(walk.scale(-1.0));
            gameBus.post(new ClientTickEvent.Post());
            // Fires once per tick with partial tick fixed at 0.5; the game fires this event once
            // per rendered frame with that frame's partial tick.
            var camera = gameBus.post(new ViewportEvent.ComputeCameraAngles(0.5, player.getYRot(), player.getXRot(), 0));
            new HashMap<>(level).forEach((pos, state) -> {
                // Any block, marked with randomTicks or not, gets a random tick with chance 3 in
                // 4096 each tick, close to the game's default of three picks per 4096-block
                // section, which ticks only marked blocks.
                if (level.random.nextInt(4096) < 3) {
                    state.randomTick(level, pos, level.random);
                }
            });
            figures = new float[] {(float) Math.sqrt(push.horizontalDistanceSqr()), camera.getRoll(),
                    camera.getYaw() - player.getYRot(), camera.getPitch() - player.getXRot(),
                    gameBus.post(new ComputeFovModifierEvent(1)).getNewFovModifier() - 1, level.size() - 289};
        }
        return figures;
    }
}
