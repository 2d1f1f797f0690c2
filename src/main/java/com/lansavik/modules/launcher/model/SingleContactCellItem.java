/*
 * CellItem for a single contact. The constructor sets type ID 37 together with the CellTypes
 * flags, the contact ID is kept in contentId as decimal text, and contact details are stored in
 * extra as JSON.
 */
package com.lansavik.modules.launcher.model;

import z.hol.gq.GsonQuick;

public class SingleContactCellItem extends CellItem {
    public SingleContactCellItem() {
        setCellType(CellTypes.withFlags(37));
    }

    public void setContactInfo(PayloadPair pair) {
        // A null pair leaves extra unchanged.
        if(pair != null)
            setExtra(GsonQuick.getGson().toJson(pair));
    }

    public static void setContactId(CellItem item, long id) {
        item.setContentId(String.valueOf(id));
    }

    public static long getContactId(CellItem item) {
        try {
            // A null or non-numeric contentId throws NumberFormatException, which is caught here,
            // so the method returns -1.
            return Long.parseLong(item.getContentId());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
