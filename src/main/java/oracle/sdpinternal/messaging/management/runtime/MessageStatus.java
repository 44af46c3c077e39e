package oracle.sdpinternal.messaging.management.runtime;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import oracle.as.jmx.framework.PortableMBeanFactory;
import oracle.sdpinternal.messaging.management.runtime.resources.Messages;
import oracle.sdpinternal.messaging.messages.StatusCatalog;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * A Message Status object is used to display the current state of messages that 
 * were sent via the messaging API or services. A MessageStatus is needed as a return 
 * value for a JMX operation and therefore extends CompositeManagementObject.
 * <BR><BR>A Message status consists of the following fields :
 * 
 * <ul>
 * <li>Message ID:              Unique ID per messaging operation.
 * <li>Recipients and IDs:      Array of recipients (email, sms gateway) and their corresponding
 * recipient ID's (mobile number, email-address).
 * <li>Application Name/Instance: used for the message submission
 * <li>Operation                Explicit messaging operation called.
 * <li>Overall Status           Summary status for all recipients.
 * <li>Recipient Status codes    Message states for each recipient. 
 * (e.g. NS_STATUS_REQUEST_DELIVERED_TO_DB)
 * <li>Recipient Status messages Completed translated status messages for each recipient.
 * <li>Senders                  Senders for each recipient.
 * <li>Gateway Message IDs      Explicit gateway message id.
 * <li>Time Stamps              Time stamps for each recipient.
 * <li>Plus information about resubmission and scheduling for resubmission.
 * </ul>
 */
 
public class MessageStatus extends CompositeManagementObject
{
  private static final Logger<CoreLogMessages> sLogger =
    LogFactory.getLogger(MessageStatus.class);
  private static final String RESOURCE_BUNDLE_BASENAME = Messages.class.getName();
  private static final String STATUS_CATALOG_BASENAME =  "oracle.sdpinternal.messaging.messages.StatusCatalog";

  /**
   * The four %s are filled in order: date, hours, minutes, seconds. A localized pattern under
   * RESEND_SCHEDULED_KEY must keep four placeholders in that order; if it has fewer arguments than
   * placeholders, String.format throws.
   */
  private static final String INFO_RESEND_STR_SCHEDULED =
    "Scheduled for resend at %s (in %s h %s m %s s)";  //UNTRANSLATED
  private static final String INFO_RESEND_STR_NOT_SCHEDULED =
    "No resend scheduled.";  //UNTRANSLATED

  private static final String TYPE_NAME = "MessageInfo";  //UNTRANSLATED
  private static final String TYPE_KEY = 
    "oracle.sdp.messaging.MessageAdministration.MessageStatus.type";
  private static final String ITEM_NAME_MESSAGE_ID = "messageID";  //UNTRANSLATED
  private static final String ITEM_NAME_RECIPIENT = "recipient";  //UNTRANSLATED
  private static final String ITEM_NAME_RECIPIENT_ID = "recipientID";  //UNTRANSLATED
  private static final String ITEM_NAME_OPERATION = "operation";  //UNTRANSLATED
  private static final String ITEM_NAME_OPERATION_CODE = "operationCode";  //UNTRANSLATED
  private static final String ITEM_NAME_APPLICATION_NAME = "applicationName";  //UNTRANSLATED
  private static final String ITEM_NAME_APPLICATION_INSTANCE_NAME = "applicationInstanceName";  //UNTRANSLATED
  private static final String ITEM_NAME_OVERALL_STATUS = "overallStatus";  //UNTRANSLATED
  private static final String ITEM_NAME_CURRENT_RESEND = "currentResend";  //UNTRANSLATED
  private static final String ITEM_NAME_MAX_RESEND = "maxResend";  //UNTRANSLATED
  private static final String ITEM_NAME_DELAYSECS_RESEND = "delaySecsResend";  //UNTRANSLATED
  private static final String ITEM_NAME_INFO_RESEND = "infoResend";  //UNTRANSLATED
  private static final String ITEM_NAME_NS_INSTANCE_NAMES = "nsInstanceNames";  //UNTRANSLATED
  private static final String ITEM_NAME_DRIVER_INSTANCE_NAMES = "driverInstanceNames";  //UNTRANSLATED
  private static final String ITEM_NAME_SENDERS = "senders";  //UNTRANSLATED
  private static final String ITEM_NAME_ADDRESSES = "addresses";  //UNTRANSLATED
  private static final String ITEM_NAME_STATUS_CODES = "statusCodes";  //UNTRANSLATED
  private static final String ITEM_NAME_STATUS_MESSAGES = "statusMessages";  //UNTRANSLATED
  private static final String ITEM_NAME_GATEWAY_MESSAGE_IDS = "gatewayMessageIDs";  //UNTRANSLATED
  private static final String ITEM_NAME_TIME_STAMPS = "timeStamps";  //UNTRANSLATED

