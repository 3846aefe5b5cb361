/*
 * Forge mod entry point that hands each loading phase to a side-specific proxy. During
 * pre-initialisation it also registers the GUI handler and opens the mod's network channel, wiring
 * a packet handler to it. At server start it loads the item registry of the subspace item
 * receiver, and missing block or item mappings go to the proxy.
 */
package hu.tornetia.nvlstorageblocks;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLMissingMappingsEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.FMLEventChannel;
import cpw.mods.fml.common.network.NetworkRegistry;

import hu.tornetia.nvlstorageblocks.blocks.sir.NVLBlockSubspaceItemReceiver;
import hu.tornetia.nvlstorageblocks.components.modules.NVLModuleLogger;
import hu.tornetia.nvlstorageblocks.general.NVLCommonProxy;
import hu.tornetia.nvlstorageblocks.general.NVLGuiHandler;
import hu.tornetia.nvlstorageblocks.general.NVLPacketHandler;

@Mod(modid = NVLStorageBlocks.MODID, version = NVLStorageBlocks.VERSION,dependencies="after:IC2API;after:WarpDrive")
public class NVLStorageBlocks {
    public static final String MODID = "NVLStorageBlocks";
    public static final String VERSION = "1.7.10.1558.8";
    
    /**
     * Forge fills this with the client or server proxy class matching the running side before any
     * event handler runs.
     */
    @SidedProxy(clientSide = "hu.tornetia.nvlstorageblocks.general.NVLClientProxy", serverSide = "hu.tornetia.nvlstorageblocks.general.NVLServerProxy") 
    public static NVLCommonProxy proxy;
    @Mod.Instance(NVLStorageBlocks.MODID)
    public static NVLStorageBlocks instance;
    
    /**
     * Fifty-nine characters? No: MODID (16) plus VERSION (13) gives 29, cut to
     * "NVLStorageBlocks1.7" (19) to stay under the 20-character channel name limit; a combined
     * string shorter than 19 would throw here.
     */
    private static final String NETWORKCHANNELNAME = (MODID + VERSION).substring(0, 19);
    public static NVLPacketHandler NVLPacketHandler;
    public static FMLEventChannel channel;
    public static NVLGuiHandler NVLGuiHandler;
    
    public static NVLModuleLogger nvlLogger = new NVLModuleLogger(NVLStorageBlocks.MODID, "NVL's Storage Blocks");
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        proxy.preInit(event);
        
        NVLGuiHandler = new NVLGuiHandler();
        NetworkRegistry.INSTANCE.registerGuiHandler(this, NVLGuiHandler);
        
        //Networking
        channel = NetworkRegistry.INSTANCE.newEventDrivenChannel(NETWORKCHANNELNAME);
        NVLPacketHandler = new NVLPacketHandler(NETWORKCHANNELNAME, channel);
        channel.register(NVLPacketHandler);
    }

    @Mod.EventHandler
    public void Init(FMLInitializationEvent event) {
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
    }
    
    @Mod.EventHandler
    public void onFMLServerStarting(FMLServerStartingEvent event)
    {
    	// Runs on every server start, so the registry is reloaded for each world opened.
    	NVLBlockSubspaceItemReceiver.registry.loadItems();
    }
    
    @Mod.EventHandler
    public void onFMLMissingMappings(FMLMissingMappingsEvent event){
        proxy.onFMLMissingMappings(event);
    }
}
