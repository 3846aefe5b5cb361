/*
 * Client screen for SIS_Menu that shows the sender's range, whether its target is in reach, and
 * the target position, on a 180×170 background. The three values are cached in fields and
 * refreshed by getData. renderLabels calls getData on a frame counter rather than every frame.
 */
package hu.tornetia.nvlstorageblocks.forge.blocks.sis;

import hu.tornetia.nvlstorageblocks.forge.components.abstract_classes.NVL_Screen_Abstract;
import hu.tornetia.nvlstorageblocks.forge.setup.NVL_Config;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class SIS_Screen extends NVL_Screen_Abstract<SIS_Menu> {
    private BlockPos pos=null;
    private int rng=0;
    private boolean reach=false;
    /**
     * Starting at 21 makes the first renderLabels call refresh at once, so the empty defaults are
     * never drawn.
     */
    private int tick=21;
    public SIS_Screen(SIS_Menu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        CONTAINER_BACKGROUND = NVL_Config.getRL("textures/gui/sis.png");
        imageHeight=170;
        imageWidth=180;
    }

    private void getData(){
        // Reads straight from the block entity held by the menu, cast to SIS_BlockEntity. reach
        // runs the full targetIsValid check on each refresh.
        pos=((SIS_BlockEntity)menu.be).getTarget();
        rng=((SIS_BlockEntity)menu.be).getRange();
        reach=((SIS_BlockEntity)menu.be).targetIsValid();
    }

    @Override
    protected void renderLabels(@NotNull GuiGraphics g, int pMouseX, int pMouseY) {
        // refresh the shown data only every 21 frames
        if (tick++>=20){tick=0;getData();}


        g.drawCenteredString(font,getT("sis.range"),34,12,0xffff88);
        g.drawCenteredString(font,String.valueOf(rng),34,23,0xff88ff);
        g.drawCenteredString(font,getT("sis.reach"),34,34,0xffff88);
        g.drawCenteredString(font,reach?getT("sis.yes"):getT("sis.no"),34,45,0x8888ff);
        g.drawCenteredString(font,getT("sis.target"),34,55,0xffff88);
        // When no target is set, no position line is drawn.
        if (pos!=null){g.drawString(font,pos.toShortString(),12,72,0x88ff88);}
    }


}
