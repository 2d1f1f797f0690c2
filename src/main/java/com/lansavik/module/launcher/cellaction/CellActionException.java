package com.lansavik.module.launcher.cellaction;

/**
 * Thrown by CellActionDispatcher when a cell item is null or no action matches it.
 */
public class CellActionException extends Exception {

    public CellActionException(String detailMessage) {
        super(detailMessage);
    }
}
