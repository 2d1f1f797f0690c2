/*
 * Stand-in for Umeng's feedback SDK: the user info sent with feedback; c() = getContact (the
 * contact map), a(Map) = setContact.
 */
package com.umeng.fb.d;

import java.util.HashMap;
import java.util.Map;

public class o {
    private Map<String, String> contact = new HashMap<String, String>();

    public Map<String, String> c() {
        return contact;
    }

    public void a(Map<String, String> contact) {
        this.contact = contact;
    }
}
