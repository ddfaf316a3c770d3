// Stand-in for Fabric API's Event.
package net.fabricmc.fabric.api.event;

import java.util.Arrays;
import java.util.function.Function;

public final class Event<T> {
    private final Function<T[], T> invokerFactory;
    private T[] listeners;
    private T invoker;

    Event(final T[] listeners, final Function<T[], T> invokerFactory) {
        this.invokerFactory = invokerFactory;
        this.listeners = listeners;
        this.invoker = invokerFactory.apply(listeners);
    }

    public T invoker() {
        return this.invoker;
    }

    /**
     * Unlike Fabric API's event, registration here has no phases and takes no lock.
     */
    public void register(final T listener) {
        this.listeners = Arrays.copyOf(this.listeners, this.listeners.length + 1);
        this.listeners[this.listeners.length - 1] = listener;
        this.invoker = this.invokerFactory.apply(this.listeners);
    }
}
