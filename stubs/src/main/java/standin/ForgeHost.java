// Host part: the console that starts a NeoForge (or Forge) mod as its loader does and lets a person play it
// on stdin. One server with two levels (minecraft:overworld, minecraft:the_nether), one client with its own
// copy of each, one player on each side. After each command the client copy is brought up to date as the
// game's sync does: blocks, each block entity's update tag, the player's inventory and the open menu's
// slots (items sent through their stream codecs).
package standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.fml.loading.LoadingModList;
import net.neoforged.fml.loading.moddiscovery.ModInfo;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Stream;

/**
 * Boots the game, sets the mod up through the chosen loader path, which may replace tabBuilder and
 * serverStarting, builds every creative tab and then makes a fresh world, so start has to run
 * before command. Each console line other than quit is split into words and handed to one handler
 * per command. That handler acts on the server objects, and for some commands on the client ones
 * too. sync then follows, even after an error, and copies server state onto the client levels,
 * player and open menu, so anything a handler changes only on the client side lasts until that
 * copy.
 */
public class ForgeHost {
    private static final RegistryAccess REGISTRIES = RegistryAccess.BUILTIN;
    private final String loader;
    private String modId;
    private IEventBus modBus;
    /** Builds one creative tab's contents the loader's way (NeoForge: BuildCreativeModeTabContentsEvent). */
    private Consumer<CreativeModeTab> tabBuilder = tab -> tab.buildContents(out -> { });
    /** Tells the mod the server is starting (NeoForge: ServerStartingEvent on the game bus). */
    private Consumer<MinecraftServer> serverStarting = server -> { };

    private MinecraftServer server;
    private Minecraft client;
    private final Map<ResourceKey<Level>, ClientLevel> clientLevels = new LinkedHashMap<>();
    /** Per level, the blocks as the last save or load left them on disk. */
    private final Map<ResourceKey<Level>, Map<BlockPos, CompoundTag>> onDisk = new LinkedHashMap<>();
    private ServerPlayer serverPlayer;
    private LocalPlayer clientPlayer;

    public ForgeHost(String loader) {
        this.loader = loader;
    }

