package hu.tornetia.NVLStorageBlocks.blocks.sic;

//This class is present for crossloading NanoChests from older version
public class NVLEntitySBNanoChest extends NVLEntitySTBNanoChest {
	
}
