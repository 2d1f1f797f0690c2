package com.lansavik.modules.event.sender;

public final class EventNames {

    /**
     * For example, 'com.lansavik.launcher8.event.settings.<action>'
     */
    public static final String buildAction(String module, String event) {
        StringBuilder sb = new StringBuilder();
        // Module "settings" with event "reload_launcher" gives
        // "com.lansavik.launcher8.event.settings.reload_launcher".
        sb.append("com.lansavik.launcher8.event.").append(module).append('.').append(event);

        return sb.toString();
    }
}
