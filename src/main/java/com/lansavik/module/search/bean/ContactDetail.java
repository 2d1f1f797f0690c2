/*
 * Mutable holder for one contact entry's name, number and label, filled through setters after the
 * no-argument constructor; label can be set but has no getter.
 */
package com.lansavik.module.search.bean;

public class ContactDetail {
    private String name;
    private String number;
    private String label;

    public ContactDetail() {
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return this.number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
