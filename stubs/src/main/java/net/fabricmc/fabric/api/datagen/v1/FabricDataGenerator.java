// Stand-in for Fabric API's FabricDataGenerator: the generator handed to the data-generation entry point
// (the mod calls nothing on it).
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
