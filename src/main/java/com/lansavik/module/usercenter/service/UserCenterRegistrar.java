/*
 * Registers one UserCenterService under the key "usercenter" as the CoinManager implementation
 * when the module registry asks for registrations.
 */
package com.lansavik.module.usercenter.service;

import com.lansavik.module.ModuleRegistrar;
import com.lansavik.module.ModuleRegistry;
import com.lansavik.modules.coin.CoinManager;

public class UserCenterRegistrar implements ModuleRegistrar {
    @Override
    public void registerModules(ModuleRegistry registry) {
        registry.registerModule("usercenter", CoinManager.class, new UserCenterService());
    }
}
