/*
 * Holds a lazily created singleton registry of physical devices, one per DeliveryType value, built
 * in the private constructor and only read afterwards. Each device is named after its type plus
 * "-Device", has an empty path and address, and carries a "DeliveryTypes" attribute listing that
 * single type. Callers either take the whole set or look up one device by name, and an unknown
 * name raises XMSException.
 */
package oracle.sdpinternal.messaging.xms;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.sdp.messaging.DeliveryType;

public class DeviceLocator
{
    /**
     * Declared volatile so that the double-checked locking in getInstance publishes a fully built
     * registry to other threads.
     */
    private static volatile DeviceLocator instance;
    private Map<String, PhysicalDevice> physicalDevices = new HashMap<String, PhysicalDevice>();

    private DeviceLocator()
    {
        for (DeliveryType type : DeliveryType.values())
        {
            List<DeliveryType> deliveryTypes = new ArrayList<DeliveryType>(1);
            deliveryTypes.add(type);

            // Example: a type whose toString is "SMS" yields the device "SMS-Device", which is
            // also its key in the map.
            PhysicalDevice physicalDevice = createPhysicalDevice(type.toString() + "-Device", "", "", deliveryTypes);
            physicalDevices.put(physicalDevice.getName(), physicalDevice);
        }
    }

    public static DeviceLocator getInstance()
    {
        if (instance == null)
        {
            synchronized (DeviceLocator.class)
            {
                if (instance == null)
                {
                    instance = new DeviceLocator();
                }
            }
        }

        return instance;
    }

    /**
     * Returns a fresh unmodifiable snapshot of the values, so callers cannot change the registry
     * through it.
     */
    public Set<PhysicalDevice> findPhysicalDevices(String ID)
    {
        // Returns all known devices; the ID is not used
        return Collections.unmodifiableSet(new HashSet<PhysicalDevice>(physicalDevices.values()));
    }

    private PhysicalDevice createPhysicalDevice(String name, String path, String address, List<DeliveryType> types)
    {
        PhysicalDevice physicalDevice = new PhysicalDevice(name, path, address);

        List<String> deliveryTypes = new ArrayList<String>(types.size());

        for (DeliveryType type : types)
        {
            deliveryTypes.add(type.toString());
        }

        String delTypeAttribName = "DeliveryTypes";

        physicalDevice.setDeliveryContextAttribute(delTypeAttribName, new DeliveryContextAttribute(
                delTypeAttribName, deliveryTypes));

        return physicalDevice;
    }

    public PhysicalDevice lookupPhysicalDevice(String name) throws XMSException
    {
        PhysicalDevice physicalDevice = physicalDevices.get(name);

        if (physicalDevice == null)
        {
            throw new XMSException("No physical device found by name \"" + name + "\"");
        }

        return physicalDevice;
    }
}
