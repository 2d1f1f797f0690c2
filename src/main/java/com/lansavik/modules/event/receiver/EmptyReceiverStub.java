/*
 * Package-private class that declares no members.
 */
package com.lansavik.modules.event.receiver;

class EmptyReceiverStub {
}
