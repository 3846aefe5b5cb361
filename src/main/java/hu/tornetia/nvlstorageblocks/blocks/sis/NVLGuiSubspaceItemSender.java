/*
 * Shows the sender's GUI on top of NVLContainerSubspaceItemSender. It has a text field and a set
 * button for the subspace ID, and lines for the status code, current distance and range. loadData
 * copies values from the tile entity on every 12th call; both init and each foreground draw call
 * it. The button sends the field's text through requestIDChange.
 */
package hu.tornetia.nvlstorageblocks.blocks.sis;

import hu.tornetia.nvlstorageblocks.templates.NVLGuiContainer;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * GUI class for the Subspace Item Sender
 * 
 *
 */
public class NVLGuiSubspaceItemSender extends NVLGuiContainer {
	
	private NVLEntitySTBSubspaceItemSender e;
	private String id = "", oldId = "";

	private GuiTextField field;
	private int 
		tickCount = 0,
		rng = 0,
		crng = -1,
		st = -1
		;



	public NVLGuiSubspaceItemSender(InventoryPlayer inventoryPlayer,
			NVLEntitySTBSubspaceItemSender tileEntity) {
		super(new NVLContainerSubspaceItemSender(inventoryPlayer, tileEntity));

		// bg path
		bg = new ResourceLocation(nvlLogger.getModID().toLowerCase(),
				"textures/gui/sisgui.png");

		e = tileEntity;
		

		SHIFTY = 0;
		
		

		this.field_146999_f = SIZEX = 180;
		this.field_147000_g = SIZEY = 165;
	}
	
	
	private void loadData() {
						
		// Fires on every 12th call: tickCount counts 0 to 11, then resets.
		if (tickCount++ > 10) {
			


			id = e.getSubspaceID();
			rng = e.getRange();
			crng = e.getCurrentRange();
			
			st = e.getStatus();
			tickCount = 0;
		}
	}


	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		

		this.loadData();
		
		
		this.field = this.createTextField(0, 11, 28, 48, 10, this.id, 10);
		this.field.func_146195_b(true);
		oldId = id;
		this.field_146292_n.clear();
		this.btnList.add(new GuiButton(0, this.field_147003_i + 10 ,
				this.field_147009_r + 42, 50, 19, this.getLocalText("set"))); // create button
		

	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);

		
		this.loadData();
		// title
		this.cttext("id", 34, 10, 0xffffaa);
		
		// The field text is replaced with the synced ID only while the player has not edited it,
		// that is, while it still equals oldId.
		if (oldId.equals(field.func_146179_b()) && !id.equals(oldId)) {
			field.func_146180_a(id);
			oldId = id;
		}
		
		this.field.func_146194_f();
		
		if (st > -1) {
			// Shows, for example, CONN [23] when a distance is known, or just the code when crng
			// is -1.
			this.ttext(NVLEntitySTBSubspaceItemSender.statusCodes[st], (crng > -1 ? (" [" + crng + "]") : ""), 11, 67, 0xAAffaa);
		}
		
		this.ttext("Range", Integer.toString(rng) , 11, 77, 0xAAffaa);
	
		
	}
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) {

		// 'e' is only typed into the text field and does not close the GUI
		if (typedChar != 'e') {
			super.func_73869_a(typedChar, keyCode);
		}
		
		this.field.func_146201_a(typedChar, keyCode);
		
	}
	
	@Override
	protected void func_146284_a(GuiButton button) {
		super.func_146284_a(button);

		// Empty text is not sent, so the set button never clears the ID.
		if (!field.func_146179_b().isEmpty()) {
			e.requestIDChange(field.func_146179_b());
		}
		
	}
	

}
