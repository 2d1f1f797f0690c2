/*
 * Glue for Otto 1.3.8 (com.squareup:otto), in Otto's package because its handler finder is
 * package-private: finds the handlers Otto's own annotations mark, plus those marked with the
 * obfuscated or renamed copies of @Subscribe (com.e.a.l, com.lib.event.Subscribe) and
 * @Produce (com.e.a.k) that the app's code uses.
 */
package com.squareup.otto;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AliasHandlerFinder implements HandlerFinder {

	static final AliasHandlerFinder INSTANCE = new AliasHandlerFinder();

	/** A Bus (main-thread) whose finder is this one. */
	public static class AliasBus extends Bus {
		public AliasBus() {
			super(ThreadEnforcer.MAIN, DEFAULT_IDENTIFIER, INSTANCE);
		}
	}

	private static boolean marked(Method m, Class<? extends Annotation> otto, String... aliases) {
		if (m.isAnnotationPresent(otto)) {
			return false; // Otto's own finder has it already
		}
		for (Annotation a : m.getAnnotations()) {
			for (String alias : aliases) {
				if (a.annotationType().getName().equals(alias)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public Map<Class<?>, EventProducer> findAllProducers(Object listener) {
		Map<Class<?>, EventProducer> found = new HashMap<Class<?>, EventProducer>(
				HandlerFinder.ANNOTATED.findAllProducers(listener));
		for (Method m : listener.getClass().getDeclaredMethods()) {
			if (!m.isBridge() && m.getParameterTypes().length == 0 && m.getReturnType() != void.class
					&& marked(m, Produce.class, "com.e.a.k")) {
				m.setAccessible(true);
				found.put(m.getReturnType(), new EventProducer(listener, m));
			}
		}
		return found;
	}

	@Override
	public Map<Class<?>, Set<EventHandler>> findAllSubscribers(Object listener) {
		Map<Class<?>, Set<EventHandler>> found = new HashMap<Class<?>, Set<EventHandler>>(
				HandlerFinder.ANNOTATED.findAllSubscribers(listener));
		for (Method m : listener.getClass().getDeclaredMethods()) {
			if (!m.isBridge() && m.getParameterTypes().length == 1
					&& marked(m, Subscribe.class, "com.e.a.l", "com.lib.event.Subscribe")) {
				m.setAccessible(true);
				Class<?> type = m.getParameterTypes()[0];
				Set<EventHandler> set = found.get(type);
				set = set == null ? new HashSet<EventHandler>() : new HashSet<EventHandler>(set);
				found.put(type, set);
				set.add(new EventHandler(listener, m));
			}
		}
		return found;
	}
}
