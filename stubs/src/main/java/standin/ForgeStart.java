// Stand-in for the Forge mod loader (FML) as the host console runs it: reads META-INF/mods.toml, constructs
// the @Mod class of the mod id with an FMLJavaModLoadingContext and posts the loading events on its mod bus.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;

public class ForgeStart {
    public final IEventBus modBus = IEventBus.create();
    public final List<Object> mods = new ArrayList<>();

    /** The modId values of the [[mods]] entries of META-INF/mods.toml. */
    public static List<String> readModIds() throws IOException {
        List<String> ids = new ArrayList<>();
        try (InputStream in = ForgeStart.class.getClassLoader().getResourceAsStream("META-INF/mods.toml")) {
            if (in == null) {
                throw new IOException("META-INF/mods.toml not found");
            }
            BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            boolean inMods = false;
            for (String line = r.readLine(); line != null; line = r.readLine()) {
                String t = line.trim();
                if (t.startsWith("[")) {
                    inMods = t.equals("[[mods]]");
                } else if (inMods && t.startsWith("modId")) {
                    ids.add(t.substring(t.indexOf('=') + 1).trim().replace("\"", ""));
                }
            }
        }
        return ids;
    }

    /** The class annotated @Mod(modId) among the classes on the class path's folders. */
    public static Class<?> findModClass(String modId) throws IOException, ClassNotFoundException {
        byte[] marker = "Lnet/minecraftforge/fml/common/Mod;".getBytes(StandardCharsets.UTF_8);
        for (String entry : System.getProperty("java.class.path").split(java.io.File.pathSeparator)) {
            Path root = Paths.get(entry);
            if (!Files.isDirectory(root)) {
                continue;
            }
            List<Path> files;
            try (Stream<Path> s = Files.walk(root)) {
                files = s.filter(p -> p.toString().endsWith(".class")).toList();
            }
            for (Path f : files) {
                if (!contains(Files.readAllBytes(f), marker)) {
                    continue;
                }
                String rel = root.relativize(f).toString();
                String name = rel.substring(0, rel.length() - ".class".length()).replace(java.io.File.separatorChar, '.');
                Class<?> c = Class.forName(name, false, ForgeStart.class.getClassLoader());
                Mod mod = c.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) {
                    return c;
                }
            }
        }
        throw new ClassNotFoundException("no @Mod(\"" + modId + "\") class");
    }

    private static boolean contains(byte[] data, byte[] marker) {
        outer:
        for (int i = 0; i + marker.length <= data.length; i++) {
            for (int j = 0; j < marker.length; j++) {
                if (data[i + j] != marker[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }

    /** Lists the mods of mods.toml and constructs each @Mod class, as FML does. */
    public void construct() throws Exception {
        List<String> ids = readModIds();
        for (String id : ids) {
            FMLLoader.getLoadingModList().addMod(new ModInfo(id));
        }
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modBus);
        for (String id : ids) {
            Class<?> c = findModClass(id);
            try {
                mods.add(c.getConstructor(FMLJavaModLoadingContext.class).newInstance(context));
            } catch (NoSuchMethodException e) {
                mods.add(c.getConstructor().newInstance());
            }
        }
    }

    /** FMLCommonSetupEvent, then FMLClientSetupEvent, each followed by its queued work. */
    public void setup() {
        FMLCommonSetupEvent common = modBus.post(new FMLCommonSetupEvent());
        common.runEnqueuedWork();
        FMLClientSetupEvent client = modBus.post(new FMLClientSetupEvent());
        client.runEnqueuedWork();
    }
}
