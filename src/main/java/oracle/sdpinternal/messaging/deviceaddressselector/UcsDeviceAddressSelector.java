/*
 * Resolves a USER recipient into concrete device addresses by asking the user communication
 * preference service which devices to use and how to use them. It builds a fact table from the
 * message: the senders as From, the recipient's value as To, the subject, and every metadata entry
 * in the NP namespace. It passes this table, together with the message's profile id, to
 * getDeliveryPreference and turns the returned devices into Address objects. With PARALLEL, each
 * device becomes its own result entry. With SERIAL, the first device is the only entry and each
 * later device becomes the failover address of the one before it. The preference service instance
 * is created lazily by init and shared through a static field.
 */
package oracle.sdpinternal.messaging.deviceaddressselector;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.AddressType;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingException;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdpinternal.messaging.util.MessagingUtil;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.ucs.userprefs.ActionType;
import oracle.ucs.userprefs.DeliveryPreference;
import oracle.ucs.userprefs.DeviceAddress;
import oracle.ucs.userprefs.UserCommunicationPreference;
import oracle.ucs.userprefs.UserPrefsServicesFactory;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * This class implements a DeviceAddressSelector that resolves addresses by
 * using the User Communication Service framework.
 *
 */
public class UcsDeviceAddressSelector extends DeviceAddressSelectorBase {
    // this is an unsynchronized NP instance.
    // Technically, we should not assume that NP is thread-safe.
    private static UserCommunicationPreference sUcp = null;
    /**
     * The metadata namespace whose entries are copied into the fact table.
     */
    private static final String NP = "NP";
    /**
     * Internal codes for the returned action type. The local action stays 0 when the type is
     * neither of these, and that case is handled in the device loop.
     */
    private static final int PARALLEL = 1;
    private static final int SERIAL = 2;
    private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(UcsDeviceAddressSelector.class);

    /**
     * Creates a new device address selector.
     */
    public UcsDeviceAddressSelector() {
    }

