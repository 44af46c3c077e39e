package oracle.sdp.messaging.filter;

import oracle.sdp.messaging.MessagingFactory;

/**
 * Factory class for creating MesasgeFilter objects.
 */

@Deprecated
public class MessageFilterFactory {

    /**
     * Static constructor to create message filter.
     *
     * @param field field to filter based on regex
     * @param type type of field to filter based on regex
     * @param regex regular expression for defining the values with which to compare
     * @param action behaviour of the filter
     * @return MessageFilter object
     */

    @Deprecated
    public static MessageFilter createMessageFilter(String field,
                                                    MessageFilter.FieldType type,
                                                    String regex,
                                                    MessageFilter.Action action) {
        // Pure pass-through to the static creator in MessagingFactory. Null or malformed arguments
        // behave exactly as they do there.
        return MessagingFactory.createMessageFilter(field, type, regex, action);
    }

    /**
     * Static constructor to create blacklist filter
     *
     * @param regex regular expression for defining the values to be compared to sender
     * @return MessageFilter object
     */

    @Deprecated
    public static MessageFilter createBlacklistFilter(String regex) {
        // Same delegation for a sender blacklist; the regex reaches MessagingFactory unchanged.
        return MessagingFactory.createBlacklistFilter(regex);
    }

    /**
     * Static constructor to create whitelist filter
     *
     * @param regex regular expression for defining the values to be compared to sender
     * @return MessageFilter object
     */

    @Deprecated
    public static MessageFilter createWhitelistFilter(String regex) {
        // Same delegation for a sender whitelist; the regex reaches MessagingFactory unchanged.
        return MessagingFactory.createWhitelistFilter(regex);
    }

}