  /**
   * ITEM_NAMES, ITEM_TYPES and ITEM_DESCRIPTION_KEYS are parallel: index i of each describes the
   * same item. They must keep the same length and order. CompositeType rejects arrays of unequal
   * length, and a mismatch is logged by toCompositeType, which then returns null.
   */
  private static final String[] ITEM_NAMES =
      {
          ITEM_NAME_MESSAGE_ID, ITEM_NAME_RECIPIENT, ITEM_NAME_RECIPIENT_ID,
          ITEM_NAME_OPERATION, ITEM_NAME_OPERATION_CODE, ITEM_NAME_APPLICATION_NAME,
          ITEM_NAME_APPLICATION_INSTANCE_NAME, ITEM_NAME_OVERALL_STATUS,
          ITEM_NAME_CURRENT_RESEND,
          ITEM_NAME_MAX_RESEND, ITEM_NAME_DELAYSECS_RESEND, ITEM_NAME_INFO_RESEND,
          ITEM_NAME_NS_INSTANCE_NAMES,
          ITEM_NAME_DRIVER_INSTANCE_NAMES,  ITEM_NAME_SENDERS, ITEM_NAME_ADDRESSES,
          ITEM_NAME_STATUS_CODES,
          ITEM_NAME_STATUS_MESSAGES, ITEM_NAME_GATEWAY_MESSAGE_IDS,
          ITEM_NAME_TIME_STAMPS
      };
  private static final OpenType[] ITEM_TYPES =
      {
          SimpleType.STRING, SimpleType.STRING, SimpleType.STRING,
          SimpleType.STRING, SimpleType.STRING, SimpleType.STRING,
          SimpleType.STRING, SimpleType.STRING, SimpleType.INTEGER,
          SimpleType.INTEGER, SimpleType.INTEGER, SimpleType.STRING,
          STRING_ARRAY,
          STRING_ARRAY,  STRING_ARRAY, STRING_ARRAY, STRING_ARRAY,
          STRING_ARRAY, STRING_ARRAY, DATE_ARRAY
      };
  private static final String[] ITEM_DESCRIPTION_KEYS =
      {
          "oracle.sdp.messaging.MessageAdministration.MessageStatus.messageId",
          "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipient",
          "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipientId",
          "oracle.sdp.messaging.MessageAdministration.MessageStatus.operation",
          "oracle.sdp.messaging.MessageAdministration.MessageStatus.operationCode",
          "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationName",
          "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationInstanceName",
          "oracle.sdp.messaging.MessageAdministration.MessageStatus.overallStatus",
          "oracle.sdp.messaging.MessageAdministration.MessageStatus.currentResend",
          "oracle.sdp.messaging.MessageAdministration.MessageStatus.maxResend",
          "oracle.sdp.messaging.MessageAdministration.MessageStatus.delaySecsResend",
          "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResend",
          "oracle.sdp.messaging.MessageAdministration.MessageStatus.serverInstanceName",
          "oracle.sdp.messaging.MessageAdministration.MessageStatus.driverInstanceNames",
          "oracle.sdp.messaging.MessageAdministration.MessageStatus.senders",
          "oracle.sdp.messaging.MessageAdministration.MessageStatus.addresses",
          "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusCodes",
          "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusMessages",
          "oracle.sdp.messaging.MessageAdministration.MessageStatus.gatewayMessageIds",
          "oracle.sdp.messaging.MessageAdministration.MessageStatus.timeStamps"
      };

  private static final String RESEND_SCHEDULED_KEY =
    "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrScheduled";
  private static final String RESEND_NOT_SCHEDULED_KEY =
    "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrNotScheduled";

  private String messageId;
  private String recipient;

  private String recipientId;
  private String operation;
  private String applicationName;
  private String applicationInstanceName;
  private String overallStatus;
  private int    currentResend;
  private int    maxResend;
  private int    delaySecsResend;
  private String infoResend;
  private String[] nsInstanceNames;
  private String[] driverInstanceNames;
  private String[] senders;
  private String[] addresses;
  private String[] statusCodes;
  private String[] statusMessages;
  private String[] gatewayMessageIDs;
  private Date[] timeStamps;