    public static void main(String[] args) throws IOException {
        String loader = args.length > 0 ? args[0] : "neoforge";
        ForgeHost host = new ForgeHost(loader);
        host.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!host.command(line)) break;
        }
    }

    // ---------------------------------------------------------------------------------------- start

    public void start() {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        Bootstrap.bootStrap();
        Path gameDir = Path.of(System.getProperty("standin.gameDir", "run"));
        try {
            Files.createDirectories(gameDir.resolve("logs"));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot make the game directory " + gameDir, e);
        }
        switch (loader) {
            case "neoforge" -> startNeoForge(gameDir);
            case "forge" -> startForge(gameDir);
            default -> throw new IllegalArgumentException("Unknown loader " + loader + " (neoforge, forge)");
        }
        loadLanguage();
        for (CreativeModeTab tab : CreativeModeTabs.allTabs()) tabBuilder.accept(tab);
        resetWorld();
        Output.line("[host] " + loader + ": started " + modId + summary());
    }

    private void startNeoForge(Path gameDir) {
        modId = readModId("META-INF/neoforge.mods.toml");
        FMLEnvironment.dist = Dist.CLIENT;
        FMLLoader.setup(new LoadingModList(List.of(new ModInfo("minecraft"), new ModInfo("neoforge"), new ModInfo(modId))), gameDir);
        modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(modId, modBus);
        Class<?> modClass = null;
        for (Class<?> c : annotatedClasses("Lnet/neoforged/fml/common/Mod;")) {
            if (c.getAnnotation(Mod.class) != null && c.getAnnotation(Mod.class).value().equals(modId)) modClass = c;
        }
        if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class on the class path");
        construct(modClass, Map.of(IEventBus.class, modBus, ModContainer.class, container, Dist.class, Dist.CLIENT));
        for (Class<?> c : annotatedClasses("Lnet/neoforged/fml/common/EventBusSubscriber;")) {
            EventBusSubscriber s = c.getAnnotation(EventBusSubscriber.class);
            // Subscribers are registered only when their sides include the client, which matches
            // the Dist.CLIENT set above. An empty modid is taken to mean this mod.
            if (s == null || !(s.modid().isEmpty() || s.modid().equals(modId)) || !List.of(s.value()).contains(Dist.CLIENT)) continue;
            (s.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
        }
        for (ResourceKey<?> key : BuiltInRegistries.REGISTRY.keySet()) {
            @SuppressWarnings("unchecked") ResourceKey<? extends Registry<?>> k = (ResourceKey<? extends Registry<?>>) key;
            modBus.post(new RegisterEvent(k));
        }
        modBus.post(new FMLCommonSetupEvent(container));
        modBus.post(new RegisterMenuScreensEvent());
        tabBuilder = tab -> tab.buildContents(out -> modBus.post(new BuildCreativeModeTabContentsEvent(tab,
                ResourceKey.create(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab)), out)));
        serverStarting = server -> NeoForge.EVENT_BUS.post(new ServerStartingEvent(server));
    }

    /** Forge: ForgeStart does the loader's part. */
    private void startForge(Path gameDir) {
        ForgeStart forge = new ForgeStart();
        forge.start(gameDir);
        modId = forge.modId;
        tabBuilder = forge::buildTab;
    }

    /** The first modId under [[mods]] in the mod's toml file. */
    static String readModId(String resource) {
        String text = readResource(resource);
        if (text == null) throw new IllegalStateException("No " + resource + " on the class path");
        boolean inMods = false;
        // This is a plain line scan, not the TOML parsing the loader does. The value is whatever
        // lies between the first and the last double quote on the first line under [[mods]] that
        // starts with modId.
        for (String line : text.split("\n")) {
            String t = line.trim();
            if (t.startsWith("[")) inMods = t.equals("[[mods]]");
            else if (inMods && t.startsWith("modId")) return t.substring(t.indexOf('"') + 1, t.lastIndexOf('"'));
        }
        throw new IllegalStateException("No modId under [[mods]] in " + resource);
    }

    private static String readResource(String name) {
        try (InputStream in = ForgeHost.class.getClassLoader().getResourceAsStream(name)) {
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + name, e);
        }
    }

    private void loadLanguage() {
        String json = readResource("assets/" + modId + "/lang/en_us.json");
        if (json != null) {
            Map<String, String> m = new Gson().fromJson(json, new TypeToken<Map<String, String>>() { }.getType());
            net.minecraft.locale.Language.getInstance().putAll(m);
        }
    }

    /** The classes in the class path's folders whose class file names the annotation (as the loader's scan does). */
    static List<Class<?>> annotatedClasses(String descriptor) {
        List<Class<?>> found = new ArrayList<>();
        byte[] needle = descriptor.getBytes(StandardCharsets.UTF_8);
        for (String entry : System.getProperty("java.class.path").split(java.io.File.pathSeparator)) {
            Path root = Path.of(entry);
            // Only folders on the class path are scanned and jar entries are skipped, unlike the
            // loader, which also reads mod jars. A class file is kept whenever its bytes hold the
            // descriptor anywhere, so both callers still check getAnnotation before using a class.
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> files = Files.walk(root)) {
                for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                    if (!contains(Files.readAllBytes(f), needle)) continue;
                    String name = root.relativize(f).toString().replace(java.io.File.separatorChar, '.');
                    found.add(Class.forName(name.substring(0, name.length() - 6), false, ForgeHost.class.getClassLoader()));
                }
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Cannot scan " + root, e);
            }
        }
        return found;
    }

    private static boolean contains(byte[] hay, byte[] needle) {
        outer:
        for (int i = 0; i + needle.length <= hay.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return true;
        }
        return false;
    }

    /** Calls the constructor whose parameters the loader can all supply, the one with most parameters first. */
    static Object construct(Class<?> c, Map<Class<?>, Object> available) {
        Constructor<?> best = null;
        for (Constructor<?> k : c.getDeclaredConstructors()) {
            if (List.of(k.getParameterTypes()).stream().allMatch(available::containsKey)
                    && (best == null || k.getParameterCount() > best.getParameterCount())) best = k;
        }
        if (best == null) throw new IllegalStateException("No constructor of " + c.getName() + " takes " + available.keySet());
        try {
            best.setAccessible(true);
            Object[] args = List.of(best.getParameterTypes()).stream().map(available::get).toArray();
            return best.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct " + c.getName(), e.getCause() != null ? e.getCause() : e);
        }
    }

    private String summary() {
        StringBuilder b = new StringBuilder(";");
        for (Map.Entry<ResourceKey<?>, Registry<?>> e : BuiltInRegistries.REGISTRY.entrySet()) {
            long n = e.getValue().keySet().stream().filter(id -> id.getNamespace().equals(modId)).count();
            if (n > 0) b.append(" ").append(e.getKey().location().getPath()).append(" ").append(n);
        }
        long screens = BuiltInRegistries.MENU.entrySet().stream()
                .filter(e -> e.getKey().getNamespace().equals(modId) && MenuScreens.isBound(e.getValue())).count();
        return b.append("; screens bound ").append(screens).toString();
    }

    /** A new empty world: the server with its levels, the client with its copies, and the two players. */
    public void resetWorld() {
        server = new MinecraftServer();
        client = new Minecraft();
        clientLevels.clear();
        onDisk.clear();
        for (ServerLevel l : server.getAllLevels()) clientLevels.put(l.dimension(), new ClientLevel(l.dimension()));
        serverPlayer = new ServerPlayer(server.overworld());
        clientPlayer = new LocalPlayer(client, clientLevels.get(Level.OVERWORLD));
        client.player = clientPlayer;
        client.level = clientLevels.get(Level.OVERWORLD);
        serverPlayer.setPos(0.5, 64, 0.5);
        clientPlayer.setPos(0.5, 64, 0.5);
        serverPlayer.link = new ServerPlayer.ClientLink() {
            public void openScreen(int containerId, MenuType<?> type, Component title, RegistryFriendlyByteBuf data) {
                AbstractContainerMenu menu = type.create(containerId, clientPlayer.getInventory(), data);
                clientPlayer.containerMenu = menu;
                Screen screen = MenuScreens.create(menu, clientPlayer.getInventory(), title);
                if (screen == null) Output.line("[screen] no screen is bound to " + type);
                else Output.line("[screen] opened " + screen.getClass().getSimpleName() + " for " + type + " (" + menu.slots.size() + " slots)");
                client.setScreen(screen);
            }

            public void closeScreen() {
                if (clientPlayer.containerMenu != null) {
                    clientPlayer.clientSideCloseContainer();
                    Output.line("[screen] closed by the server");
                }
            }
        };
        clientPlayer.link = id -> {
            if (serverPlayer.containerMenu != null && serverPlayer.containerMenu.containerId == id) serverPlayer.doCloseContainer();
        };
        serverStarting.accept(server);
    }

    // ---------------------------------------------------------------------------------------- sync

    /** Brings the client copy up to date with the server, as the game's packets do. */
    public void sync() {
        for (ServerLevel sl : server.getAllLevels()) {
            ClientLevel cl = clientLevels.get(sl.dimension());
            for (BlockPos pos : new ArrayList<>(cl.getBlocks().keySet())) {
                if (!sl.getBlocks().containsKey(pos)) {
                    cl.getBlocks().remove(pos);
                    cl.removeBlockEntity(pos);
                }
            }
            for (Map.Entry<BlockPos, BlockState> e : sl.getBlocks().entrySet()) {
                BlockPos pos = e.getKey();
                BlockState state = e.getValue();
                if (cl.getBlockState(pos) != state) {
                    cl.getBlocks().put(pos, state);
                    cl.removeBlockEntity(pos);
                    BlockEntity sbe = sl.getBlockEntity(pos);
                    if (sbe != null && state.getBlock() instanceof EntityBlock eb) {
                        BlockEntity cbe = eb.newBlockEntity(pos, state);
                        if (cbe != null) {
                            cl.setBlockEntity(cbe);
                            cbe.handleUpdateTag(sbe.getUpdateTag(REGISTRIES), REGISTRIES);
                        }
                    }
                }
            }
            for (BlockEntity sbe : sl.getBlockEntities().values()) {
                BlockEntity cbe = cl.getBlockEntity(sbe.getBlockPos());
                if (cbe == null) continue;
                // The game sends this packet only when a block update is sent for that block, and
                // sends nothing when getUpdatePacket gives null. Here, after every command, each
                // block entity present on both sides gets a tag, and getUpdateTag is used when
                // there is no packet.
                Packet<?> p = sbe.getUpdatePacket();
                CompoundTag tag = p instanceof ClientboundBlockEntityDataPacket d ? d.getTag() : sbe.getUpdateTag(REGISTRIES);
                cbe.handleUpdateTag(tag, REGISTRIES);
            }
        }
        ClientLevel here = clientLevels.get(serverPlayer.level().dimension());
        clientPlayer.setLevel(here);
        client.level = here;
        clientPlayer.setPos(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ());
        Inventory si = serverPlayer.getInventory();
        Inventory ci = clientPlayer.getInventory();
        for (int i = 0; i < si.getContainerSize(); i++) ci.setItem(i, send(si.getItem(i)));
        ci.selected = si.selected;
        AbstractContainerMenu sm = serverPlayer.containerMenu;
        AbstractContainerMenu cm = clientPlayer.containerMenu;
        if (sm == null && cm != null) clientPlayer.clientSideCloseContainer();
        if (sm != null && cm != null && sm.containerId == cm.containerId) {
            for (int i = 0; i < sm.slots.size() && i < cm.slots.size(); i++) {
                ItemStack s = sm.slots.get(i).getItem();
                if (!ItemStack.matches(s, cm.slots.get(i).getItem())) cm.slots.get(i).set(send(s));
            }
            cm.setCarried(send(sm.getCarried()));
        }
    }

    /** A stack as the client receives it: written to a buffer and read back. */
    private static ItemStack send(ItemStack stack) {
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(REGISTRIES);
        ItemStack.encode(buf, stack);
        return ItemStack.decode(buf);
    }

    // ---------------------------------------------------------------------------------------- commands

    /** Runs one console line; false after quit. A wrong command prints one line saying why. */
    public boolean command(String line) {
        int hash = line.indexOf('#');
        String text = (hash >= 0 ? line.substring(0, hash) : line).trim();
        if (text.isEmpty()) return true;
        String[] a = text.split("\\s+");
        try {
            if (a[0].equals("quit")) return false;
            run(a);
        } catch (CommandError e) {
            Output.line("error: " + e.getMessage());
        }
        sync();
        return true;
    }

    private static class CommandError extends RuntimeException {
        CommandError(String message) { super(message); }
    }

    private void run(String[] a) {
        switch (a[0]) {
            case "give" -> give(a);
            case "hold" -> hold(a);
            case "place" -> place(a);
            case "use" -> use(a);
            case "click" -> click(a);
            case "shift" -> shift(a);
            case "button" -> button(a);
            case "key" -> key(a);
            case "screen" -> screen(a);
            case "close" -> close(a);
            case "tick" -> tick(a);
            case "mine" -> mine(a);
            case "explode" -> explode(a);
            case "tooltip" -> tooltip(a);
            case "tab" -> tab(a);
            case "look" -> look(a);
            case "dim" -> dim(a);
            case "save" -> save(a);
            case "load" -> load(a);
            default -> throw new CommandError("unknown command " + a[0]
                    + " (give, hold, place, use, click, shift, button, key, screen, close, tick, mine, explode, tooltip, tab, look, dim, save, load, quit)");
        }
    }

    private static void args(String[] a, int min, int max, String usage) {
        if (a.length - 1 < min || a.length - 1 > max) throw new CommandError("usage: " + usage);
    }

    private static int number(String s, String what) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new CommandError(what + " must be a whole number, not " + s);
        }
    }

    /** A position inside the world: y from -64 to 319, x and z within 30,000,000. */
    private static BlockPos pos(String[] a, int from) {
        BlockPos p = new BlockPos(number(a[from], "x"), number(a[from + 1], "y"), number(a[from + 2], "z"));
        // The same bounds apply in every level, although the game's nether only spans y 0 to 255.
        if (p.getY() < -64 || p.getY() > 319) throw new CommandError("y must be -64 to 319");
        if (Math.abs(p.getX()) > 30000000 || Math.abs(p.getZ()) > 30000000) throw new CommandError("x and z must be within 30000000");
        return p;
    }

    private static ResourceLocation id(String s) {
        try {
            return ResourceLocation.parse(s);
        } catch (IllegalArgumentException e) {
            throw new CommandError("not an id: " + s);
        }
    }

    private static String at(BlockPos p) { return p.getX() + " " + p.getY() + " " + p.getZ(); }

    private ServerLevel level() { return serverPlayer.serverLevel(); }

    private ClientLevel clientLevel() { return clientLevels.get(serverPlayer.level().dimension()); }

    private void give(String[] a) {
        args(a, 1, 2, "give <item> [count]");
        Item item = BuiltInRegistries.ITEM.get(id(a[1]));
        if (item == null || item == Items.AIR) throw new CommandError("unknown item " + a[1]);
        int count = a.length > 2 ? number(a[2], "count") : 1;
        if (count < 1 || count > Inventory.INVENTORY_SIZE * 99) throw new CommandError("count must be 1 to " + Inventory.INVENTORY_SIZE * 99);
        ItemStack stack = new ItemStack(item, count);
        serverPlayer.getInventory().add(stack);
        Output.line("gave " + (count - stack.getCount()) + " x " + item + (stack.isEmpty() ? "" : "; the inventory is full, " + stack.getCount() + " not given"));
    }

    private void hold(String[] a) {
        args(a, 1, 1, "hold <hotbar slot 0-8>");
        int n = number(a[1], "hotbar slot");
        if (n < 0 || n > 8) throw new CommandError("hotbar slot must be 0 to 8");
        serverPlayer.getInventory().selected = n;
        clientPlayer.getInventory().selected = n;
        ItemStack s = clientPlayer.getInventory().getSelected();
        // The name shown above the hotbar when the selection changes.
        Output.line("holding slot " + n + ": " + (s.isEmpty() ? "empty" : s.getCount() + " x "
                + s.getItem().getHighlightTip(s, s.getHoverName()).getString()));
    }

    private void place(String[] a) {
        args(a, 4, 4, "place <block> <x> <y> <z>");
        Block block = BuiltInRegistries.BLOCK.get(id(a[1]));
        if (block == null) throw new CommandError("unknown block " + a[1]);
        BlockPos p = pos(a, 2);
        level().setBlock(p, block.defaultBlockState(), 3);
        Output.line("placed " + block + " at " + at(p));
    }

    private void use(String[] a) {
        args(a, 3, 3, "use <x> <y> <z>");
        BlockPos p = pos(a, 1);
        if (level().getBlockState(p).isAir()) throw new CommandError("there is no block at " + at(p));
        // The player steps up to the block, as one must to reach it.
        serverPlayer.setPos(p.getX() + 0.5, p.getY() + 1, p.getZ() + 0.5);
        clientPlayer.setPos(p.getX() + 0.5, p.getY() + 1, p.getZ() + 0.5);
        useOn(clientPlayer, clientLevel(), p);
        InteractionResult r = useOn(serverPlayer, level(), p);
        if (!r.consumesAction()) Output.line("nothing happens");
    }

    /** A right click on the block with the held stack, as the game handles it on each side. */
    private static InteractionResult useOn(Player player, Level level, BlockPos p) {
        BlockState state = level.getBlockState(p);
        BlockHitResult hit = new BlockHitResult(p);
        ItemInteractionResult r = state.useItemOn(player.getMainHandItem(), level, player, InteractionHand.MAIN_HAND, hit);
        if (r.consumesAction()) return r.result();
        if (r == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION) return state.useWithoutItem(level, player, hit);
        return InteractionResult.PASS;
    }

    private int menuSlot(String s) {
        AbstractContainerMenu cm = clientPlayer.containerMenu;
        if (cm == null || serverPlayer.containerMenu == null) throw new CommandError("no menu is open");
        int n = number(s, "menu slot");
        if (n == AbstractContainerMenu.SLOT_CLICKED_OUTSIDE) return n;
        if (n < 0 || !serverPlayer.containerMenu.isValidSlotIndex(n))
            throw new CommandError("the menu has no slot " + n + " (slots 0 to " + (cm.slots.size() - 1) + ", -999 outside)");
        if (!cm.slots.get(n).isActive()) throw new CommandError("slot " + n + " is not shown on the screen");
        return n;
    }

    private void click(String[] a) {
        args(a, 1, 2, "click <menu slot> [right]");
        int n = menuSlot(a[1]);
        if (a.length > 2 && !a[2].equals("right")) throw new CommandError("usage: click <menu slot> [right]");
        int button = a.length > 2 ? 1 : 0;
        clientPlayer.containerMenu.clicked(n, button, ClickType.PICKUP, clientPlayer);
        serverPlayer.containerMenu.clicked(n, button, ClickType.PICKUP, serverPlayer);
        ItemStack c = serverPlayer.containerMenu == null ? ItemStack.EMPTY : serverPlayer.containerMenu.getCarried();
        Output.line("carried: " + (c.isEmpty() ? "nothing" : c));
    }

    private void shift(String[] a) {
        args(a, 1, 1, "shift <menu slot>");
        int n = menuSlot(a[1]);
        if (n < 0) throw new CommandError("shift-click needs a slot");
        clientPlayer.containerMenu.clicked(n, 0, ClickType.QUICK_MOVE, clientPlayer);
        serverPlayer.containerMenu.clicked(n, 0, ClickType.QUICK_MOVE, serverPlayer);
        ItemStack left = serverPlayer.containerMenu.slots.get(n).getItem();
        Output.line("slot " + n + " now holds " + (left.isEmpty() ? "nothing" : left));
    }

    private void button(String[] a) {
        args(a, 1, 1, "button <n>");
        if (client.screen == null) throw new CommandError("no screen is open");
        List<AbstractWidget> w = client.screen.getWidgets();
        int n = number(a[1], "button");
        if (n < 1 || n > w.size()) throw new CommandError("the screen has no button " + n + " (it has " + w.size() + ", 1 = first)");
        AbstractWidget b = w.get(n - 1);
        if (!b.active || !b.visible) throw new CommandError("button " + n + " \"" + b.getMessage().getString() + "\" is inactive");
        b.onClick(b.getX(), b.getY());
        Output.line("pressed button " + n + " \"" + b.getMessage().getString() + "\"");
    }

    /** A key press on the open screen through its own key handler (GLFW codes: 256 Escape, 69 E). */
    private void key(String[] a) {
        args(a, 1, 1, "key <escape|e|GLFW key code>");
        Screen s = client.screen;
        if (s == null) throw new CommandError("there is no screen to press the key on");
        int code = switch (a[1].toLowerCase()) {
            case "escape" -> 256;
            case "e" -> 69;
            default -> number(a[1], "key code");
        };
        if (code < 32 || code > 348) throw new CommandError("a GLFW key code is 32 to 348");
        s.keyPressed(code, 0, 0);
        Output.line("[key] " + a[1] + " (" + code + "): the screen is " + (client.screen == s ? "still open" : "closed")
                + "; menu open on the server: " + (serverPlayer.containerMenu != null ? "yes" : "no"));
    }

    private void screen(String[] a) {
        args(a, 0, 0, "screen");
        Screen s = client.screen;
        if (s == null) throw new CommandError("no screen is open");
        GuiGraphics g = new GuiGraphics();
        s.render(g, -1, -1, 0);
        Output.line("screen " + s.getClass().getSimpleName() + " \"" + s.getTitle().getString() + "\" " + s.width + "x" + s.height);
        int button = 1;
        for (String d : g.drawn()) Output.line("  " + (d.startsWith("widget") ? "button " + button++ + " " + d.substring(7) : d));
    }

    private void close(String[] a) {
        args(a, 0, 0, "close");
        if (clientPlayer.containerMenu == null) throw new CommandError("no menu is open");
        clientPlayer.closeContainer();
        Output.line("closed");
    }

    private void tick(String[] a) {
        args(a, 0, 1, "tick [n]");
        int n = a.length > 1 ? number(a[1], "n") : 1;
        if (n < 1 || n > 100000) throw new CommandError("n must be 1 to 100000");
        for (int i = 0; i < n; i++) {
            server.tickServer();
            if (serverPlayer.containerMenu != null && !serverPlayer.containerMenu.stillValid(serverPlayer)) serverPlayer.closeContainer();
        }
        Output.line("ticked " + n);
    }

    private void mine(String[] a) {
        args(a, 3, 3, "mine <x> <y> <z>");
        BlockPos p = pos(a, 1);
        BlockState state = level().getBlockState(p);
        if (state.isAir()) throw new CommandError("there is no block at " + at(p));
        float progress = state.getDestroyProgress(serverPlayer, level(), p);
        if (progress <= 0) {
            Output.line("cannot mine " + state.getBlock() + " at " + at(p) + ": destroy progress 0");
            return;
        }
        // The block is removed at once, with no drops and no tool damage. The game instead breaks
        // it over the ticks reported below and drops its loot through the player's destroy path.
        // For example, a progress of 0.25 a tick reports ceil(1 / 0.25) = 4 ticks.
        level().removeBlock(p, false);
        Output.line("mined " + state.getBlock() + " at " + at(p) + " in " + (int) Math.ceil(1 / progress) + " ticks (progress " + progress + " a tick)");
    }

    private void explode(String[] a) {
        args(a, 3, 3, "explode <x> <y> <z>");
        BlockPos p = pos(a, 1);
        Explosion e = new Explosion(level(), null, p.getX() + 0.5, p.getY() + 0.5, p.getZ() + 0.5, 4.0F);
        e.explode();
        if (e.getHits().isEmpty()) Output.line("[explode] nothing to blow up near " + at(p));
        for (Explosion.Hit h : e.getHits()) {
            Output.line("[explode] " + h.state().getBlock() + " at " + at(h.pos()) + ": explosion resistance " + h.resistance()
                    + (h.destroyed() ? ", destroyed" : ", holds"));
        }
        e.finalizeExplosion();
    }

    private void tooltip(String[] a) {
        args(a, 1, 1, "tooltip <menu slot>");
        ItemStack s;
        if (clientPlayer.containerMenu != null) {
            int n = menuSlot(a[1]);
            if (n < 0) throw new CommandError("tooltip needs a slot");
            s = clientPlayer.containerMenu.slots.get(n).getItem();
        } else {
            int n = number(a[1], "inventory slot");
            if (n < 0 || n >= Inventory.INVENTORY_SIZE) throw new CommandError("no menu is open and the inventory has slots 0 to 35");
            s = clientPlayer.getInventory().getItem(n);
        }
        if (s.isEmpty()) throw new CommandError("slot " + a[1] + " is empty");
        for (Component c : s.getTooltipLines(Item.TooltipContext.of(clientLevel()), clientPlayer, TooltipFlag.NORMAL)) {
            Output.line("[tooltip] " + c.getString());
        }
    }

    private void tab(String[] a) {
        args(a, 0, 0, "tab");
        for (CreativeModeTab t : CreativeModeTabs.allTabs()) {
            Output.line("[tab] " + BuiltInRegistries.CREATIVE_MODE_TAB.getKey(t) + " \"" + t.getDisplayName().getString()
                    + "\" icon " + t.getIconItem().getItem());
            for (ItemStack s : t.getDisplayItems()) Output.line("  " + s.getItem() + " \"" + s.getHoverName().getString() + "\"");
        }
    }

    private void look(String[] a) {
        args(a, 3, 3, "look <x> <y> <z>");
        BlockPos p = pos(a, 1);
        for (Level l : List.of(level(), clientLevel())) {
            BlockEntity be = l.getBlockEntity(p);
            Output.line("[look] " + (l.isClientSide ? "client" : "server") + ": " + l.getBlockState(p).getBlock() + " at " + at(p)
                    + (be == null ? "" : " " + be.saveWithoutMetadata(REGISTRIES)));
        }
        Output.line("[look] chunk " + new ChunkPos(p) + " tickets: " + level().getChunkSource().getTicketCount(new ChunkPos(p)));
    }

    private void dim(String[] a) {
        args(a, 1, 1, "dim <dimension>");
        ResourceLocation id = id(a[1]);
        ServerLevel target = null;
        for (ServerLevel l : server.getAllLevels()) if (l.dimension().location().equals(id)) target = l;
        if (target == null) throw new CommandError("no dimension " + a[1] + " (minecraft:overworld, minecraft:the_nether)");
        if (serverPlayer.containerMenu != null) serverPlayer.closeContainer();
        serverPlayer.setLevel(target);
        clientPlayer.setLevel(clientLevels.get(target.dimension()));
        Output.line("now in " + id);
    }

    private void save(String[] a) {
        args(a, 1, 1, "save <file>");
        CompoundTag root = new CompoundTag();
        CompoundTag levels = new CompoundTag();
        for (ServerLevel l : server.getAllLevels()) {
            // As the game does, only chunks marked unsaved are written; the others keep what is on disk.
            Map<BlockPos, CompoundTag> disk = onDisk.computeIfAbsent(l.dimension(), k -> new LinkedHashMap<>());
            disk.keySet().removeIf(p -> l.isUnsaved(new ChunkPos(p)));
            for (Map.Entry<BlockPos, BlockState> e : l.getBlocks().entrySet()) {
                if (!l.isUnsaved(new ChunkPos(e.getKey()))) continue;
                CompoundTag b = new CompoundTag();
                b.putLong("pos", e.getKey().asLong());
                // Only the block's id is stored, and load gives back its default state, so
                // properties such as facing are not kept. The game's chunk format stores the full
                // state.
                b.putString("block", e.getValue().getBlock().toString());
                BlockEntity be = l.getBlockEntity(e.getKey());
                if (be != null) b.put("blockEntity", be.saveWithFullMetadata(REGISTRIES));
                disk.put(e.getKey(), b);
            }
            l.markSaved();
            ListTag blocks = new ListTag();
            disk.values().forEach(blocks::add);
            levels.put(l.dimension().location().toString(), blocks);
        }
        root.put("levels", levels);
        root.put("inventory", serverPlayer.getInventory().save(REGISTRIES));
        root.putInt("selected", serverPlayer.getInventory().selected);
        root.putString("dimension", serverPlayer.level().dimension().location().toString());
        try {
            NbtIo.write(root, Path.of(a[1]));
        } catch (IOException e) {
            throw new CommandError("cannot save to " + a[1] + ": " + why(e));
        }
        Output.line("saved to " + a[1]);
    }

    private static String why(IOException e) {
        return e instanceof java.nio.file.NoSuchFileException ? "no such file or folder" : e.getMessage();
    }

    private void load(String[] a) {
        args(a, 1, 1, "load <file>");
        CompoundTag root;
        try {
            root = NbtIo.read(Path.of(a[1]));
        } catch (IOException e) {
            throw new CommandError("cannot load " + a[1] + ": " + why(e));
        }
        if (serverPlayer.containerMenu != null) serverPlayer.closeContainer();
        CompoundTag levels = root.getCompound("levels");
        for (ServerLevel l : server.getAllLevels()) {
            l.clearAll();
            clientLevels.get(l.dimension()).clearAll();
            ListTag blocks = levels.getList(l.dimension().location().toString());
            Map<BlockPos, CompoundTag> disk = new LinkedHashMap<>();
            onDisk.put(l.dimension(), disk);
            for (int i = 0; i < blocks.size(); i++) {
                CompoundTag b = blocks.getCompound(i);
                Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(b.getString("block")));
                if (block == null || block == Blocks.AIR) continue;
                BlockPos p = BlockPos.of(b.getLong("pos"));
                disk.put(p, b);
                l.getBlocks().put(p, block.defaultBlockState());
                if (b.contains("blockEntity")) {
                    BlockEntity be = BlockEntity.loadStatic(p, block.defaultBlockState(), b.getCompound("blockEntity"), REGISTRIES);
                    if (be != null) l.setBlockEntity(be);
                }
            }
            l.markSaved();
        }
        serverPlayer.getInventory().load(root.getList("inventory"), REGISTRIES);
        serverPlayer.getInventory().selected = root.getInt("selected");
        for (ServerLevel l : server.getAllLevels()) {
            if (l.dimension().location().toString().equals(root.getString("dimension"))) serverPlayer.setLevel(l);
        }
        Output.line("loaded " + a[1]);
    }

    // ---------------------------------------------------------------------------------------- for tests

    public ServerPlayer serverPlayer() { return serverPlayer; }
    public LocalPlayer clientPlayer() { return clientPlayer; }
    public MinecraftServer server() { return server; }
    public Minecraft client() { return client; }
    public ClientLevel clientLevel(ResourceKey<Level> key) { return clientLevels.get(key); }
    public String modId() { return modId; }
}
