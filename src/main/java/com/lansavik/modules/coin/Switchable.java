/*
 * Lets a component be switched on or off through a single boolean setter.
 */
package com.lansavik.modules.coin;

public interface Switchable {

    void setEnabled(boolean enable);

}
