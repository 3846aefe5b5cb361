package hu.tornetia.nvlstorageblocks.forge;

import hu.tornetia.nvlstorageblocks.forge.setup.Client_Registration;
import hu.tornetia.nvlstorageblocks.forge.setup.Registration;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(NVLStorageBlocks.MOD_ID)
public class NVLStorageBlocks
{
    public static final String MOD_ID = "nvlstorageblocks";
    
    /**
     * Attaches the deferred registers to the mod event bus, then the creative tab filler. The
     * screens are bound in client setup, so a dedicated server never loads the screen classes.
     */
    public NVLStorageBlocks(FMLJavaModLoadingContext context)
    {
        Registration.Init(context);
        IEventBus modEventBus = context.getModEventBus();
        modEventBus.addListener(Client_Registration::AddCreative);
        if(FMLEnvironment.dist == Dist.CLIENT)
        {
            modEventBus.addListener(Client_Registration::init);
        }
    }
}