    public Address[] getDeviceAddresses(Address recipient,
                                        Message message) throws MessagingException {
        if (sLogger.isEnteringLoggable()) {
            Object[] params = { recipient, message };
            sLogger.entering(params);
        }
        // init runs before the argument checks, so the preference service is created, or a
        // MessagingException is thrown, even for calls that then fail on a null argument.
        init();
        Vector addresses = null;
        int action = 0;

        if (message == null) {
            throw new IllegalArgumentException("Message is null");
        }

        if (recipient == null) {
            throw new IllegalArgumentException("Recipient is null");
        }

        // Only USER addresses are resolved. Any other type ends in an IllegalArgumentException at
        // the bottom of the method.
        if (recipient.getAddressType().equals(AddressType.USER)) {
            // Get the guid
            String guid = recipient.getValue();

            Hashtable ht = new Hashtable();

            // The sender facts are taken from the message's senders; if there
            // are none, no "From" fact is added.
            String senders[] = null;
            Address[] sAddressArray = message.getSenders();
            // The array has one slot per sender, and a null sender leaves its slot null when the
            // array is passed to StringUtil.toString.
            senders = new String[sAddressArray.length];

            for (int i = 0; i < sAddressArray.length; i++) {
                if (sAddressArray[i] != null) {
                    senders[i] = sAddressArray[i].toExternalFormat();
                }
            }
            String senderStr = StringUtil.toString(senders);
            // From is added only when the joined sender string is non-empty, so a message without
            // senders carries no From fact.
            if (!StringUtil.isEmpty(senderStr)) {
                ht.put("From", senderStr);
            }

            // To a guid
            if (!StringUtil.isEmpty(guid)) {
                ht.put("To", guid);
            }
            if (!StringUtil.isEmpty(message.getSubject()))
                ht.put("Subject", message.getSubject());

            if (sLogger.isFinerLoggable()) {
                sLogger.finer("After processing Message from/to/subject, fact table = " +
                                          ht);
            }

            // Each NP metadata name becomes a fact key that holds its metadata value. These puts
            // run after From, To and Subject, so a metadata entry with one of those names replaces
            // that fact.
            Set sdpAttributeNames = message.getMetaDataNames(NP);

            if (sdpAttributeNames != null && sdpAttributeNames.size() > 0) {
                Iterator iter = sdpAttributeNames.iterator();

                while (iter.hasNext()) {
                    String s = (String)iter.next();

                    if (s != null) {
                        ht.put(s,
                               message.getMetaData(NP,
                                                   s));
                    }
                }
            }
            // Build result
            DeliveryPreference dd = null;
            try {
                if (sLogger.isFinerLoggable()) {
                    sLogger.finer("Invoking getDeliveryPreference() " +
                                          " GUID=" + guid + " ht=" + ht);
                }
                // Any Throwable from the preference service, errors included, reaches the caller
                // as a MessagingException with the original as its cause.
                dd = sUcp.getDeliveryPreference(guid,
                                                message.getMessageInfo().getProfileId(),
                                                ht);

            } catch (Throwable e) {
                throw new MessagingException("An unexpected exception was thrown while invoking NP",
                                             e);
            }

            if (dd == null) {
                throw new MessagingException("DeliveryPreference returned by NP is null.");
            }

            ActionType at = dd.getActionType();

            if (at.equals(ActionType.NO_ACTION)) {
                sLogger.finer("NP operation=" + "NO_ACTION");
                // NO_ACTION yields an empty array. In contrast, when devices exist but none
                // produces an address, null is returned at the end.
                return new Address[0]; // empty array
            } else if (at.equals(ActionType.SERIAL)) {
                action = SERIAL;
            } else if (at.equals(ActionType.PARALLEL)) {
                action = PARALLEL;
            }

            sLogger.finer("Invoking getDevices() ... Action=" + at);

            List eds = dd.getDevices();

            addresses = new Vector();

            if (eds.size() > 0) {
                Address failoverParent = null;

                for (int i = 0; i < eds.size(); i++) {
                    DeviceAddress ed = (DeviceAddress)eds.get(i);
                    // The device's delivery type name is mapped to a messaging DeliveryType. When
                    // the mapping yields null, the device is skipped, and so is a device that has
                    // no address.
                    DeliveryType dt =
                        DeliveryType.getDeliveryTypeFromExternalFormat(ed.getDeliveryType().name());
                    String heldAddressString = ed.getAddress();

                    if (dt == null) {
                        sLogger.finer("Delivery type is null, skipped. " +
                                                "Delivery Type=" + dt + " Address=" +
                                                heldAddressString);
                        continue;
                    }
                    if (heldAddressString == null) {
                        sLogger.finer("Address is null, skipped. " +
                                                "Delivery Type=" + dt + " Address=" +
                                                heldAddressString);
                        continue;
                    }

                    // Each built address takes its recipient type from the original recipient.
                    Address address =
                        MessagingFactory.buildAddress(heldAddressString,
                                                      dt, MessagingFactory.getRecipientType(recipient));

                    // the address will be linked serially (i.e. as
                    // prefAdrs->succAdrs)
                    // if the action type is serial.
                    if (action == PARALLEL || addresses.size() == 0) {
                        // Reached for every device under PARALLEL and for the first usable device
                        // otherwise, and that address becomes the head of any serial chain. When
                        // action is 0, the later devices match neither branch and are dropped.
                        addresses.add(address);
                        failoverParent = address;
                    } else if (action == SERIAL) {
                        if (sLogger.isFinerLoggable()) {
                            sLogger.finer("Adding " + address.getValue() +
                                          " to failover chain of " +
                                          failoverParent.getValue());
                        }

                        // set the current address as failover address
                        // for the previous address in the list.
                        failoverParent.setFailoverAddress(address);
                        // Moving the parent forward builds the chain: for SERIAL devices A, B and
                        // C the result is just [A], with A failing over to B and B failing over to
                        // C.
                        failoverParent = address;
                    }
                }
            }
        } else {
            throw new IllegalArgumentException("recipient is NOT a user");
        }

        Address[] temp = null;

        // When no device produced an address, temp stays null and null is returned.
        if (addresses.size() > 0) {
            temp = new Address[addresses.size()];

            for (int i = 0; i < addresses.size(); i++) {
                temp[i] = (Address)addresses.elementAt(i);
            }
        }
        if (sLogger.isExitingLoggable())
            sLogger.exiting(MessagingUtil.getArrayAsString(temp));
        return temp;
    }

    private void init() throws MessagingException {
        // The instance is created on the first call and then reused by all selectors. A creation
        // failure leaves the field null, so the next call tries again.
        if (sUcp == null) {
            try {
                sUcp =
                        UserPrefsServicesFactory.createUserCommunicationPreference();
            } catch (Exception e) {
                throw new MessagingException("Error getting UserCommunicationPreference instance.",
                                             e);
            }
        }
    }
}
