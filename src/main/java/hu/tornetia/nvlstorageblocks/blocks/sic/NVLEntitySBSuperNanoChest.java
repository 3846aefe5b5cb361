package hu.tornetia.nvlstorageblocks.blocks.sic;

//This class is present for crossloading NanoChests from older version
public class NVLEntitySBSuperNanoChest extends NVLEntitySTBSuperNanoChest {
	
}
