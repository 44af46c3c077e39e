package oracle.ucs.userprefs;

import java.io.Serializable;
import java.util.List;

/**
 * Represents a user profile.
 */
public interface ReadonlyProfile extends Serializable {

    /**
     * Profile's unique ID.
     * @return profile ID.
     */
    String getId();

    /**
     * The profile's name, distinct from getId(). Service methods take a profile id, while
     * filterset and address names may carry a profile:{profile name}: prefix.
     */
    String getName();

    /**
     * Profile description.
     * @return description
     */
    String getDescription();


    /**
     * This may be one of the following:
     * "user" - doesn't work
     * "operator" - users request for locale is ignored and the user's locale is
     * returned
     * "" - either of the previous modes are possible depending on the end
     * point.
     *
     * @return locale source type
     */
    String getLocaleSource();

    /**
     * Flag indicating if IDM delivery is enabled.
     * @return true if enabled.
     * @see DeliveryType
     */
    Boolean getIdmChannel();

    /**
     * Flag indicating if User delivery is enabled.
     * @return true if enabled.
     * @see DeliveryType
     */
    Boolean getUserChannel();

    /**
     * Flag indicating if Messaging filters are enabled.
     * @return true if enabled.
     */
    Boolean getMessagingFilter();

    /**
     * Flag indicating if Voice Call filters are enabled.
     * @return true if enabled.
     */
    Boolean getVoicecallFilter();

    /**
     * Business terms allowed by the profile.
     * @return ilst of business terms.
     */
    List<String> getBusinessTerms();
}
