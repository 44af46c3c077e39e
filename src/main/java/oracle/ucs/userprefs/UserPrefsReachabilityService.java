package oracle.ucs.userprefs;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Defines the interface for resolving user recipients. This interface is
 * deprecated. Use {@link UserCommunicationPreference#getDeliveryPreference(String, java.util.Map)}
 */
@Deprecated
public interface UserPrefsReachabilityService extends Serializable {

    /**
     * This method is same as the other method with the option parm.
     * Mediatype is set to messaging if a null is passed for the mediatype.
     *
     * @param profileId of the profile uses for this request.
     * @param recipient Name of the recipient to resolve.
     * @param mediaType the mediaType
     * @param options - Map of operational parameters.
     * @return an object containing the result of the delivery request.
     * @throws UserPrefsException - the exception with the error.
     * @throws IllegalArgumentException - the bad argument exception to indicate
     * that one of the arguments is not valid (null).
     */
    DeliveryPreference getDeliveryPreference(String profileId,
                                             String recipient,
                                             MediaType mediaType,
                                             Hashtable<String, Object> options)
            throws UserPrefsException, IllegalArgumentException;

    /**
     * Gets the delivery preference. This method covers the natural variables
     * that will affect the outcome.
     *
     * @param profileId of the profile uses for this request.
     * @param recipient Name of the recipient to resolve.
     * @param deliveryType
     * @param mediaType
     * @param options - Map of operational parameters.
     * @return an object containing the result of the delivery request.
     * @throws UserPrefsException - the exception with the error.
     * @throws IllegalArgumentException - the bad argument exception to indicate
     * that one of the arguments is not valid (null).
     */
    DeliveryPreference getDeliveryPreference(String profileId,
                                             String recipient,
                                             DeliveryType deliveryType,
                                             MediaType mediaType,
                                             Hashtable<String, Object> options)
            throws UserPrefsException, IllegalArgumentException;
}