  public MessageStatus() {
    super();
  }

  /**
   * Creates a new MessageStatus object.
   * 
   * @param messageId Message Id of message.
   * @param recipient Recipient (email, sms) of message given by message id.
   * @param recipientId Recipient Id of message given by message id.
   * @param operation Name of high level operation intended e.g. SEND_MESSAGE, PUBLISH_SALES_ITEM 
   * @param applicationName Caller application id
   * @param applicationInstanceName Caller application instance name
   * @param overallStatus  Status for the whole operation.
   * @param currentResend Current number of resubmissions (resends) for this message.
   * @param maxResend Maximum number of resubmissions (resends) allowed.
   * @param infoResend Resend Information field.
   * @param delaySecsResend Time in seconds to next resend. Is 0 if there is no resend scheduled.
   * @param nsInstanceNames Name of service that stored the message.
   * @param driverInstanceNames Driver service instances that submitted the message.
   * @param senders Senders of message.
   * @param addresses Target addresses of message.
   * @param statusCodes Status Codes for each address.
   * @param statusMessages Localized status messages for each address.
   * @param gatewayMessageIDs Gateway Message IDs for each address.
   * @param timeStamps Time stamps of status messages.
   */
  public MessageStatus(String messageId, String recipient, String recipientId, String operation,
    String applicationName, String applicationInstanceName, String overallStatus,
    int currentResend, int maxResend, int delaySecsResend, String infoResend,
    String[] nsInstanceNames, String[]driverInstanceNames, String[] senders,
    String[] addresses, String[] statusCodes, String[] statusMessages,
    String[] gatewayMessageIDs, Date[] timeStamps)
  {
    // The delegate constructor never sets infoResend, so it is assigned afterwards. When it is
    // null, getInfoResend computes it lazily.
    this(messageId, recipient, recipientId, operation, applicationName, applicationInstanceName, overallStatus,
         currentResend, maxResend, delaySecsResend, nsInstanceNames, driverInstanceNames, senders, addresses,
         statusCodes, statusMessages, gatewayMessageIDs, timeStamps);
    
    this.infoResend = infoResend;
  }

  /**
   * Creates a new MessageStatus object without resend information.
   * 
   * @param messageId Message Id of message.
   * @param recipient Recipient (email, sms) of message given by message id.
   * @param recipientId Recipient Id of message given by message id.
   * @param operation Name of high level operation intended e.g. SEND_MESSAGE, PUBLISH_SALES_ITEM 
   * @param applicationName Caller application id
   * @param applicationInstanceName Caller application instance name
   * @param overallStatus  Status for the whole operation.
   * @param currentResend Current number of resubmissions (resends) for this message.
   * @param maxResend Maximum number of resubmissions (resends) allowed.
   * @param delaySecsResend Time in seconds to next resend. Is 0 if there is no resend scheduled.
   * @param nsInstanceNames Name of service that stored the message.
   * @param driverInstanceNames Driver service instances that submitted the message.
   * @param senders Senders of message.
   * @param addresses Target addresses of message.
   * @param statusCodes Status Codes for each address.
   * @param statusMessages Localized status messages for each address.
   * @param gatewayMessageIDs Gateway Message IDs for each address.
   * @param timeStamps Time stamps of status messages.
   */
  public MessageStatus(String messageId, String recipient, String recipientId, String operation,
    String applicationName, String applicationInstanceName, String overallStatus,
    int currentResend, int maxResend, int delaySecsResend,
    String[] nsInstanceNames, String[]driverInstanceNames, String[] senders,
    String[] addresses, String[] statusCodes, String[] statusMessages,
    String[] gatewayMessageIDs, Date[] timeStamps)
  {
    this.messageId = messageId;
    this.recipient = recipient;
    this.recipientId = recipientId;
    this.operation = operation;
    this.applicationName = applicationName;
    this.applicationInstanceName = applicationInstanceName;
    this.overallStatus = overallStatus;
    this.currentResend = currentResend;
    this.maxResend = maxResend;
    this.delaySecsResend = delaySecsResend;
    this.nsInstanceNames = nsInstanceNames;
    this.driverInstanceNames = driverInstanceNames;
    this.senders = senders;
    this.addresses = addresses;
    this.statusCodes = statusCodes;
    this.statusMessages = statusMessages;
    this.gatewayMessageIDs = gatewayMessageIDs;
    this.timeStamps = timeStamps;
  }

