/*
 * Base container screen that draws the texture in bg as a SIZEX by SIZEY box, centred on the
 * screen and offset by SHIFTX and SHIFTY. It gives subclasses helpers for plain, localised,
 * centred and wrapped text, and for building text fields on the screen's font. Localised strings
 * and log output both go through the NVLCommonFunctions passed to the constructor. The font flag
 * is forced to true on the first func_73866_w_ call, and the saved value is written back in
 * func_146281_b, so those two calls pair up. bg is never assigned here, so drawing uses whatever a
 * subclass sets.
 */
package hu.tornetia.nvlstorageblocks.common;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class NVLGuiContainer extends GuiContainer {

	protected NVLCommonFunctions logger;
	
	protected ResourceLocation bg;
	/**
	 * SIZEX and SIZEY size the background box, and SHIFTX and SHIFTY move it off centre. On a 400
	 * by 300 screen the box starts at x (400-256)/2+0=72 and y (300-256)/2+10=32.
	 */
	protected int SHIFTX=0, SHIFTY=10, SIZEX=256, SIZEY=256;

	/**
	 * isUnicode keeps the font flag as it was before this screen changed it. isFirstRun limits
	 * that read to the first func_73866_w_ call, so a repeat call cannot overwrite the saved value
	 * with the forced true.
	 */
	private boolean isUnicode=false, isFirstRun=true;

	protected List<GuiButton> btnList;
	
	public NVLGuiContainer(Container c, NVLCommonFunctions common) {
		super(c);
		logger=common;
		// always the same screen size
        field_147000_g=SIZEY;
        field_146999_f=SIZEX;
		
        // btnList refers to the superclass's own list rather than a copy, so buttons added through
        // it are the ones the screen itself holds.
        btnList=super.field_146292_n;
	}
	
    protected void logLine(String msg) {
    	logger.logLine(this.getClass().getSimpleName(),msg);
    }

    protected String helper() {
    	return "[w:"+field_146294_l+",H:"+field_146295_m+",SX:"+SIZEX+",SY="+SIZEY+",SHX="+SHIFTX+",SHY="+SHIFTY+"]";
    }
    
    protected void text(String s,int x,int y,int color) {
        this.field_146289_q.func_78276_b(s,x,y,color);
    }

    /**
     * The key s is localised through logger, and in the two-string overload the suffix t is
     * appended as is.
     */
    protected void ttext(String s,int x,int y,int color) {
        text(logger.getLocalText(s),x,y,color);
    }

    protected void ttext(String s,String t,int x,int y,int color) {
        text(logger.getLocalText(s)+t,x,y,color);
    }

    protected void ctext(String s,int x,int y,int color) {
        this.func_73732_a(this.field_146289_q,s,x,y,color);
    }

    protected void cttext(String s,int x,int y,int color) {
        ctext(logger.getLocalText(s),x,y,color);
    }

    protected void cttext(String s,String t,int x,int y,int color) {
        ctext(logger.getLocalText(s)+t,x,y,color);
    }

    protected void stext(String s,int x,int y,int maxLength,int color,int lineHeight) {
        // temporarily use the given line height for the split text
        int save=this.field_146289_q.field_78288_b;
        this.field_146289_q.field_78288_b=lineHeight;
        this.field_146289_q.func_78279_b(s,x,y,maxLength,color);
        this.field_146289_q.field_78288_b=save;
    }

    protected GuiTextField createTextField(int i,int x,int y,int w,int h,String t,int size) {
    	GuiTextField tf=new GuiTextField(i,this.field_146289_q,x,y,w,h);

        tf.func_146205_d(true);
        tf.func_146195_b(false);
        tf.func_146203_f(size);
        tf.func_146180_a(t);

        return(tf);
    }
    	
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
    	if (isFirstRun) {
    		isUnicode = field_146289_q.func_82883_a();
    		field_146289_q.func_78264_a(true);
    		isFirstRun=false;
    	}
    }

    @Override
    public void func_73863_a(int mouseX,int mouseY,float partialTicks) {
    	this.func_146276_q_();
    	super.func_73863_a(mouseX,mouseY,partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }
    
    @Override
    public void func_146281_b() {
    	field_146289_q.func_78264_a(isUnicode);
    	super.func_146281_b();
    }
    
    @Override
    protected void func_146976_a(float partialTicks,int mouseX,int mouseY) {
    	GL11.glColor4f(1.0F,1.0F,1.0f,1.0f);

    	// Bind Texture
    	field_146297_k.field_71446_o.func_110577_a(bg);

    	// Current midscreen is not the midscreen of the icon: Pattern shift defined by SHIFTX,SHIFTY
    	this.func_73729_b((field_146294_l-SIZEX)/2+SHIFTX,(field_146295_m-SIZEY)/2+SHIFTY, 0, 0, SIZEX, SIZEY);
    }

}
