// The host console for the fabric tree: starts the mod as Fabric Loader does (fabric.mod.json entry points),
// keeps a server and a client world per dimension and a player on each side, and runs commands from stdin.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.netty.buffer.Unpooled;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1923;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2477;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3917;
import net.minecraft.class_3929;
import net.minecraft.class_3965;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_9062;
import net.minecraft.class_9129;

public class FabricHost {
    static final int SCREEN_WIDTH = 640, SCREEN_HEIGHT = 360;
    static final class_7225.class_7874 LOOKUP = class_7225.class_7874.STATIC;
    static final List<String> DIMENSIONS = List.of("minecraft:overworld", "minecraft:the_nether");
    private static String modId;

    private final PrintStream out;
    private final class_1937.Server server = new class_1937.Server();
    private final Map<class_2960, class_3218> serverWorlds = new LinkedHashMap<>();
    private final Map<class_2960, class_1937> clientWorlds = new LinkedHashMap<>();
    /** Per world, the blocks as the last save or load left them on disk. */
    private final Map<class_2960, Map<class_2338, class_2487>> onDisk = new LinkedHashMap<>();
    private final class_3222 serverPlayer;
    private final class_1657 clientPlayer;
    private class_1703 clientMenu;
    private class_465<?> screen;

    public FabricHost(PrintStream out) {
        this.out = out;
        boot(out);
        for (String d : DIMENSIONS) {
            class_2960 id = class_2960.parse(d);
            class_3218 sw = new class_3218(id, server);
            sw.output = out::println;
            serverWorlds.put(id, sw);
            class_1937 cw = new class_1937(true, id, null);
            cw.output = out::println;
            clientWorlds.put(id, cw);
        }
        class_2960 start = class_2960.parse(DIMENSIONS.get(0));
        serverPlayer = new class_3222(serverWorlds.get(start));
        clientPlayer = new class_1657(clientWorlds.get(start));
        clientPlayer.chat = text -> out.println("[chat] " + text.getString());
        serverPlayer.chat = clientPlayer.chat;
        serverPlayer.connection = this::openClientMenu;
    }