  public String getMessageId()
  {
    return messageId;
  }

  public String getRecipient()
  {
    return recipient;
  }

  public String getRecipientId()
  {
    return recipientId;
  }

  public String getOperation()
  {
    return operation;
  }

  public String getApplicationName()
  {
    return applicationName;
  }

  public String getApplicationInstance()
  {
    return applicationInstanceName;
  }

  public String getOverallStatus()
  {
    return overallStatus;
  }

  public int getCurrentResend()
  {
    return currentResend;
  }

  public int getMaxResend()
  {
    return maxResend;
  }

  public int getDelaySecsResend()
  {
    return delaySecsResend;
  }

  public String getInfoResend()
  {
    // With no bundle and no locale, this uses the English patterns and a US date format. The
    // result is cached, so the remaining time stays as it was at the first call. It throws
    // IllegalStateException if a resend is scheduled but there are no time stamps.
    if(this.infoResend == null)
    {
      //no locale
      this.infoResend = localizeInfoResend(null, null);
    }
    return infoResend;
  }

  public String[] getNsInstanceNames()
  {
    return nsInstanceNames;
  }

  public String[] getDriverInstanceNames()
  {
    return driverInstanceNames;
  }
  
  public String[] getSenders()
  {
    return senders;
  }

  public String[] getAddresses()
  {
    return addresses;
  }

  public String[] getStatusCodes()
  {
    return statusCodes;
  }

  /**
   * Returns the status messages.
   * 
   * @return String array of status messages.
   */
  public String[] getStatusMessages()
  {
    return statusMessages;
  }

  public String[] getGatewayMessageIDs()
  {
    return gatewayMessageIDs;
  }

  public Date[] getTimeStamps()
  {
    return timeStamps;
  }
  
  /**
   * Result order follows ITEM_DESCRIPTION_KEYS and therefore ITEM_NAMES. A missing key throws
   * MissingResourceException.
   */
  private static String[] getLocalizedItemNames(ResourceBundle bundle)
  {
    String[] itemNames = new String[ITEM_DESCRIPTION_KEYS.length];
    for (int i = 0; i < itemNames.length; i++)
    {
      itemNames[i] = bundle.getString(ITEM_DESCRIPTION_KEYS[i]);
    }

    return itemNames;
  }
  

  /**
   * Builds a new type on each call with the factory locale. Any failure, including a missing
   * bundle key, yields null.
   */
  public static CompositeType toCompositeType()
  {
    CompositeType compositeType = null;
    try
    {
      Locale locale = new PortableMBeanFactory().getLocale();
      ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE_BASENAME, locale);

      compositeType =
        new CompositeType(TYPE_NAME, bundle.getString(TYPE_KEY),
                          ITEM_NAMES, getLocalizedItemNames(bundle), ITEM_TYPES);
    }
    catch (OpenDataException ode)
    {
      // no composite type available, null is returned
      sLogger.log(CoreLogMessages.SDP_25410_ERROR, ode, new Object[]{ TYPE_NAME });
    }
    catch (Exception e)
    {
      // localization failed, null is returned
      sLogger.log(CoreLogMessages.SDP_25410_ERROR, e, new Object[]{ TYPE_NAME });
    }

