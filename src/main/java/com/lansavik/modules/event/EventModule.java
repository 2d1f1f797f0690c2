/*
 * Declares a module that looks up event senders by name; getModule is a default alias that returns
 * whatever findSender returns.
 */
package com.lansavik.modules.event;

import com.lansavik.module.Initializable;
import com.lansavik.module.Module;
import com.lansavik.modules.event.sender.EventSender;

public interface EventModule extends Initializable, Module {

    /**
     * Get the corresponding sender.
     */
    <T extends EventSender> T findSender(String sender);

    default <T extends EventSender> T getModule(String sender) {
        return findSender(sender);
    }
}
