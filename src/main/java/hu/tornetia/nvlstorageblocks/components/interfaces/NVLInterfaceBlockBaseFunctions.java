/*
 * Declares a getter and setter pair for a block's creative-tab registration flag.
 */
package hu.tornetia.nvlstorageblocks.components.interfaces;

public interface NVLInterfaceBlockBaseFunctions {
    void setRegisterCreativeTab(boolean set);
    boolean getRegisterCreativeTab();
}
