/*
 * Task whose run turns the torch on through its owner's backend; sync queues it.
 */
package com.lansavik.module.torch;

class TorchOnThread extends Thread {
    final TorchController owner;

    TorchOnThread(TorchController owner, String name) {
        super(name);
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.backend.turnOn();
    }
}
