/*
 * Process-wide singleton that hands out the device locator and a lazily fetched messaging store.
 */
package oracle.sdpinternal.messaging.xms;

import oracle.sdpinternal.messaging.EngineLocator;
import oracle.sdpinternal.messaging.storage.MessagingStore;

/**
 * XMSLocator
 */

public class XMSLocator {

	public DeviceLocator getDeviceLocator() {
		return DeviceLocator.getInstance();
	}

	public MessagingStore getMessageStore() {
		// Double-checked locking on a volatile field fetches the store from EngineLocator once.
		// Any failure, errors included, is rethrown unchecked, and the next call tries again.
		if (messageStore == null) {
			synchronized (this) {
				if (messageStore == null) {
					try {
						messageStore = EngineLocator.getInstance().getStore();
					} catch (Throwable e) {
						throw new RuntimeException("Failed to get store", e);
					}
				}
			}
		}
		return messageStore;
	}

	public static XMSLocator getInstance() {
		return instance;
	}

	protected XMSLocator() {
	}

	private volatile MessagingStore messageStore = null;

	private static XMSLocator instance = new XMSLocator();

}
