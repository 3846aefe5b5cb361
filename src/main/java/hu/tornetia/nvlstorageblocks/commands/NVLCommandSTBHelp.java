/*
 * Server command "getnvlstbhelp" hands the player who runs it one help cube from NVLBlockRegistry.
 * It then sends the translated help text to that player's chat. Execution does anything only when
 * the command is given without arguments by a player.
 */
package hu.tornetia.nvlstorageblocks.commands;

import hu.tornetia.nvlstorageblocks.common.NVLCommonFunctions;
import hu.tornetia.nvlstorageblocks.registries.NVLBlockRegistry;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.translation.I18n;

public class NVLCommandSTBHelp extends CommandBase {

	//Logger
	private NVLCommonFunctions Logger;
	
	//Constructor
	public NVLCommandSTBHelp(NVLCommonFunctions Common) {
		Logger = Common;
	}
	
	private void logLine(String msg)
	{
		Logger.logLine("NVLCommandHelp", msg);
	}
	
	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender commandSender, String[] params)
			throws CommandException 
	{
		// Arguments, or a sender that is not a player, such as the server console, make the
		// command do nothing and raise no error.
		if (params.length == 0 && commandSender instanceof EntityPlayer)
		{
			//Get player
			EntityPlayer player = (EntityPlayer) commandSender;
			//Give a help cube
			player.field_71071_by.func_70441_a(new ItemStack(NVLBlockRegistry.NVLHelpCube, 1));
			// addChatMessage turns literal backslash-n sequences into line breaks and sends each
			// resulting line as its own chat message.
			NVLCommonFunctions.addChatMessage(commandSender, I18n.func_74837_a("NVLSTBCommand.Help"));
		}
	}

    @Override
    public String func_71517_b() 
    {
        return "getnvlstbhelp";
    }
    
    @Override
    public String func_71518_a(ICommandSender sender)
    {
        // The usage text is built from the command name, giving "/getnvlstbhelp".
        return "/" + func_71517_b();
    }

}
