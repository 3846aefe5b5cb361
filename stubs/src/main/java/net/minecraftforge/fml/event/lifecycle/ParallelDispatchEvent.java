// Stand-in for Forge's net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent: a setup event whose
// listeners may queue work to run on the main thread once all listeners have run.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.neoforged.bus.api.Event;

public abstract class ParallelDispatchEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable runnable) {
        work.add(runnable);
        return CompletableFuture.completedFuture(null);
    }

    /** Runs the queued work in the order it was queued (the loader's part, after the event). */
    public void runEnqueuedWork() {
        for (Runnable r : work) {
            r.run();
        }
        work.clear();
    }
}
