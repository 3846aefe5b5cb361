/*
 * Client screen for the receiver: the storage container, a text field for the subspace id with a
 * set button, and the last status message. It polls the tile entity's id and status every 12th
 * call, refreshes the field only while the user hasn't edited it, and sends the typed id when a
 * button is pressed.
 */
package hu.tornetia.nvlstorageblocks.blocks.sir;

import hu.tornetia.nvlstorageblocks.templates.NVLGuiContainer;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * Sub-Space Transporter - Item
 * 
 * Gui class
 * 
 */
public class NVLGuiSubspaceItemReceiver extends NVLGuiContainer {

	private NVLEntitySTBSubspaceItemReceiver tileEntity;
	private String id = "";
	private String oldId = "";
	private GuiTextField field;
	private int tickCount = 0;
	private int status = -1;

	public NVLGuiSubspaceItemReceiver(InventoryPlayer inventoryPlayer, NVLEntitySTBSubspaceItemReceiver tileEntity) {
		super(new NVLContainerSubspaceItemReceiver(inventoryPlayer, tileEntity));
		// Set the resource location for the gui's background image
		bg = new ResourceLocation(nvlLogger.getModID().toLowerCase(), "textures/gui/sirgui.png");
		this.tileEntity = tileEntity;
		SHIFTY = 0;
		SIZEX = 180;
		field_146999_f = SIZEX;
		SIZEY = 165;
		field_147000_g = SIZEY;
	}

	private void loadData() {
		// tickCount goes 0..11 before the test passes, so the first call from initGui loads
		// nothing and id keeps its last loaded value.
		if (this.tickCount++ > 10) {
			this.id = this.tileEntity.getSubspaceID();
			this.status = tileEntity.getStatus();
			this.tickCount = 0;
		}
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		loadData();
		field = createTextField(0, 11, 29, 48, 10, id, 10);
		field.func_146195_b(true);
		oldId = id;
		field_146292_n.clear();
		btnList.add(new GuiButton(0, field_147003_i + 10, field_147009_r + 42, 50, 19, getLocalText("set")));
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		loadData();
		cttext("id", 34, 10, 0xFFFFAA);
		// Overwrites the field only if its text still equals the last id put there and the tile
		// entity reports a new one, so text being typed is kept.
		if (this.oldId.equals(field.func_146179_b()) && !id.equals(oldId)) {
			field.func_146180_a(id);
			oldId = id;
		}
		field.func_146194_f();
		if (this.status > -1) {
			ttext(NVLEntitySTBSubspaceItemReceiver.statusCodes[status], 11, 72, 0xAAFFAA);
		}
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) {
		// A typed 'e' skips the parent key handler; the text field still receives every key.
		if (typedChar != 'e') {
			super.func_73869_a(typedChar, keyCode);
		}
		field.func_146201_a(typedChar, keyCode);
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		super.func_146284_a(button);
		// Any button press sends the field text, and an empty field sends nothing.
		if (!field.func_146179_b().isEmpty()) {
			tileEntity.requestIDChange(field.func_146179_b());
		}
	}
}