    return compositeType;
  }

  /**
   * Looks up the given key in the resource bundle.
   *
   * @param itemDescription
   * @param bundle
   *
   * @return String
   */
  private String localizeItemValue(String itemDescription, ResourceBundle bundle)
  {
    return bundle.getString(itemDescription);
  }


  /**
   * The type passed in is not used; the type is rebuilt by toCompositeType with the factory
   * locale.
   */
  public CompositeData toCompositeData(CompositeType ct)
  {

    // use untranslated values as default (in case of fail)
    String operation = this.operation;
    // Localization writes into this copy so the stored messages stay unchanged. This line is
    // outside the try, so statusMessages must not be null.
    String[] statusMessages = Arrays.copyOf(this.statusMessages, this.statusMessages.length);
    // Computed before the try so a failure below still leaves a value. It can throw
    // IllegalStateException (see localizeInfoResend) and is not caught here.
    String infoResend = getInfoResend();

    try
    {
      Locale locale = new PortableMBeanFactory().getLocale();
      ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE_BASENAME, locale);

      // The operation code itself is the bundle key. If the key is missing, the catch keeps every
      // value in its non-localized form, because this is the first lookup.
      operation = localizeItemValue(this.operation, bundle);

      //localize infoResend
      infoResend = localizeInfoResend(bundle, locale);

      ResourceBundle statusCatBundle = StatusCatalog.getBundle(STATUS_CATALOG_BASENAME);
      ResourceBundle localizedStatusCatBundle = null;

      // statusCodes is indexed with the same i, so it must be at least as long as statusMessages.
      // Any exception stops the loop, and messages already replaced in the copy stay translated
      // while the rest keep their stored text.
      for (int i = 0; i < this.statusMessages.length; i++)
      {

        if (!StringUtil.isEmpty(this.statusMessages[i]))
        {
          // if the status message equals the default one from the status catalog
          // then probably we are not dealing with a value that was sent by postMessage
          // and we should translate by getting the value in the catalog for that code and locale
          if (this.statusMessages[i].equals(statusCatBundle.getString(this.statusCodes[i])))
          {
            // The localized catalog is loaded at most once, and only if some message needs it.
            if (localizedStatusCatBundle == null)
              localizedStatusCatBundle = StatusCatalog.getBundle(STATUS_CATALOG_BASENAME, locale);
            statusMessages[i] = localizedStatusCatBundle.getString(this.statusCodes[i]);
          }
        }
      }

    }
    catch (Exception e)
    {
        // not an error: the values just stay non-localized
        sLogger.finer(
          new Object[]{"Use non-localized values. Ignoring e = " + e});
    }
    
    
    // Order must match ITEM_NAMES, because CompositeDataSupport pairs names and values by index.
    // operation appears twice: the localized text under "operation" and the raw code under
    // "operationCode", which is the one from() reads back. The three ints autobox to Integer to
    // match SimpleType.INTEGER.
    Object[] itemValues =
        {
            messageId, recipient, recipientId, operation, this.operation, applicationName,
            applicationInstanceName,
            overallStatus, currentResend, maxResend, delaySecsResend,
            infoResend, nsInstanceNames, driverInstanceNames, senders, addresses,
            statusCodes, statusMessages, gatewayMessageIDs, timeStamps
        };
    CompositeData messageStatus = null;
    try
    {
      // If toCompositeType returned null, CompositeDataSupport throws IllegalArgumentException,
      // which this catch does not handle.
      messageStatus = new CompositeDataSupport(MessageStatus.toCompositeType(), ITEM_NAMES, itemValues);
    }
    catch (OpenDataException e)
    {
      List nsInstanceNamesList = Arrays.asList(nsInstanceNames);
      sLogger.log(CoreLogMessages.SDP_25410_ERROR, e, new Object[]{nsInstanceNamesList});
      // Wrapped so that callers need not handle a checked exception.
      throw new RuntimeException(e);
    }
    
    return messageStatus;
  }

  private String localizeInfoResend(ResourceBundle bundle, Locale locale)
  {
    String info;
    // Only a positive delay counts as scheduled; 0 or a negative value gives the "not scheduled"
    // text.
    if (isResendScheduled())
    {
      // expect at leat one time stamp
      if (timeStamps == null || timeStamps.length == 0)
      {
        throw new IllegalStateException("No time stamps in MessageStatus " + messageId);
      }
      Date firstTimeStamp = timeStamps[0];
      // The end date is the first time stamp plus the delay; for example, a delay of 5400 gives a
      // time 90 minutes after timeStamps[0]. The product is computed in int, so delays above
      // 2,147,483 seconds wrap around.
      Date endDate = new Date(firstTimeStamp.getTime() + (delaySecsResend * 1000));

      String localizedStrPattern = INFO_RESEND_STR_SCHEDULED;

      if (bundle != null)
      {
        localizedStrPattern = localizeItemValue(RESEND_SCHEDULED_KEY, bundle);
      }

      // info: localized date with remaining delay
      long[] hms = getRemaining(new Date(), endDate);

      // A null locale only affects date formatting here; the pattern comes from the bundle, or is
      // the English one when bundle is null.
      if (locale == null)
        locale = Locale.US;
        
      String formattedDate = formatDate(endDate, locale);

      info =
          String.format(localizedStrPattern,
                        formattedDate, "" + hms[0], "" + hms[1], "" + hms[2]);
    }
    else
    {
      info = INFO_RESEND_STR_NOT_SCHEDULED;
      if (bundle != null)
      {
        info = localizeItemValue(RESEND_NOT_SCHEDULED_KEY, bundle);
      }
    }
    return info;
  }

  // ----------------------------------------------------------------------
  // static utility functions
  // ----------------------------------------------------------------------

  private static String formatDate(Date date, Locale locale)
  {
    // MEDIUM date style with FULL time style, which includes the time zone name.
    return DateFormat.getDateTimeInstance(
      DateFormat.MEDIUM, DateFormat.FULL, locale).format(date);
  }

  /**
   * Gets the difference between now and the resend date as a String.
   * 
   * @param now A date.
   * @param future A date.
   *
   * @return Remaining time as a String.
   */
  public static String getRemainingDelayStr(Date now, Date future)
  {
    long[] hms = getRemaining(now, future);

    // Padding sets a minimum width only: 100 hours prints as "100:00:00".
    return String.format("%02d:%02d:%02d", hms[0], hms[1], hms[2]);
  }


  /**
   * Get the difference between two dates.
   * 
   * @param from Date 1.
   * @param to Date 2.
   * 
   * @return Difference between the dates as hours, minutes and seconds.
   */
  private static long[] getRemaining(Date from, Date to)
  {
    // A past target gives all zeros rather than negative values.
    if (from.after(to))
      return new long[]{0, 0, 0};

    // Whole seconds; leftover milliseconds are dropped. For example, 3725 s gives 1 h, 2 m, 5 s;
    // hours are not capped at 24.
    long remain = (to.getTime() - from.getTime()) / 1000;
    long remainingSecs = remain % 60;
    long remainingMins = (remain / 60) % 60;
    long remainingHours = remain / 3600;
    return new long[]{remainingHours, remainingMins, remainingSecs};
  }
  
  private boolean isResendScheduled()
  {
    if(this.delaySecsResend > 0)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Reconstruct a MessageStatus from a CompositeData.
   * 
   * @param data A CompositeData.
   * 
   * @return MessageStatus Corresponding MessageStatus or null if data
   * is null.
   */
  static public MessageStatus from(CompositeData data)
  {
    // JMX uses a public static from(CompositeData) to rebuild an MXBean type from open data. The
    // raw operationCode is read, not the localized operation. infoResend is taken as already
    // formatted text, so getInfoResend will not recompute it.
    if (data == null)
    {
      return null;
    }
    
    String messageId = (String)data.get(ITEM_NAME_MESSAGE_ID);
    String recipient = (String)data.get(ITEM_NAME_RECIPIENT);
    String recipientId = (String)data.get(ITEM_NAME_RECIPIENT_ID);
    String operation = (String)data.get(ITEM_NAME_OPERATION_CODE);
    String applicationName = (String)data.get(ITEM_NAME_APPLICATION_NAME);
    String applicationInstanceName = (String)data.get(ITEM_NAME_APPLICATION_INSTANCE_NAME);
    String overallStatus = (String)data.get(ITEM_NAME_OVERALL_STATUS);
    int currentResend = ((Integer)data.get(ITEM_NAME_CURRENT_RESEND)).intValue();
    int maxResend = ((Integer)data.get(ITEM_NAME_MAX_RESEND)).intValue();
    int delaySecsResend = ((Integer)data.get(ITEM_NAME_DELAYSECS_RESEND)).intValue();
    String infoResend = (String)data.get(ITEM_NAME_INFO_RESEND);
    String[] nsInstanceNames = (String[])data.get(ITEM_NAME_NS_INSTANCE_NAMES);
    String[] driverInstanceNames = (String[])data.get(ITEM_NAME_DRIVER_INSTANCE_NAMES);
    String[] senders = (String[])data.get(ITEM_NAME_SENDERS);
    String[] addresses = (String[])data.get(ITEM_NAME_ADDRESSES);
    String[] statusCodes = (String[])data.get(ITEM_NAME_STATUS_CODES);
    String[] statusMessages = (String[])data.get(ITEM_NAME_STATUS_MESSAGES);
    String[] gatewayMessageIds = (String[])data.get(ITEM_NAME_GATEWAY_MESSAGE_IDS);
    Date[] timeStamps = (Date[])data.get(ITEM_NAME_TIME_STAMPS);

    return new MessageStatus(messageId, recipient, recipientId, operation, applicationName,
                             applicationInstanceName, overallStatus, currentResend, maxResend,
                             delaySecsResend, infoResend, nsInstanceNames, driverInstanceNames,
                             senders, addresses, statusCodes, statusMessages, gatewayMessageIds,
                             timeStamps);
  }
}
