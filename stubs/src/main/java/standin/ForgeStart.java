// Host part: the Forge mod loader (FML) as ForgeHost runs it for `stubs/host forge`. Lists the mod of
// META-INF/mods.toml, constructs its @Mod class with an FMLJavaModLoadingContext and posts the loading events
// on its mod bus: the registry events, FMLCommonSetupEvent, FMLClientSetupEvent (then the work they queued),
// and BuildCreativeModeTabContentsEvent while each creative tab is built.
package standin;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;
import net.minecraftforge.registries.RegisterEvent;

public class ForgeStart {
    public final IEventBus modBus = IEventBus.create();
    public String modId;

    public void start(Path gameDir) {
        modId = ForgeHost.readModId("META-INF/mods.toml");
        FMLEnvironment.dist = Dist.CLIENT;
        FMLLoader.setGamePath(gameDir);
        for (String id : List.of("minecraft", "forge", modId)) {
            FMLLoader.getLoadingModList().addMod(new ModInfo(id));
        }
        Class<?> modClass = null;
        for (Class<?> c : ForgeHost.annotatedClasses("Lnet/minecraftforge/fml/common/Mod;")) {
            if (c.getAnnotation(Mod.class) != null && c.getAnnotation(Mod.class).value().equals(modId)) modClass = c;
        }
        if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class on the class path");
        ForgeHost.construct(modClass, Map.of(FMLJavaModLoadingContext.class, new FMLJavaModLoadingContext(modBus)));
        for (ResourceKey<?> key : BuiltInRegistries.REGISTRY.keySet()) {
            @SuppressWarnings("unchecked") ResourceKey<? extends Registry<?>> k = (ResourceKey<? extends Registry<?>>) key;
            modBus.post(new RegisterEvent(k));
        }
        modBus.post(new FMLCommonSetupEvent()).runEnqueuedWork();
        modBus.post(new FMLClientSetupEvent()).runEnqueuedWork();
    }

    /** Builds one creative tab: its own entries, then those the mod bus listeners add. */
    public void buildTab(CreativeModeTab tab) {
        ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab));
        tab.buildContents(out -> modBus.post(new BuildCreativeModeTabContentsEvent(key, out)));
    }
}
