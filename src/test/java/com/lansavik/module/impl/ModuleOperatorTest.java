package com.lansavik.module.impl;

import static org.junit.Assert.assertNotNull;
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
        ModuleOperator.getRegistry().initModules(RuntimeEnvironment.getApplication());

        EventModule module = ModuleOperator.getModule("eventNotify", EventModule.class);
        assertTrue(module instanceof ServiceRegistry);
        assertNotNull(module.findSender("settings"));
    }
}
