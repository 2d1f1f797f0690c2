/*
 * Task whose run turns the torch off through its owner's backend; clearCache queues it.
 */
package com.lansavik.module.torch;

class TorchOffThread extends Thread {
    final TorchController owner;

    TorchOffThread(TorchController owner, String name) {
        super(name);
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.backend.turnOff();
    }
}
