/*
 * Supplies the Arabic-locale display strings for the messaging runtime management resources, as
 * key and text pairs that the standard ResourceBundle lookup reads. The keys cover MBean and
 * operation descriptions, labels for operation parameters and for the fields of the
 * ClientApplication, DriverInstance, MessageStatus, QueryParameter and QueryParameterType records,
 * and bare upper-case names for query fields, conditions and values. ResourceBundle.getBundle
 * picks this class when the requested locale is Arabic, through the _ar suffix on the base bundle
 * name, and consults parent bundles for any key not listed here. The class holds no logic beyond
 * handing its fixed table to ListResourceBundle, which builds its key lookup from that table.
 */
package oracle.sdpinternal.messaging.management.runtime.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle creates this class by reflection from its name, so it must stay public, keep the
 * implicit public no-argument constructor, and keep the base name plus the _ar suffix; a renamed
 * or moved class is silently skipped and the parent bundle's text is shown instead. Lookups go
 * through the inherited getString or getObject, which return the value paired with the key and
 * throw MissingResourceException only when no bundle in the parent chain has that key.
 */
public class Messages_ar extends ListResourceBundle
{

  /**
   * Returns the table as rows of exactly two elements, a String key followed by its value, which
   * is the shape ListResourceBundle requires when it builds its lookup map from these rows. A row
   * whose key or value is null makes ListResourceBundle throw NullPointerException while it builds
   * that map. If two rows share a key, only one of their values ends up in the map. Each value
   * here is a String literal or a concatenation of literals, so it is a compile-time constant that
   * holds no per-call data.
   */
  public Object[][] getContents()
  {
    // Hands back the static messages_ table itself on every call, with no copy made. Keys must
    // match, character for character, the strings that callers pass to the bundle, including the
    // dotted prefix; for example, the QueryParameterType label keys sit under the
    // ComponentAdministration prefix even though the table groups them with the
    // MessageAdministration query entries. The bare keys such as EQUALS, SUCCESS or TIMESTAMP are
    // looked up by those exact upper-case names. The infoResendStrScheduled value contains four %s
    // placeholders, so a caller that formats it must supply four arguments in the order those
    // placeholders appear. The maxResults value embeds an escaped quoted 0 inside its text.
    return messages_;
  }

//////////////////////////////////////////////////////////////////////

