/*
 * Serializable settings for a control: a label and whether it is enabled.
 */
package com.lansavik.modules.control;

import java.io.Serializable;

/** The control config.. */
public class ControlConfig implements Serializable {

    public String label;
    public boolean enabled;
}
