// Stand-in for Forge's net.minecraftforge.fml.util.thread.SidedThreadGroups: the thread group of the server threads.
package net.minecraftforge.fml.util.thread;

public class SidedThreadGroups {
    public static final ThreadGroup SERVER = new ThreadGroup("SERVER");
}