  private static final Object[][] messages_ = 
  {
    // MBean descriptions
    {
      "oracle.sdp.messaging.ComponentAdministration.description",
      "\u0645\u0643\u0648\u0646 MBean \u0627\u0644\u0628\u0631\u0645\u062c\u064a "
        + "\u0644\u0648\u0642\u062a \u0627\u0644\u062a\u0634\u063a\u064a\u0644 "
        + "\u0644\u0625\u0639\u0637\u0627\u0621 "
        + "\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0639\u0627\u0645\u0629 "
        + "\u0639\u0646 \u0645\u0643\u0648\u0646\u0627\u062a \u0631\u0633\u0627\u0626\u0644 SDP" },

    { "oracle.sdp.messaging.ComponentAdministration.listDriverInstances",
      "\u0642\u0627\u0626\u0645\u0629 \u0628\u0637\u0628\u0639\u0627\u062a "
      + "\u0628\u0631\u0646\u0627\u0645\u062c \u062a\u0634\u063a\u064a\u0644 "
      + "\u0627\u0644\u0631\u0633\u0627\u0626\u0644" },

    { "oracle.sdp.messaging.ComponentAdministration.unregisterDriverInstance",
      "\u0625\u0644\u063a\u0627\u0621 \u062a\u0633\u062c\u064a\u0644 "
      + "\u0628\u0631\u0646\u0627\u0645\u062c \u062a\u0634\u063a\u064a\u0644 "
      + "\u0627\u0644\u0631\u0633\u0627\u0626\u0644" },

    { "oracle.sdp.messaging.ComponentAdministration.driverInstanceName", 
      "\u0627\u0633\u0645 \u0637\u0628\u0639\u0629 "
      + "\u0628\u0631\u0646\u0627\u0645\u062c \u062a\u0634\u063a\u064a\u0644 "
      + "\u0627\u0644\u0631\u0633\u0627\u0626\u0644" },

    { "oracle.sdp.messaging.ComponentAdministration.listClientApplications",
      "\u0642\u0627\u0626\u0645\u0629 \u0628\u062a\u0637\u0628\u064a\u0642\u0627\u062a "
      + "\u0639\u0645\u064a\u0644 \u0627\u0644\u0631\u0633\u0627\u0626\u0644" },

    { "oracle.sdp.messaging.ComponentAdministration.unregisterClientApplication", 
      "\u0625\u0644\u063a\u0627\u0621 \u062a\u0633\u062c\u064a\u0644 "
      + "\u062a\u0637\u0628\u064a\u0642 \u0639\u0645\u064a\u0644 \u0627\u0644\u0631\u0633\u0627\u0626\u0644" },

    { "oracle.sdp.messaging.ComponentAdministration.clientApplicationName", 
      "\u0627\u0633\u0645 \u0637\u0628\u0639\u0629 "
      + "\u062a\u0637\u0628\u064a\u0642 \u0639\u0645\u064a\u0644 "
      + "\u0627\u0644\u0631\u0633\u0627\u0626\u0644" },

    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.type",
      "\u062a\u0637\u0628\u064a\u0642\u0627\u062a \u0627\u0644\u062a\u0631\u0627\u0633\u0644 "
      + "\u0641\u064a \u062c\u0627\u0646\u0628 \u0627\u0644\u0639\u0645\u064a\u0644" },

    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientName",
      "\u0627\u0633\u0645 \u0627\u0644\u062a\u0637\u0628\u064a\u0642" },

    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.instanceNames",
      "\u0623\u0633\u0645\u0627\u0621 \u0627\u0644\u0637\u0628\u0639\u0627\u062a" },

    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.version", 
      "\u0625\u0635\u062f\u0627\u0631" },

    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientType", 
      "\u0646\u0648\u0639" },

    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.receivingQueues", 
      "\u0642\u0648\u0627\u0626\u0645 \u0627\u0646\u062a\u0638\u0627\u0631 \u0627\u0644\u0627\u0633\u062a\u0644\u0627\u0645" },

    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.listenerEndpoint",
      "\u0646\u0642\u0637\u0629 \u0627\u0646\u062a\u0647\u0627\u0621 \u0645\u0633\u062a\u0645\u0639" },

    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.accessPoints",
      "\u0646\u0642\u0627\u0637 \u0627\u0644\u0648\u0635\u0648\u0644 \u0627\u0644\u0645\u0633\u062c\u0644\u0629" },

    { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.type",
      "\u0637\u0628\u0639\u0627\u062a \u0628\u0631\u0627\u0645\u062c \u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u062a\u0631\u0627\u0633\u0644"  },

    { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.driverName",
      "\u0627\u0633\u0645 \u0628\u0631\u0646\u0627\u0645\u062c \u0627\u0644\u062a\u0634\u063a\u064a\u0644"  },


    { "oracle.sdp.messaging.MessageAdministration.description",
      "\u0645\u0643\u0648\u0646 MBean \u0627\u0644\u0628\u0631\u0645\u062c\u064a "
        + "\u0644\u0648\u0642\u062a \u0627\u0644\u062a\u0634\u063a\u064a\u0644 "
        + "\u0644\u0625\u062f\u0627\u0631\u0629 "
        + "\u0627\u0644\u0631\u0633\u0627\u0626\u0644 \u0641\u064a \u0631\u0633\u0627\u0626\u0644 SDP" },

    { "oracle.sdp.messaging.MessageAdministration.resendMessage",
      "\u0625\u0639\u0627\u062f\u0629 \u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u0631\u0633\u0627\u0644\u0629"  },

    { "oracle.sdp.messaging.MessageAdministration.cancelAllLocalResends",
      "\u0625\u0644\u063a\u0627\u0621 \u062c\u0645\u064a\u0639 \u0645\u0624\u0642\u062a\u0627\u062a "
      +"\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u0645\u0648\u062c\u0648\u062f\u0629 "
      + "\u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u062e\u0627\u062f\u0645" },

    { "oracle.sdp.messaging.MessageAdministration.messageId",
      "\u0645\u0639\u0631\u0641 \u0627\u0644\u0631\u0633\u0627\u0644\u0629" },

    { "oracle.sdp.messaging.MessageAdministration.recipient",
      "\u0627\u0644\u0645\u0633\u062a\u0644\u0645" },

    { "oracle.sdp.messaging.MessageAdministration.recipientId",
      "\u0645\u0639\u0631\u0641 \u0627\u0644\u0645\u0633\u062a\u0644\u0645" },

    { "oracle.sdp.messaging.MessageAdministration.operation",
      "\u0627\u0644\u0639\u0645\u0644\u064a\u0629" },

    { "oracle.sdp.messaging.MessageAdministration.deleteMessage",
      "\u062d\u0630\u0641 \u0631\u0633\u0627\u0644\u0629" },

    { "oracle.sdp.messaging.MessageAdministration.deleteMessages",
      "\u062d\u0630\u0641 \u0627\u0644\u0631\u0633\u0627\u0626\u0644 \u0645\u0639 \u0627\u0644\u062e\u064a\u0627\u0631" },

    { "oracle.sdp.messaging.MessageAdministration.countMessagesForDeletion",
      "\u0639\u062f\u062f \u0627\u0644\u0631\u0633\u0627\u0626\u0644 \u0627\u0644\u0645\u0637\u0644\u0648\u0628 \u062d\u0630\u0641\u0647\u0627 \u0645\u0639 \u0627\u0644\u062e\u064a\u0627\u0631" },

    { "oracle.sdp.messaging.MessageAdministration.option",
      "\u062e\u064a\u0627\u0631 \u0627\u0644\u062d\u0630\u0641" },

    { "oracle.sdp.messaging.MessageAdministration.optionDetails",
      "\u0642\u064a\u0645\u0629 \u0627\u0644\u0645\u0639\u0644\u0645\u0629 \u0644\u062e\u064a\u0627\u0631 \u0627\u0644\u062d\u0630\u0641 \u0627\u0644\u0645\u062d\u062f\u062f" },

    { "oracle.sdp.messaging.MessageAdministration.queryMessages", 
      "\u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0639\u0646 \u0627\u0644\u0631\u0633\u0627\u0626\u0644"  },

    { "oracle.sdp.messaging.MessageAdministration.queryParameters",
      "\u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0639\u0646 \u0627\u0644\u0645\u0639\u0644\u0645\u0627\u062a" },

    { "oracle.sdp.messaging.MessageAdministration.maxResults", 
      "\u0627\u0644\u062d\u062f \u0627\u0644\u0623\u0642\u0635\u0649 \u0644\u0639\u062f\u062f \u0627\u0644\u0646\u062a\u0627\u0626\u062c "
        + "\u0627\u0644\u062a\u064a \u062a\u0645 \u0625\u0631\u062c\u0627\u0639\u0647\u0627. \u0642\u0645 \u0628\u062a\u062d\u062f\u064a\u062f "
        + "\"0\" \u0644\u0625\u062d\u0636\u0627\u0631 "
        + "\u0643\u0627\u0641\u0629 \u0627\u0644\u0646\u062a\u0627\u0626\u062c \u0627\u0644\u0645\u062a\u0627\u062d\u0629." },

    { "oracle.sdp.messaging.MessageAdministration.getQueryParameterList",
      "\u0625\u062d\u0636\u0627\u0631 \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0645\u0639\u0644\u0645\u0629 \u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645" },

    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.type",
      "\u062d\u0627\u0644\u0627\u062a \u0627\u0644\u0631\u0633\u0627\u0626\u0644" },

    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.messageId",
      "\u0645\u0639\u0631\u0641 \u0627\u0644\u0631\u0633\u0627\u0644\u0629" },

    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipient",
      "\u0627\u0644\u0645\u0633\u062a\u0644\u0645" },

    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipientId",
      "\u0645\u0639\u0631\u0641 \u0627\u0644\u0645\u0633\u062a\u0644\u0645" },

    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operation",
      "\u0627\u0644\u0639\u0645\u0644\u064a\u0629" },

    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operationCode",
      "\u0627\u0644\u062a\u0639\u0644\u064a\u0645\u0627\u062a \u0627\u0644\u0628\u0631\u0645\u062c\u064a\u0629 "
        + "\u0644\u0644\u0639\u0645\u0644\u064a\u0629" },

    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationName", 
      "\u0627\u0633\u0645 \u0627\u0644\u062a\u0637\u0628\u064a\u0642" },

    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationInstanceName", 
      "\u0627\u0633\u0645 \u0637\u0628\u0639\u0629 \u0627\u0644\u062a\u0637\u0628\u064a\u0642" },

    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.overallStatus",
      "\u0627\u0644\u062d\u0627\u0644\u0629 \u0627\u0644\u0639\u0627\u0645\u0629" },

    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.currentResend",
      "\u0631\u0642\u0645 \u0633\u0644\u0633\u0644\u0629 "
        + "\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u0622\u0644\u064a "
        + "\u0627\u0644\u062d\u0627\u0644\u064a\u0629" },

    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.maxResend",
      "\u0627\u0644\u062d\u062f \u0627\u0644\u0623\u0642\u0635\u0649 "
        + "\u0644\u0639\u062f\u062f \u0645\u0631\u0627\u062a "
        + "\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0625\u0631\u0633\u0627\u0644 \u062a\u0644\u0642\u0627\u0626\u064a\u064b\u0627" },

    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.delaySecsResend",
      "\u062a\u0623\u062e\u064a\u0631 "
        + "\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0625\u0631\u0633\u0627\u0644 (\u0628\u0627\u0644\u062b\u0648\u0627\u0646\u064a)" },

    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResend",
      "\u0625\u0639\u0627\u062f\u0629 \u0625\u0631\u0633\u0627\u0644 \u0645\u0639\u0644\u0648\u0645\u0627\u062a" },

    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.serverInstanceName",
      "\u0627\u0633\u0645 \u0637\u0628\u0639\u0629 \u0627\u0644\u062e\u0627\u062f\u0645" },

    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.driverInstanceNames",
      "\u0623\u0633\u0645\u0627\u0621 \u0637\u0628\u0639\u0627\u062a "
      + "\u0628\u0631\u0646\u0627\u0645\u062c \u0627\u0644\u062a\u0634\u063a\u064a\u0644" },

    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.senders",
      "\u0627\u0644\u0645\u0631\u0633\u0644\u0648\u0646" },

    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.addresses",
      "\u0627\u0644\u0639\u0646\u0627\u0648\u064a\u0646" },

    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusCodes",
      "\u0631\u0645\u0648\u0632 \u0627\u0644\u062d\u0627\u0644\u0627\u062a" },

    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusMessages",
      "\u0631\u0633\u0627\u0626\u0644 \u0627\u0644\u062d\u0627\u0644\u0627\u062a" },

    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.gatewayMessageIds",
      "\u0645\u0639\u0631\u0641\u0627\u062a \u0631\u0633\u0627\u0626\u0644 \u062c\u064a\u062a \u0648\u0627\u064a" },

    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.timeStamps",
      "\u0627\u0644\u062a\u0648\u0642\u064a\u062a\u0627\u062a" },

    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrScheduled",
      "\u062c\u062f\u0648\u0644\u0629 \u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0625\u0631\u0633\u0627\u0644 \u0641\u064a "
        + "%s (\u062e\u0644\u0627\u0644 %s \u0633 %s \u062f %s \u062b)" },

    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrNotScheduled",
      "\u0644\u0645 \u062a\u062a\u0645 "
        + "\u062c\u062f\u0648\u0644\u0629 \u0625\u0639\u0627\u062f\u0629 \u0625\u0631\u0633\u0627\u0644." },

    { "oracle.sdp.messaging.MessageAdministration.QueryParameter.type",
      "\u0645\u0639\u0644\u0645\u0629 \u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645" },

    { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryField", 
      "\u062d\u0642\u0644 \u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645" },

    { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryCondition",
      "\u0634\u0631\u0637 \u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645" },

    { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryValue",
      "\u0642\u064a\u0645\u0629 \u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645" },

    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.type",
      "\u0646\u0648\u0639 \u0645\u0639\u0644\u0645\u0629 \u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645" },

    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldName",
      "\u062d\u0642\u0644 \u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645" },

    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldLabel",
      "\u062a\u0633\u0645\u064a\u0629 \u062d\u0642\u0644 \u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645" },

    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldType",
      "\u0646\u0648\u0639 \u062d\u0642\u0644 \u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645" },

    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditions",
      "\u0634\u0631\u0648\u0637 \u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645" },

    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditionLabels",
      "\u062a\u0633\u0645\u064a\u0627\u062a \u0634\u0631\u0648\u0637 \u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645" },

    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.values",
      "\u0642\u064a\u0645 \u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645" },

    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.valueLabels",
      "\u062a\u0633\u0645\u064a\u0627\u062a \u0642\u064a\u0645 \u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645" },

    // Query fields
    { "MESSAGE_ID", "\u0645\u0639\u0631\u0641 \u0627\u0644\u0631\u0633\u0627\u0644\u0629" },
    { "GATEWAY_MESSAGE_ID", "\u0645\u0639\u0631\u0641 \u0631\u0633\u0627\u0644\u0629 \u0627\u0644\u062c\u064a\u062a \u0648\u0627\u064a" },
    { "OPERATION", "\u0627\u0644\u0639\u0645\u0644\u064a\u0629" },
    { "OVERALL_STATUS", "\u0627\u0644\u062d\u0627\u0644\u0629 \u0627\u0644\u0639\u0627\u0645\u0629" },
    { "STATUS_CODE", "\u0631\u0645\u0632 \u0627\u0644\u062d\u0627\u0644\u0629" },
    { "STATUS_MESSAGE", "\u0631\u0633\u0627\u0644\u0629 \u0627\u0644\u062d\u0627\u0644\u0629" },
    { "DELIVERY_TYPE", "\u0646\u0648\u0639 \u0627\u0644\u062a\u0633\u0644\u064a\u0645" },
    { "DRIVER", "\u0627\u0633\u0645 \u0637\u0628\u0639\u0629 \u0628\u0631\u0646\u0627\u0645\u062c \u0627\u0644\u062a\u0634\u063a\u064a\u0644" },
    { "APPLICATION", "\u0627\u0633\u0645 \u0627\u0644\u062a\u0637\u0628\u064a\u0642" },
    { "APPLICATION_INSTANCE", "\u0627\u0633\u0645 \u0637\u0628\u0639\u0629 \u0627\u0644\u062a\u0637\u0628\u064a\u0642" },
    { "SENDER", "\u0627\u0644\u0645\u0631\u0633\u0644" },
    { "RECIPIENT", "\u0627\u0644\u0645\u0633\u062a\u0644\u0645" },
    { "TIMESTAMP", "\u062e\u062a\u0645 \u0627\u0644\u0648\u0642\u062a" },

    // Query conditions
    { "EQUALS", "\u064a\u0633\u0627\u0648\u064a" },
    { "CONTAINS", "\u064a\u062d\u062a\u0648\u064a" },
    { "STARTS_WITH", "\u064a\u0628\u062f\u0623 \u0628\u0640" },
    { "ENDS_WITH", "\u064a\u0646\u062a\u0647\u064a \u0628\u0640" },
    { "BEFORE", "\u0642\u0628\u0644" },
    { "AFTER", "\u0628\u0639\u062f" },

    // Query values
    { "SUCCESS", "\u0646\u062c\u0627\u062d" },
    { "FAILURE", "\u0641\u0634\u0644" },
    { "PENDING", "\u0645\u0639\u0644\u0642" },
    { "SEND", "\u0625\u0631\u0633\u0627\u0644" },
    { "RECEIVE", "\u0627\u0633\u062a\u0644\u0627\u0645" }
  };

}  // class
