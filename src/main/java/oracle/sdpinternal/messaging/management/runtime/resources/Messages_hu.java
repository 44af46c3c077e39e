/*
 * Supplies Hungarian display text for the messaging component's runtime management MBeans. This
 * covers descriptions of the MBeans, their operations and parameters, labels for the items of the
 * composite types they return, and labels for query fields, conditions and status values. The
 * class holds one static two-column table of key/value pairs. ListResourceBundle reads that table
 * through getContents and builds its own lookup map from it, so callers only use the inherited
 * getString or getObject. ResourceBundle.getBundle, given this package's base name Messages and a
 * Hungarian locale, selects this class by its _hu suffix under the standard bundle naming rule.
 */
package oracle.sdpinternal.messaging.management.runtime.resources;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, so all lookup behaviour comes from ListResourceBundle. The table
 * is read into a hash map on the first lookup, and later lookups consult only that map. A key
 * missing from this table falls through to the parent bundle when getBundle has set one, and
 * otherwise ends in MissingResourceException. A key added to another locale class but not here
 * therefore still fails, or shows the parent's text, for Hungarian users. Keys are matched exactly
 * and case-sensitively, so a key differing only in case is a different key.
 */
public class Messages_hu extends ListResourceBundle {

    /**
     * ListResourceBundle takes each row's element 0 as the key and element 1 as the value. A null
     * key or value makes its map building throw NullPointerException, and a key that is not a
     * String throws ClassCastException, so one malformed row breaks every lookup in this bundle,
     * not just its own. A key listed twice does not fail: the later row's value replaces the
     * earlier one in the map, hiding the first without any error.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself rather than a copy, so every call hands out the same
        // instance. The superclass reads it only while building its map, so the text a bundle
        // serves is fixed from then on. The field is static and is initialised when the class is
        // initialised, before any instance can call this method, so declaring it below the method
        // is harmless.
        return messages_;
    }

    /**
     * Dotted keys label MBean descriptions, operations, parameters and composite-type items.
     * Identical text under two keys, like the message id label under MessageAdministration and
     * MessageStatus, stays two independent entries, so editing one leaves the other. The bare
     * upper-case keys from MESSAGE_ID to RECEIVE are matched by that exact string. The
     * infoResendStrScheduled value has four %s specifiers taken in argument order, so the caller
     * must pass four values, and a reordered translation would need indexed forms such as %2$s.
     * The escaped \"0\" in maxResults stores a literal quoted 0.
     */
    private static final Object[][] messages_ = {
        { "oracle.sdp.messaging.ComponentAdministration.description",
          "Az SDP Messaging-\u00f6sszetev\u0151kr\u0151l \u00e1ltal\u00e1nos inform\u00e1ci\u00f3t ny\u00fajt\u00f3 fut\u00e1sidej\u0171 MBean"},

        { "oracle.sdp.messaging.ComponentAdministration.listDriverInstances",
          "Az \u00fczenetk\u00fcld\u00e9si illeszt\u0151program-p\u00e9ld\u00e1nyok list\u00e1ja"},

        { "oracle.sdp.messaging.ComponentAdministration.unregisterDriverInstance",
          "\u00dczenetk\u00fcld\u00e9si illeszt\u0151program regisztr\u00e1ci\u00f3j\u00e1nak t\u00f6rl\u00e9se"},

        { "oracle.sdp.messaging.ComponentAdministration.driverInstanceName",
          "\u00dczenetk\u00fcld\u00e9si illeszt\u0151program p\u00e9ld\u00e1ny\u00e1nak neve"},

        { "oracle.sdp.messaging.ComponentAdministration.listClientApplications",
          "\u00dczenetk\u00fcld\u00e9si \u00fcgyf\u00e9lalkalmaz\u00e1sok list\u00e1ja"},

        { "oracle.sdp.messaging.ComponentAdministration.unregisterClientApplication",
          "\u00dczenetk\u00fcld\u00e9si \u00fcgyf\u00e9lalkalmaz\u00e1s regisztr\u00e1ci\u00f3j\u00e1nak t\u00f6rl\u00e9se"},

        { "oracle.sdp.messaging.ComponentAdministration.clientApplicationName",
          "\u00dczenetk\u00fcld\u00e9si \u00fcgyf\u00e9lalkalmaz\u00e1s p\u00e9ld\u00e1ny\u00e1nak neve"},

        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.type",
          "\u00dczenetk\u00fcld\u00e9si \u00fcgyf\u00e9lalkalmaz\u00e1s"},

        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientName",
          "Alkalmaz\u00e1s neve"},

        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.instanceNames",
          "P\u00e9ld\u00e1nynevek"},

        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.version",
          "Verzi\u00f3"},

        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientType",
          "T\u00edpus"},

        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.receivingQueues",
          "Fogad\u00e1si v\u00e1rakoz\u00e1si sorok"},

        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.listenerEndpoint",
          "Figyel\u00e9si v\u00e9gpont"},

        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.accessPoints",
          "Regisztr\u00e1lt hozz\u00e1f\u00e9r\u00e9si pontok"},

        { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.type",
          "\u00dczenetk\u00fcld\u00e9si illeszt\u0151program p\u00e9ld\u00e1nyai"},

        { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.driverName",
          "Illeszt\u0151program neve"},

        { "oracle.sdp.messaging.MessageAdministration.description",
          "Az SDP Messaging \u00fczeneteit kezel\u0151 fut\u00e1sidej\u0171 MBean"},

        { "oracle.sdp.messaging.MessageAdministration.resendMessage",
          "\u00dczenet \u00fajrak\u00fcld\u00e9se"},

        { "oracle.sdp.messaging.MessageAdministration.cancelAllLocalResends",
          "\u00d6sszes \u00fajrak\u00fcld\u00e9si id\u0151z\u00edt\u0151 t\u00f6rl\u00e9se ezen a kiszolg\u00e1l\u00f3n"},

        { "oracle.sdp.messaging.MessageAdministration.messageId",
          "\u00dczenetazonos\u00edt\u00f3"},

        { "oracle.sdp.messaging.MessageAdministration.recipient",
          "C\u00edmzett"},

        { "oracle.sdp.messaging.MessageAdministration.recipientId",
          "C\u00edmzett azonos\u00edt\u00f3ja"},

        { "oracle.sdp.messaging.MessageAdministration.operation",
          "M\u0171velet"},

        { "oracle.sdp.messaging.MessageAdministration.deleteMessage",
          "\u00dczenet t\u00f6rl\u00e9se"},

        { "oracle.sdp.messaging.MessageAdministration.deleteMessages",
          "\u00dczenetek t\u00f6rl\u00e9se be\u00e1ll\u00edt\u00e1s haszn\u00e1lat\u00e1val"},

        { "oracle.sdp.messaging.MessageAdministration.countMessagesForDeletion",
          "Be\u00e1ll\u00edt\u00e1s haszn\u00e1lat\u00e1val t\u00f6rlend\u0151 \u00fczenetek sz\u00e1mol\u00e1sa"},

        { "oracle.sdp.messaging.MessageAdministration.option",
          "T\u00f6rl\u00e9si be\u00e1ll\u00edt\u00e1s"},

        { "oracle.sdp.messaging.MessageAdministration.optionDetails",
          "Param\u00e9ter\u00e9rt\u00e9k a kijel\u00f6lt t\u00f6rl\u00e9si be\u00e1ll\u00edt\u00e1shoz"},

        { "oracle.sdp.messaging.MessageAdministration.queryMessages",
          "\u00dczenetek lek\u00e9rdez\u00e9se"},

        { "oracle.sdp.messaging.MessageAdministration.queryParameters",
          "Lek\u00e9rdez\u00e9si param\u00e9terek"},

        { "oracle.sdp.messaging.MessageAdministration.maxResults",
          "A tal\u00e1latok maxim\u00e1lis sz\u00e1ma. Az \u00f6sszes tal\u00e1lat beolvas\u00e1s\u00e1hoz \"0\"-t kell megadni."},

        { "oracle.sdp.messaging.MessageAdministration.getQueryParameterList",
          "Lek\u00e9rdez\u00e9si param\u00e9teradatok beolvas\u00e1sa"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.type",
          "\u00dczenet\u00e1llapotok"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.messageId",
          "\u00dczenetazonos\u00edt\u00f3"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipient",
          "C\u00edmzett"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipientId",
          "C\u00edmzett azonos\u00edt\u00f3ja"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operation",
          "M\u0171velet"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operationCode",
          "M\u0171veleti k\u00f3d"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationName",
          "Alkalmaz\u00e1s neve"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationInstanceName",
          "Alkalmaz\u00e1sp\u00e9ld\u00e1ny neve"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.overallStatus",
          "\u00c1ltal\u00e1nos \u00e1llapot"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.currentResend",
          "Automatikus \u00fajrak\u00fcld\u00e9s aktu\u00e1lis sorsz\u00e1ma"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.maxResend",
          "Automatikus \u00fajrak\u00fcld\u00e9sek max. sz\u00e1ma"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.delaySecsResend",
          "\u00dajrak\u00fcld\u00e9s k\u00e9sleltet\u00e9se (m\u00e1sodperc)"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResend",
          "Adatok \u00fajrak\u00fcld\u00e9se"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.serverInstanceName",
          "Kiszolg\u00e1l\u00f3p\u00e9ld\u00e1ny neve"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.driverInstanceNames",
          "Illeszt\u0151program-p\u00e9ld\u00e1nyok nevei"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.senders",
          "Felad\u00f3k"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.addresses",
          "C\u00edmek"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusCodes",
          "\u00c1llapotk\u00f3dok"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusMessages",
          "\u00c1llapot\u00fczenetek"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.gatewayMessageIds",
          "\u00c1tj\u00e1r\u00f3 \u00fczenetazonos\u00edt\u00f3i"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.timeStamps",
          "Id\u0151b\u00e9lyegek"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrScheduled",
          "\u00dctemezett \u00fajrak\u00fcld\u00e9s id\u0151pontja: %s (%s \u00f3ra %s perc %s m\u00e1sodperc m\u00falva)"},

        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrNotScheduled",
          "Nincs \u00fctemezett \u00fajrak\u00fcld\u00e9s."},

        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.type",
          "Lek\u00e9rdez\u00e9si param\u00e9ter"},

        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryField",
          "Lek\u00e9rdez\u00e9si mez\u0151"},

        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryCondition",
          "Lek\u00e9rdez\u00e9si felt\u00e9tel"},

        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryValue",
          "Lek\u00e9rdez\u00e9si \u00e9rt\u00e9k"},

        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.type",
          "Lek\u00e9rdez\u00e9si param\u00e9ter t\u00edpusa"},

        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldName",
          "Lek\u00e9rdez\u00e9si mez\u0151"},

        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldLabel",
          "Lek\u00e9rdez\u00e9si mez\u0151 felirata"},

        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldType",
          "Lek\u00e9rdez\u00e9si mez\u0151 t\u00edpusa"},

        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditions",
          "Lek\u00e9rdez\u00e9si felt\u00e9telek"},

        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditionLabels",
          "Lek\u00e9rdez\u00e9si felt\u00e9telek feliratai"},

        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.values",
          "Lek\u00e9rdez\u00e9si \u00e9rt\u00e9kek"},

        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.valueLabels",
          "Lek\u00e9rdez\u00e9si \u00e9rt\u00e9kek feliratai"},

        { "MESSAGE_ID",                "\u00dczenetazonos\u00edt\u00f3"},
        { "GATEWAY_MESSAGE_ID",        "\u00c1tj\u00e1r\u00f3 \u00fczenetazonos\u00edt\u00f3ja"},
        { "OPERATION",                 "M\u0171velet"},
        { "OVERALL_STATUS",            "\u00c1ltal\u00e1nos \u00e1llapot"},
        { "STATUS_CODE",               "\u00c1llapotk\u00f3d"},
        { "STATUS_MESSAGE",            "\u00c1llapot\u00fczenet"},
        { "DELIVERY_TYPE",             "K\u00e9zbes\u00edt\u00e9s t\u00edpusa"},
        { "DRIVER",                    "Illeszt\u0151program p\u00e9ld\u00e1ny\u00e1nak neve"},
        { "APPLICATION",               "Alkalmaz\u00e1s neve"},
        { "APPLICATION_INSTANCE",      "Alkalmaz\u00e1sp\u00e9ld\u00e1ny neve"},
        { "SENDER",                    "Felad\u00f3"},
        { "RECIPIENT",                 "C\u00edmzett"},
        { "TIMESTAMP",                 "Id\u0151b\u00e9lyegz\u0151"},
        { "EQUALS",                    "Egyenl\u0151"},
        { "CONTAINS",                  "Tartalmazza"},
        { "STARTS_WITH",               "A k\u00f6vetkez\u0151vel kezd\u0151dik:"},
        { "ENDS_WITH",                 "A k\u00f6vetkez\u0151re v\u00e9gz\u0151dik:"},
        { "BEFORE",                    "Kor\u00e1bban, mint"},
        { "AFTER",                     "K\u00e9s\u0151bb, mint"},
        { "SUCCESS",                   "Sikeres"},
        { "FAILURE",                   "Sikertelen"},
        { "PENDING",                   "F\u00fcgg\u0151"},
        { "SEND",                      "K\u00fcld\u00e9s"},
        { "RECEIVE",                   "Fogad\u00e1s"}
    };


}
