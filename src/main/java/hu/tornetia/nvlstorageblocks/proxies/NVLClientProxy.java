/*
 * Client-side proxy that sets up the mod's creative tab before running the shared
 * pre-initialization, and registers block and item renderers once the shared initialization has
 * run.
 */
package hu.tornetia.nvlstorageblocks.proxies;

import hu.tornetia.nvlstorageblocks.common.NVLCommonFunctions;
import hu.tornetia.nvlstorageblocks.common.NVLToolsTab;
import hu.tornetia.nvlstorageblocks.renderers.NVLRenderRegisters;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class NVLClientProxy extends NVLCommonProxy {

   @Override
   @Mod.EventHandler
   public void preInit(FMLPreInitializationEvent e, NVLCommonFunctions common) {
      // initialize the creative tab of this mod
      this.NVLTab = NVLToolsTab.getNVLTab();
      
      // The tab field is assigned before delegating, so it already holds the tab while the shared
      // pre-init runs.
      super.preInit(e, common);
   }

   @Override
   @Mod.EventHandler
   public void init(FMLInitializationEvent e) {
      super.init(e);
      // Renderers are registered only after the shared init has completed.
      this.registerRenderers();
   }

   /**
    * Called from init; block renderers are registered before item renderers.
    */
   public void registerRenderers() {
      NVLRenderRegisters.registerBlockRenderer();
      NVLRenderRegisters.registerItemRenderer();
   }

}
