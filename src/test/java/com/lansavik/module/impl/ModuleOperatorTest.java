/*
 * Checks that ModuleOperator registers the modules an EventServiceModule registrar supplies and
 * returns them by name and type once initModules has run. It also checks that fields marked with
 * Inject are filled from that registry, while a field whose module name has no registration stays
 * null.
 */
package com.lansavik.module.impl;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lansavik.module.services.EventServiceModule;
import com.lansavik.module.services.ServiceRegistry;
import com.lansavik.modules.event.EventModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModuleOperatorTest {

    @Test
    public void moduleRegisteredThroughRegistrarIsFoundByTypeAndInitialised() {
        ModuleOperator.applyRegistrar(new EventServiceModule());
        // initModules runs after the registrar is applied, so the event module is initialised
        // before findSender is called on it.
        ModuleOperator.getRegistry().initModules(RuntimeEnvironment.getApplication());

        EventModule module = ModuleOperator.getModule("eventNotify", EventModule.class);
        assertTrue(module instanceof ServiceRegistry);
        assertNotNull(module.findSender("settings"));
    }

    /**
     * Holds two Inject fields: one names the registered "eventNotify" module, the other names
     * "missing", which nothing registers.
     */
    static class Client {
        @Inject(moduleName = "eventNotify")
        EventModule events;
        @Inject(moduleName = "missing")
        EventModule missing;
    }

    @Test
    public void injectFieldsFillsInjectFieldsWithRegisteredModules() {
        ModuleOperator.applyRegistrar(new EventServiceModule());
        Client client = new Client();

        ModuleOperator.injectFields(client);

        // assertSame proves that injection hands out the registry's own instance, not a new one.
        assertSame(ModuleOperator.getModule("eventNotify", EventModule.class), client.events);
        assertNotNull(client.events);
        assertNull(client.missing);
    }
}