    public static void main(String[] args) throws IOException {
        if (args.length > 0 && !args[0].equals("fabric")) {
            System.err.println("FabricHost runs the fabric tree only; got " + args[0]);
            System.exit(2);
        }
        FabricHost host = new FabricHost(System.out);
        host.runAll(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    }

    /** Reads commands until quit or the end of input. */
    public void runAll(Reader input) throws IOException {
        BufferedReader in = new BufferedReader(input);
        String line;
        while ((line = in.readLine()) != null) {
            if (!run(line)) {
                break;
            }
        }
    }

    // ---- start, as Fabric Loader does it --------------------------------------------------------------------

    /** Once per JVM, as the game's registries are static: vanilla bootstrap, language, entry points. */
    static synchronized void boot(PrintStream out) {
        if (modId != null) {
            return;
        }
        try {
            Path gameDir = Path.of(System.getProperty("nvl.gameDir", "run"));
            Files.createDirectories(gameDir.resolve("logs"));
            FabricLoader.getInstance().setGameDir(gameDir);
            class_1802.bootstrap();
            JsonObject mod = readJson("/fabric.mod.json");
            modId = mod.get("id").getAsString();
            class_2477.load(readLang("/assets/" + modId + "/lang/en_us.json"));
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            for (Object e : instances(entrypoints, "main")) {
                ((ModInitializer) e).onInitialize();
            }
            for (Object e : instances(entrypoints, "client")) {
                ((ClientModInitializer) e).onInitializeClient();
            }
            Path generated = gameDir.resolve("generated"); // where a data generator's providers would write
            // Fabric Loader runs fabric-datagen entry points only in a data generation run, and
            // client ones only on a client; here main, client and fabric-datagen all run on every
            // start, in that order.
            for (Object e : instances(entrypoints, "fabric-datagen")) {
                ((DataGeneratorEntrypoint) e).onInitializeDataGenerator(new FabricDataGenerator());
            }
            long written = Files.exists(generated) ? Files.walk(generated).filter(Files::isRegularFile).count() : 0;
            out.println("[host] " + modId + " started: main, client and fabric-datagen entry points run; datagen wrote "
                    + written + " files");
            checkMixins(mod, out);
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot start the mod: " + e, e);
        }
    }

    private static List<Object> instances(JsonObject entrypoints, String key) throws ReflectiveOperationException {
        List<Object> list = new ArrayList<>();
        if (entrypoints.has(key)) {
            for (JsonElement e : entrypoints.getAsJsonArray(key)) {
                // Only a plain class name with a public no-argument constructor works here; Fabric
                // Loader also accepts an object with value and adapter, and Class::member
                // references.
                list.add(Class.forName(e.getAsString()).getConstructor().newInstance());
            }
        }
        return list;
    }

    /** The stand-in applies no mixins; it checks that each named config and class is there. */
    private static void checkMixins(JsonObject mod, PrintStream out) throws IOException {
        if (!mod.has("mixins")) {
            return;
        }
        for (JsonElement m : mod.getAsJsonArray("mixins")) {
            String name = m.isJsonObject() ? m.getAsJsonObject().get("config").getAsString() : m.getAsString();
            JsonObject config = readJson("/" + name);
            for (String side : List.of("mixins", "client", "server")) {
                if (config.has(side)) {
                    for (JsonElement c : config.getAsJsonArray(side)) {
                        String cls = config.get("package").getAsString() + "." + c.getAsString();
                        try {
                            Class.forName(cls, false, FabricHost.class.getClassLoader());
                        } catch (ClassNotFoundException e) {
                            out.println("[host] mixin class missing: " + cls);
                        }
                    }
                }
            }
        }
    }

    private static JsonObject readJson(String resource) throws IOException {
        try (InputStream in = FabricHost.class.getResourceAsStream(resource)) {
            if (in == null) {
                throw new IOException("missing resource " + resource);
            }
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    private static Map<String, String> readLang(String resource) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        readJson(resource).entrySet().forEach(e -> map.put(e.getKey(), e.getValue().getAsString()));
        return map;
    }

    // ---- commands ---------------------------------------------------------------------------------------------

    /** Runs one command line; false on quit. A wrong command prints one line saying why. */
    public boolean run(String line) {
        int hash = line.indexOf('#');
        String[] a = (hash >= 0 ? line.substring(0, hash) : line).trim().split("\\s+");
        if (a[0].isEmpty()) {
            return true;
        }
        try {
            switch (a[0]) {
                case "quit" -> {
                    return false;
                }
                case "give" -> give(item(arg(a, 1, "item")), a.length > 2 ? number(a[2], 1, 64 * 36) : 1);
                case "hold" -> hold(number(arg(a, 1, "hotbar slot"), 0, 8));
                case "place" -> place(block(arg(a, 1, "block")), pos(a, 2));
                case "use" -> use(pos(a, 1));
                case "click" -> click(menuSlot(a), rightButton(a), class_1713.PICKUP);
                case "shift" -> click(menuSlot(a), 0, class_1713.QUICK_MOVE);
                case "button" -> button(number(arg(a, 1, "button number"), 1, 1000));
                case "key" -> key(arg(a, 1, "key (escape, e or a GLFW key code)"));
                case "screen" -> screen();
                case "close" -> close("closed");
                case "tick" -> tick(a.length > 1 ? number(a[1], 1, 100000) : 1);
                case "mine" -> mine(pos(a, 1));
                case "explode" -> explode(pos(a, 1));
                case "tooltip" -> tooltip(number(arg(a, 1, "slot"), 0, Integer.MAX_VALUE));
                case "tab" -> tab();
                case "look" -> look(pos(a, 1));
                case "dim" -> dim(arg(a, 1, "dimension"));
                case "save" -> save(Path.of(arg(a, 1, "file")));
                case "load" -> load(Path.of(arg(a, 1, "file")));
                default -> throw new IllegalArgumentException("unknown command '" + a[0]
                        + "' (give, hold, place, use, click, shift, button, key, screen, close, tick, mine, explode,"
                        + " tooltip, tab, look, dim, save, load, quit)");
            }
        } catch (IllegalArgumentException e) {
            out.println("error: " + e.getMessage());
            return true;
        } catch (RuntimeException e) {
            out.println("error: " + a[0] + " failed: " + e);
        }
        if (!a[0].equals("screen") && !a[0].equals("tab") && !a[0].equals("tooltip") && !a[0].equals("look")) {
            afterStep();
        }
        return true;
    }

    private static String arg(String[] a, int i, String what) {
        if (a.length <= i) {
            throw new IllegalArgumentException(a[0] + ": missing " + what);
        }
        return a[i];
    }

    private static int number(String s, int min, int max) {
        int n;
        try {
            n = Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("not a number: " + s);
        }
        if (n < min || n > max) {
            throw new IllegalArgumentException(n + " is out of range " + min + ".." + max);
        }
        return n;
    }

    private static class_2338 pos(String[] a, int from) {
        if (a.length < from + 3) {
            throw new IllegalArgumentException(a[0] + ": needs x y z");
        }
        int m = 30_000_000;
        return new class_2338(number(a[from], -m, m), number(a[from + 1], -64, 319), number(a[from + 2], -m, m));
    }

    private static class_2960 id(String s) {
        try {
            return class_2960.parse(s);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("bad id " + s);
        }
    }

    private static class_1792 item(String s) {
        class_1792 item = class_7923.field_41178.get(id(s));
        if (item == null || item == class_1802.field_8162) {
            throw new IllegalArgumentException("unknown item " + s);
        }
        return item;
    }

    private static class_2248 block(String s) {
        class_2248 block = class_7923.field_41175.get(id(s));
        if (block == null) {
            throw new IllegalArgumentException("unknown block " + s);
        }
        return block;
    }

    private static int rightButton(String[] a) {
        if (a.length > 2 && !a[2].equals("right")) {
            throw new IllegalArgumentException("click: the second word can only be 'right', not '" + a[2] + "'");
        }
        return a.length > 2 ? 1 : 0;
    }

    private int menuSlot(String[] a) {
        if (clientMenu == null) {
            throw new IllegalArgumentException(a[0] + ": no menu is open");
        }
        int n = clientMenu.field_7761.size();
        int i = number(arg(a, 1, "menu slot"), Integer.MIN_VALUE, Integer.MAX_VALUE);
        if (i < 0 || i >= n) {
            throw new IllegalArgumentException("no slot " + i + " in this menu (slots 0.." + (n - 1) + ")");
        }
        if (!clientMenu.field_7761.get(i).method_7682()) {
            throw new IllegalArgumentException("slot " + i + " is not shown on this screen");
        }
        return i;
    }

    private class_3218 serverWorld() {
        return (class_3218) serverPlayer.method_37908();
    }

    private class_1937 clientWorld() {
        return clientPlayer.method_37908();
    }

    private void moveTo(class_2338 pos) {
        serverPlayer.setPos(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5);
        clientPlayer.setPos(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5);
    }

    private static String at(class_2338 p) {
        return p.method_10263() + " " + p.method_10264() + " " + p.method_10260();
    }

    void give(class_1792 item, int count) {
        class_1799 stack = new class_1799(item, count);
        serverPlayer.getInventory().insert(stack);
        out.println("[give] " + (count - stack.method_7947()) + " x " + item
                + (stack.method_7960() ? "" : " (inventory full, " + stack.method_7947() + " not given)"));
    }

    void hold(int slot) {
        serverPlayer.getInventory().selectedSlot = slot;
        clientPlayer.getInventory().selectedSlot = slot;
        out.println("[hold] slot " + slot + ": " + serverPlayer.getInventory().getSelectedStack());
    }

    void place(class_2248 block, class_2338 pos) {
        serverWorld().setBlockState(pos, block.getDefaultState());
        out.println("[place] " + block + " at " + at(pos));
    }

    /** Right-click: the client side first, then the server, as the game sends it. */
    void use(class_2338 pos) {
        moveTo(pos);
        class_1269 result = null;
        for (class_1657 player : List.of(clientPlayer, serverPlayer)) {
            class_1937 world = player.method_37908();
            class_2680 state = world.getBlockState(pos);
            if (state.isAir()) {
                throw new IllegalArgumentException("nothing to use at " + at(pos));
            }
            class_3965 hit = new class_3965(pos);
            class_1799 held = player.getInventory().getSelectedStack();
            class_9062 r = state.onUseWithItem(held, world, player, class_1268.MAIN_HAND, hit);
            result = r == class_9062.field_47731 ? state.onUse(world, player, hit) : null;
        }
        out.println("[use] " + serverWorld().getBlockState(pos) + " at " + at(pos) + ": " + (result == null ? "item used" : result));
    }

    /** The menu-opening packet reaches the client: the client menu from the type, then its screen. */
    private void openClientMenu(int syncId, class_3917<?> type, class_9129 data, class_2561 title) {
        // The game builds a plain menu type's client menu from that type's own factory; here only
        // extended types open, and any other type prints an error and leaves no client menu.
        if (!(type instanceof ExtendedScreenHandlerType<?, ?> ext)) {
            out.println("error: menu type " + type + " has no client factory");
            return;
        }
        class_9129 received = new class_9129(Unpooled.copiedBuffer(data));
        clientMenu = ext.create(syncId, clientPlayer.getInventory(), received);
        clientPlayer.field_7512 = clientMenu;
        screen = class_3929.create(clientMenu, clientPlayer.getInventory(), title);
        if (screen == null) {
            out.println("[screen] no screen bound to " + type);
            return;
        }
        // Fixed at 640 by 360, where the game passes the window's scaled size.
        screen.init(SCREEN_WIDTH, SCREEN_HEIGHT);
        out.println("[screen] opened " + screen.getClass().getSimpleName() + " for " + type + " ("
                + clientMenu.field_7761.size() + " slots)");
    }

    /** A slot click goes to the client menu, then to the server menu. */
    void click(int slot, int button, class_1713 action) {
        clientMenu.method_7593(slot, button, action, clientPlayer);
        class_1703 serverMenu = serverPlayer.field_7512;
        if (serverMenu != null) {
            serverMenu.method_7593(slot, button, action, serverPlayer);
        }
        class_1703 m = serverMenu != null ? serverMenu : clientMenu;
        out.println("[" + (action == class_1713.QUICK_MOVE ? "shift" : "click") + "] slot " + slot + ": "
                + m.field_7761.get(slot).method_7677() + "; carried: " + serverPlayer.getCarried());
    }

    void button(int n) {
        if (screen == null) {
            throw new IllegalArgumentException("button: no screen is open");
        }
        List<class_4185> buttons = screen.getChildren().stream().filter(c -> c instanceof class_4185)
                .map(c -> (class_4185) c).collect(Collectors.toList());
        if (n > buttons.size()) {
            throw new IllegalArgumentException("no button " + n + " on this screen (" + buttons.size() + " buttons)");
        }
        class_4185 b = buttons.get(n - 1);
        out.println(b.press() ? "[button] " + n + " \"" + b.getMessage().getString() + "\" pressed"
                : "[button] " + n + " \"" + b.getMessage().getString() + "\" is inactive");
    }

    /** A key press on the open screen through its own key handler; a screen that closes closes its menu on both sides. */
    void key(String name) {
        if (screen == null) {
            throw new IllegalArgumentException("key: there is no screen to press the key on");
        }
        int code = switch (name.toLowerCase()) {
            case "escape" -> 256;
            case "e" -> 69;
            default -> number(name, 32, 348);
        };
        screen.method_25404(code, 0, 0);
        out.println("[key] " + name + " (" + code + "): the screen is " + (screen.isClosed() ? "closed" : "still open"));
        if (screen.isClosed()) {
            close("closed");
        }
    }

    void screen() {
        if (screen == null) {
            throw new IllegalArgumentException("screen: no screen is open");
        }
        class_332 context = new class_332();
        screen.method_25394(context, -1, -1, 0f);
        out.println("[screen] " + screen.getClass().getSimpleName() + " for " + clientMenu.getType() + " at ("
                + screen.getX() + ", " + screen.getY() + "), " + clientMenu.field_7761.size() + " slots, empty ones not listed");
        for (String l : context.getLines()) {
            out.println("  " + l);
        }
    }

    void close(String why) {
        if (serverPlayer.field_7512 == null && clientMenu == null) {
            throw new IllegalArgumentException("close: no menu is open");
        }
        clientPlayer.closeMenu();
        serverPlayer.closeMenu();
        clientMenu = null;
        screen = null;
        out.println("[screen] " + why);
    }

    void tick(int n) {
        for (int i = 0; i < n; i++) {
            serverWorlds.values().forEach(class_1937::tick);
            clientWorlds.values().forEach(class_1937::tick);
            if (i < n - 1) {
                afterStep();
            }
        }
        out.println("[tick] " + n);
    }

    /** Survival mining with the held stack: no progress means the block stays. */
    void mine(class_2338 pos) {
        moveTo(pos);
        class_3218 world = serverWorld();
        class_2680 state = world.getBlockState(pos);
        if (state.isAir()) {
            throw new IllegalArgumentException("nothing to mine at " + at(pos));
        }
        float delta = state.calcBlockBreakingDelta(serverPlayer, world, pos);
        if (delta <= 0) {
            out.println("[mine] " + state + " at " + at(pos) + ": no progress (0), it cannot be mined");
            return;
        }
        out.println("[mine] " + state + " at " + at(pos) + ": broken after " + (int) Math.ceil(1 / delta) + " ticks");
        // The block breaks at once rather than over the counted ticks, and the held stack's
        // mineBlock is never called, so a tool takes none of the wear it would take in the game.
        for (class_1657 player : List.of(clientPlayer, serverPlayer)) {
            class_1937 w = player.method_37908();
            class_2680 s = w.getBlockState(pos);
            s.getBlock().method_9576(w, pos, s, player);
            class_2586 be = w.removeBlock(pos);
            if (!w.field_9236) {
                s.getBlock().method_9556(w, player, pos, s, be, player.getInventory().getSelectedStack());
            }
        }
    }

    /** A TNT-sized explosion (power 4): blocks within 3 whose blast resistance it beats are removed. */
    void explode(class_2338 center) {
        class_3218 world = serverWorld();
        class_1927 explosion = new class_1927(center, 4f);
        List<String> destroyed = new ArrayList<>(), kept = new ArrayList<>();
        for (class_2338 p : new ArrayList<>(world.getBlocks().keySet())) {
            double dx = p.method_10263() - center.method_10263(), dy = p.method_10264() - center.method_10264(),
                    dz = p.method_10260() - center.method_10260();
            if (dx * dx + dy * dy + dz * dz > 9) {
                continue;
            }
            class_2680 state = world.getBlockState(p);
            // The game casts rays whose strength falls with distance and with randomness; here
            // each block within radius 3 faces the full power once, and it is removed when
            // (resistance + 0.3) * 0.3 is below 4: a resistance of 6 gives 1.89 and is removed,
            // one of 1200 gives 360.09 and stays.
            if ((state.getBlock().getBlastResistance() + 0.3f) * 0.3f < explosion.power()) {
                world.removeBlock(p);
                state.getBlock().method_9586(world, p, explosion);
                destroyed.add(state + " at " + at(p));
            } else {
                kept.add(state + " at " + at(p) + " (resistance " + state.getBlock().getBlastResistance() + ")");
            }
        }
        out.println("[explode] at " + at(center) + ": destroyed " + destroyed + ", kept " + kept);
    }

    void tooltip(int slot) {
        class_1799 stack;
        if (clientMenu != null) {
            if (slot >= clientMenu.field_7761.size()) {
                throw new IllegalArgumentException("no slot " + slot + " in this menu (slots 0.." + (clientMenu.field_7761.size() - 1) + ")");
            }
            stack = clientMenu.field_7761.get(slot).method_7677();
        } else {
            if (slot >= class_1661.SIZE) {
                throw new IllegalArgumentException("no inventory slot " + slot + " (0.." + (class_1661.SIZE - 1) + ")");
            }
            stack = clientPlayer.getInventory().method_5438(slot);
        }
        if (stack.method_7960()) {
            throw new IllegalArgumentException("slot " + slot + " is empty");
        }
        out.println("[tooltip] " + stack.getTooltip(class_1792.class_9635.DEFAULT, class_1836.BASIC).stream()
                .map(class_2561::getString).collect(Collectors.joining(" | ")));
    }

    /** Each creative tab, filled by its ItemGroupEvents listeners as the game builds it. */
    void tab() {
        for (Map.Entry<class_5321<class_1761>, class_1761> e : class_7923.field_44687.method_29722()) {
            // Entries start empty and only this tab's ItemGroupEvents listeners fill them, so the
            // tab's own items, which the game collects before those listeners run, are not listed,
            // and MODIFY_ENTRIES_ALL listeners are not called.
            FabricItemGroupEntries entries = new FabricItemGroupEntries();
            for (ItemGroupEvents.ModifyEntries l : ItemGroupEvents.modifyEntriesEvent(e.getKey()).getListeners()) {
                l.modifyEntries(entries);
            }
            class_1761 tab = e.getValue();
            out.println("[tab] " + e.getKey().method_29177() + " \"" + tab.getDisplayName().getString() + "\", icon "
                    + tab.getIcon().method_7909() + ", " + entries.getStacks().size() + " entries:");
            for (class_1799 s : entries.getStacks()) {
                out.println("  " + s.method_7909() + " \"" + s.getName().getString() + "\"");
            }
        }
    }

    void look(class_2338 pos) {
        for (class_1937 w : List.of((class_1937) serverWorld(), clientWorld())) {
            String side = w.field_9236 ? "client" : "server";
            class_2586 be = w.method_8321(pos);
            StringBuilder b = new StringBuilder("[look] " + side + " " + w.getDimensionId() + " " + at(pos) + ": " + w.getBlockState(pos));
            if (be instanceof class_1263 inv) {
                List<String> items = new ArrayList<>();
                for (int i = 0; i < inv.method_5439(); i++) {
                    if (!inv.method_5438(i).method_7960()) {
                        items.add(i + ": " + inv.method_5438(i));
                    }
                }
                b.append(", slots ").append(items);
            }
            if (be != null) {
                b.append(", data ").append(be.method_16887(LOOKUP));
            }
            if (w instanceof class_3218 sw) {
                class_1923 c = class_1923.of(pos);
                b.append(", chunk ").append(c.x()).append(' ').append(c.z()).append(sw.method_14178().isForced(c) ? " forced" : " not forced");
            }
            out.println(b);
        }
    }

    void dim(String name) {
        class_2960 id = id(name.contains(":") ? name : "minecraft:" + name);
        if (!serverWorlds.containsKey(id)) {
            throw new IllegalArgumentException("unknown dimension " + name + " (" + String.join(", ", DIMENSIONS) + ")");
        }
        if (clientMenu != null || serverPlayer.field_7512 != null) {
            close("closed");
        }
        serverPlayer.setWorld(serverWorlds.get(id));
        clientPlayer.setWorld(clientWorlds.get(id));
        out.println("[dim] now in " + id);
    }

    // ---- sync, save and load ----------------------------------------------------------------------------------

    /** The game's sync after a step: blocks, the block entities' update tags, the player's stacks, menu slots. */
    void afterStep() {
        for (class_2960 id : serverWorlds.keySet()) {
            class_3218 sw = serverWorlds.get(id);
            class_1937 cw = clientWorlds.get(id);
            for (class_2338 p : new ArrayList<>(cw.getBlocks().keySet())) {
                if (!sw.getBlocks().containsKey(p)) {
                    cw.removeBlock(p);
                }
            }
            for (Map.Entry<class_2338, class_2680> e : sw.getBlocks().entrySet()) {
                if (cw.getBlockState(e.getKey()) != e.getValue()) {
                    cw.setBlockState(e.getKey(), e.getValue());
                }
            }
            for (Map.Entry<class_2338, class_2586> e : sw.getBlockEntities().entrySet()) {
                class_2586 client = cw.method_8321(e.getKey());
                if (client != null) {
                    // The game sends a block entity's update tag only when its block is updated or
                    // its chunk is sent; here every server block entity's update tag is copied to
                    // the client on each step, so client data never lags behind the server's.
                    client.read(e.getValue().method_16887(LOOKUP), LOOKUP);
                }
            }
        }
        for (int i = 0; i < class_1661.SIZE; i++) {
            clientPlayer.getInventory().method_5447(i, serverPlayer.getInventory().method_5438(i).method_7972());
        }
        clientPlayer.setCarried(serverPlayer.getCarried().method_7972());
        class_1703 serverMenu = serverPlayer.field_7512;
        // The game checks stillValid on the server player's tick; here the check runs in this
        // sync, after each command that steps and between the ticks of a multi-tick tick command.
        if (serverMenu != null && !serverMenu.method_7597(serverPlayer)) {
            close("closed: the menu is no longer usable");
            return;
        }
        if (serverMenu != null && clientMenu != null && serverMenu.field_7761.size() == clientMenu.field_7761.size()) {
            for (int i = 0; i < serverMenu.field_7761.size(); i++) {
                class_1735 s = clientMenu.field_7761.get(i);
                class_1799 want = serverMenu.field_7761.get(i).method_7677();
                class_1799 have = s.method_7677();
                if (want.method_7947() != have.method_7947() || !class_1799.method_31577(want, have)) {
                    s.inventory.method_5447(s.getIndex(), want.method_7972());
                }
            }
        }
    }

    void save(Path file) {
        class_2487 root = new class_2487();
        class_2487 dims = new class_2487();
        int count = 0;
        for (Map.Entry<class_2960, class_3218> d : serverWorlds.entrySet()) {
            // As the game does, only chunks marked unsaved are written; the others keep what is on disk.
            class_3218 w = d.getValue();
            Map<class_2338, class_2487> disk = onDisk.computeIfAbsent(d.getKey(), k -> new LinkedHashMap<>());
            disk.keySet().removeIf(p -> w.isUnsaved(class_1923.of(p)));
            for (Map.Entry<class_2338, class_2680> e : w.getBlocks().entrySet()) {
                if (!w.isUnsaved(class_1923.of(e.getKey()))) {
                    continue;
                }
                class_2487 b = new class_2487();
                b.method_10544("pos", e.getKey().method_10063());
                b.method_10582("id", String.valueOf(e.getValue()));
                class_2586 be = w.method_8321(e.getKey());
                if (be != null) {
                    b.method_10566("data", be.createNbt(LOOKUP));
                }
                disk.put(e.getKey(), b);
            }
            w.markSaved();
            class_2499 blocks = new class_2499();
            disk.values().forEach(blocks::add);
            count += blocks.size();
            dims.method_10566(d.getKey().toString(), blocks);
        }
        root.method_10566("dimensions", dims);
        class_2499 inv = new class_2499();
        for (int i = 0; i < class_1661.SIZE; i++) {
            class_1799 s = serverPlayer.getInventory().method_5438(i);
            if (!s.method_7960()) {
                class_2487 slot = new class_2487();
                slot.method_10569("Slot", i);
                inv.add(s.method_57376(LOOKUP, slot));
            }
        }
        root.method_10566("inventory", inv);
        try (FileOutputStream o = new FileOutputStream(file.toFile())) {
            class_2487.writeTo(root, o);
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot write " + file + ": " + e.getMessage());
        }
        out.println("[save] " + count + " blocks and the player's inventory to " + file);
    }

    void load(Path file) {
        class_2487 root;
        try (FileInputStream i = new FileInputStream(file.toFile())) {
            root = class_2487.readFrom(i);
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot read " + file + ": " + e.getMessage());
        }
        if (clientMenu != null || serverPlayer.field_7512 != null) {
            close("closed");
        }
        int count = 0;
        for (class_2960 id : serverWorlds.keySet()) {
            for (class_1937 w : List.of(serverWorlds.get(id), clientWorlds.get(id))) {
                for (class_2338 p : new ArrayList<>(w.getBlocks().keySet())) {
                    w.removeBlock(p);
                }
            }
            class_2499 blocks = root.method_10562("dimensions").method_10554(id.toString(), class_2520.COMPOUND);
            Map<class_2338, class_2487> disk = new LinkedHashMap<>();
            onDisk.put(id, disk);
            for (int i = 0; i < blocks.size(); i++) {
                class_2487 b = blocks.method_10602(i);
                class_2338 pos = class_2338.method_10092(b.method_10537("pos"));
                disk.put(pos, b);
                // Each block comes back in its block's default state, where the game stores and
                // restores the full state with its properties.
                serverWorlds.get(id).setBlockState(pos, block(b.method_10558("id")).getDefaultState());
                class_2586 be = serverWorlds.get(id).method_8321(pos);
                if (be != null && b.method_10545("data")) {
                    be.read(b.method_10562("data"), LOOKUP);
                }
                count++;
            }
            serverWorlds.get(id).markSaved();
        }
        serverPlayer.getInventory().method_5448();
        class_2499 inv = root.method_10554("inventory", class_2520.COMPOUND);
        for (int i = 0; i < inv.size(); i++) {
            class_2487 slot = inv.method_10602(i);
            serverPlayer.getInventory().method_5447(slot.method_10550("Slot"), class_1799.method_57360(LOOKUP, slot).orElse(class_1799.field_8037));
        }
        out.println("[load] " + count + " blocks and the player's inventory from " + file);
    }

    // ---- for the tests ----------------------------------------------------------------------------------------

    public class_3222 getServerPlayer() {
        return serverPlayer;
    }

    public class_3218 getServerWorld(String dimension) {
        return serverWorlds.get(class_2960.parse(dimension));
    }

}
