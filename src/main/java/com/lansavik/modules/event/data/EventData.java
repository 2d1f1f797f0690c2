/*
 * Serializable event payload of two ints and an object, which EventSender attaches to broadcasts
 * as an intent extra.
 */
package com.lansavik.modules.event.data;

import java.io.Serializable;

public class EventData implements Serializable{

    public int arg1;
    public int arg2;
    public Object data;

    /**
     * data is formatted through its own toString, and a null data prints as null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("Event{");
        sb.append("arg1=").append(arg1);
        sb.append(", arg2=").append(arg2);
        sb.append(", data=").append(data);
        sb.append('}');

        return sb.toString();
    }
}
