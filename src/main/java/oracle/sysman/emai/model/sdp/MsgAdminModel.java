/*
 * Backs a message administration page by talking to a remote messaging runtime MBean over JMX.
 * initializeData runs first: it decides multitenant mode, loads the searchable query fields from
 * the MBean, and runs the saved query. getMsgRuntimeON builds the MBean ObjectName from mtMode and
 * deployedOn, and every operation here calls it. queryMessages turns each returned CompositeData
 * into one MessageInfo row per address, wraps the rows in a sortable model ordered newest first,
 * and clears any selection and detail view. The resend, delete and count methods call MBean
 * operations with arguments from the caller or from the delete-option fields, and turn any failure
 * into an EMSystemException.
 */
package oracle.sysman.emai.model.sdp;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emai.rsc.sdp.SDPMsg;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;
import org.apache.myfaces.trinidad.model.SortCriterion;
import org.apache.myfaces.trinidad.model.SortableModel;

/**
 * Relies on the inherited getMasConn, getTargetName, getTargetType, getPartitionName and getLocale
 * for the JMX connection and target identity, so an instance is only usable once the base class
 * has a current target.
 */
public class MsgAdminModel extends EMASObject
{
    public static final String BEAN_NAME = "viewScope.emai_sdp_msg_adminmsg_model";

    /**
     * Logger bound to a resource bundle name; every log call in this class first checks its level,
     * so nothing is built for disabled levels.
     */
    private static Logger s_log = Logger.getLogger(MsgAdminModel.class, "oracle.sysman.emai.rsc.sdp.SDPLogRB");

    /**
     * Goes into the "name" key of the ObjectName that getMsgRuntimeON assembles, next to the
     * "type" and "Server" keys.
     */
    public static final String RT_MSG_MBEAN_NAME             = "MessageAdministration";

    /**
     * The name of the operation for querying delivered status of one message.
     */
    public static final String QUERY_MSG_OP_NAME  = "queryMessages";

    /**
     * The name of the operation for resending message.
     */
    public static final String RESEND_MSG_OP_NAME  = "resendMessage";

    /**
     * The name of the operation for deleting a message.
     */
    public static final String REMOVE_MSG_OP_NAME  = "deleteMessage";

    /**
     * The name of the operation for deleting messages with specific option.
     */
    public static final String REMOVE_MSGS_OP_NAME  = "deleteMessages";

    /**
     * The name of the operation for counting the messages that are to be deleted with specific option.
     */
    public static final String COUNT_REMOVE_MSGS_OP_NAME  = "countMessagesForDeletion";

    /**
     * initializeData reads this attribute and casts it to a CompositeData array, one element per
     * searchable field.
     */
    public static final String QUERY_PARAM_ATTR_NAME = "QueryParameterList";

    // the name of the MXBean property representing the available query field ids
    public static final String QUERYTYPE_NAME_FIELD = "queryFieldName";

    /**
     * Key of the field's data type; its value decides the UI type, the default operator and
     * whether the field is required.
     */
    public static final String QUERYTYPE_TYPE_FIELD = "queryFieldType";

    /**
     * Key of the display label handed unchanged to QueryField.
     */
    public static final String QUERYTYPE_LABEL_FIELD = "queryFieldLabel";

    // the name of the MXBean property representing the condition operator types field of QueryParameter
    public static final String QUERYTYPE_CONDITION_FIELD = "queryConditions";

    // the name of the MXBean property representing the condition operator labels field of QueryParameter
    public static final String QUERYTYPE_CONDITION_LABEL_FIELD = "queryConditionLabels";

    // the name of the MXBean property representing the query value types field of QueryParameter
    public static final String QUERYTYPE_VALUE_FIELD = "queryValues";

    // the name of the MXBean property representing the query value labels field of QueryParameter
    public static final String QUERYTYPE_VALUE_LABEL_FIELD = "queryValueLabels";

    /**
     * The three QUERY_*_FIELD names match the itemNames array that cType is built from, in the
     * same order.
     */
    public static final String QUERY_NAME_FIELD = "queryField";

    public static final String QUERY_CONDITION_FIELD = "queryCondition";

    public static final String QUERY_VALUE_FIELD = "queryValue";

    /**
     * A field type equal to neither this nor QUERYFIELD_TYPE_STRING, null included, is treated as
     * an enum.
     */
    public static final String QUERYFIELD_TYPE_DATE = "Date";

    public static final String QUERYFIELD_TYPE_STRING = "String";

    /**
     * UI type strings that initializeData assigns to each QueryField according to the server-side
     * type.
     */
    public static final String QUERYFIELD_UITYPE_DATE = "DATE";

    public static final String QUERYFIELD_UITYPE_ENUM = "ENUM";

    public static final String QUERYFIELD_UITYPE_STRING = "STRING";

    /**
     * Default operator for string and enum fields; date fields get QUERYFIELD_DEFAULT_OP_DATE
     * instead.
     */
    public static final String QUERYFIELD_DEFAULT_OP_STRING = "EQUALS";

    public static final String QUERYFIELD_DEFAULT_OP_DATE = "AFTER";

    // well-known query type ids
    public static final String QUERYFIELD_MESSAGE_ID = "MESSAGE_ID";

    public static final String QUERYFIELD_OPERATION = "OPERATION";

    public static final String QUERYFIELD_STATUS = "OVERALL_STATUS";

    /**
     * Item keys read from each CompositeData that the queryMessages operation returns; these hold
     * one value per message.
     */
    private static final String ITEM_NAME_MESSAGE_ID = "messageID";

    private static final String ITEM_NAME_RECIPIENT = "recipient";

    private static final String ITEM_NAME_RECIPIENT_ID = "recipientID";

    private static final String ITEM_NAME_OPERATION = "operation";

    private static final String ITEM_NAME_OPERATION_CODE = "operationCode";

    private static final String ITEM_NAME_APPLICATION_NAME = "applicationName";

    private static final String ITEM_NAME_APPLICATION_INSTANCE_NAME = "applicationInstanceName";

    private static final String ITEM_NAME_OVERALL_STATUS = "overallStatus";

    // the following 4 are all arrays of strings
    private static final String ITEM_NAME_NS_INSTANCE_NAMES = "nsInstanceNames";
    /**
     * Read as String arrays that run parallel to addresses, so index j of each belongs to the j-th
     * address.
     */
    private static final String ITEM_NAME_DRIVER_INSTANCE_NAMES = "driverInstanceNames";
    private static final String ITEM_NAME_SENDERS = "senders";
    private static final String ITEM_NAME_ADDRESSES = "addresses";

    // the following 3 are all arrays of strings, timeStamps is array of java.util.Date
    private static final String ITEM_NAME_STATUS_CODES = "statusCodes";
    /**
     * Also indexed in step with addresses; timeStamps is cast to Date[] and the rest to String[].
     */
    private static final String ITEM_NAME_STATUS_MESSAGES = "statusMessages";
    private static final String ITEM_NAME_GATEWAY_MESSAGE_IDS = "gatewayMessageIDs";
    private static final String ITEM_NAME_TIME_STAMPS = "timeStamps";

    /**
     * Resend information copied as a single string onto every row produced from the same message.
     */
    private static final String ITEM_NAME_RESEND_INFO = "infoResend";

    // instance variables
    private List<MessageInfo> messages = new ArrayList<MessageInfo>();

    /**
     * Rebuilt from the MBean by initializeData; left untouched when the target is down.
     */
    private List<QueryField> queryCriteria = new ArrayList<QueryField>();

    /**
     * Created lazily by initializeData when still null, then kept across calls so later
     * initializations rerun the same criteria and maxResults.
     */
    private QueryCriteriaItems savedQueries;

    /**
     * Set back to false after every successful query.
     */
    private boolean showMsgDetail = false;

    /**
     * Replaced with a blank MessageInfo after every successful query.
     */
    private MessageInfo msgDetail = new MessageInfo();

    /**
     * Positions into messages; validateDeployedOn reads them, and the setter recomputes
     * messageSelected from their count.
     */
    private List<Integer> selectedIndexes = new ArrayList<Integer>();

    /**
     * Bound to msgSortableModel by initializeData so its row keys refer to the current rows;
     * emptied on each query.
     */
    private RowKeySet selectedRowKeys = new RowKeySetImpl();

    private boolean messageSelected = false;

    /**
     * Wraps messages for the table and holds the timestampLong descending sort.
     */
    private SortableModel msgSortableModel = new SortableModel();

    /**
     * True only when a limited query came back with exactly maxResults messages.
     */
    private boolean hasMoreMessages = false;

    /**
     * Value "0" makes countMsgForDeletion and deleteWithOption rebuild deleteOptionDetails from
     * deleteOptionDetailsDate; any other value sends deleteOptionDetails as it was set.
     */
    private String deleteOption = "0";

    private String deleteOptionDetails = "";

    /**
     * For option "0" its epoch milliseconds become the detail string, e.g. a Date at 1700 ms gives
     * "1700".
     */
    private Date deleteOptionDetailsDate = new Date();

    private Date deleteOptionMaxDate = null;

    private boolean deleteWithOption = false;

    /**
     * Stays -1 until countMsgForDeletion succeeds; a failed count leaves the previous value.
     */
    private int msgCountForDeletion = -1;

    /**
     * initializeMTMode only ever sets this to true; it also decides how getMsgRuntimeON fills the
     * Server key and whether validateDeployedOn checks anything.
     */
    private boolean mtMode = false;

    /**
     * Virtual target name found in MT mode; used as the Server key and compared against each
     * selected row's engine server name.
     */
    private String deployedOn = "";

    /**
     * Built once by the static initializer and shared by all instances; each query parameter is a
     * CompositeDataSupport of this type.
     */
    private static CompositeType cType = null;

    /**
     * Order must match itemTypes in the static initializer and the itemValues array built in
     * queryMessages.
     */
    private static final String[] itemNames = new String[]{"queryField", "queryCondition", "queryValue"};

    /**
     * Initialize the CompositeType for constructing the query parameter.
     */
    static {
        // A failure here is rethrown unchecked, so class initialization fails and the class cannot
        // be used at all.
        try {
            // One STRING type per name in itemNames, so dates and nulls must be turned into
            // strings before a parameter is built.
            OpenType[] itemTypes = new OpenType[]{SimpleType.STRING, SimpleType.STRING, SimpleType.STRING};
            // The same string serves as both type name and description, and itemNames as both item
            // names and item descriptions.
            cType = new CompositeType("oracle.sdp.messaging.MessagingMsgRuntime.queryParameter",
                "oracle.sdp.messaging.MessagingMsgRuntime.queryParameter",
                itemNames, itemNames, itemTypes);
        } catch (OpenDataException ode) {
            if (s_log.isFinerEnabled()) {
                s_log.finer("Error constructing the query parameter CompositeType", ode);
            }
            throw new RuntimeException(ode);
        }
    }


    /**
     * Initialize the model data.
     */
    public void initializeData() {
        // Must come before any getMsgRuntimeON call, because it sets mtMode and deployedOn, which
        // decide the ObjectName.
        initializeMTMode();

        // clear the existing messages
        messages.clear();

        // reset the sortable model
        msgSortableModel.setWrappedData(messages);


        // default sorting is by timestamp
        List<SortCriterion> sortCriteria = new ArrayList<SortCriterion>();
        // Sorts descending on MessageInfo's timestampLong property, so the newest rows come first.
        sortCriteria.add(new SortCriterion("timestampLong", false));
        msgSortableModel.setSortCriteria(sortCriteria);


        // reset the selection of messages
        selectedIndexes.clear();
        // Old selections point at rows that no longer exist; the key set is emptied and rebound to
        // the sortable model.
        selectedRowKeys.removeAll();
        selectedRowKeys.setCollectionModel(msgSortableModel);
        messageSelected = false;

        // If the target is down, there are no search query parameters for this target,
        // so simply return at this point
        if (TargetUtil.currentTargetIsDown()) {
            // Returns before queryCriteria is cleared, so criteria from an earlier load stay,
            // while messages is already empty.
            return;
        }

        // get the MBean ObjectName
        ObjectName msgObjName = getMsgRuntimeON();

        // get the query parameter list
        // first, clear the current list
        queryCriteria.clear();

        // Any error reading the attribute is handled like a missing list: no query fields are
        // built, but the saved query still runs.
        CompositeData[] params = null;
        try {
            params = (CompositeData[]) JMXUtil.getAttributeValue(getMasConn(), msgObjName,
                QUERY_PARAM_ATTR_NAME);
        } catch (Exception e) {
            if (s_log.isFineEnabled()) {
                s_log.fine("Error getting the message status query parameters", e);
            }
            params = null;
        }
        if (params == null) {
            if (s_log.isFinerEnabled()) {
                s_log.finer("The message status query parameters are empty");
            }
        } else {
            // localize the labels
            Locale locale = NLSUtil.getClientLocale();
            ResourceBundle rb;
            // Bundle for the client locale; here it supplies only the label of the added ANY
            // value.
            rb = ResourceBundle.getBundle(SDPMsg.class.getName(), locale);

            for (int i = 0; i < params.length; i++) {
                CompositeData oneItem = params[i];
                // get the details of the query parameter
                String fieldName = (String) oneItem.get(QUERYTYPE_NAME_FIELD);
                String fieldLabel = (String) oneItem.get(QUERYTYPE_LABEL_FIELD);
                String fieldType = (String) oneItem.get(QUERYTYPE_TYPE_FIELD);
                // Example: type "Date" gives DATE, AFTER and required; "String" keeps STRING,
                // EQUALS and not required; anything else gives ENUM, EQUALS and required.
                String type = QUERYFIELD_UITYPE_STRING;
                String defaultOp = QUERYFIELD_DEFAULT_OP_STRING;
                boolean required = false;
                if (QUERYFIELD_TYPE_DATE.equals(fieldType)) {
                    defaultOp = QUERYFIELD_DEFAULT_OP_DATE;
                    type = QUERYFIELD_UITYPE_DATE;
                    required = true;
                } else if (!QUERYFIELD_TYPE_STRING.equals(fieldType)) {
                    // the queryFieldType is enum
                    type = QUERYFIELD_UITYPE_ENUM;
                    required = true;
                }
                boolean removable = true;
                // Only the MESSAGE_ID field is marked as not removable from the query criteria.
                if (QUERYFIELD_MESSAGE_ID.equals(fieldName)) {
                    removable = false;
                }

                // Conditions pair with conditionLabels, and values with valueLabels, by the same
                // index.
                String[] conditions = (String[]) oneItem.get(QUERYTYPE_CONDITION_FIELD);
                String[] conditionLabels = (String[]) oneItem.get(QUERYTYPE_CONDITION_LABEL_FIELD);
                String[] valueLabels = (String[]) oneItem.get(QUERYTYPE_VALUE_LABEL_FIELD);
                String[] values = (String[]) oneItem.get(QUERYTYPE_VALUE_FIELD);

                // create list of condition operators
                NameValueInfo[] condList;
                // A field without conditions gets an empty operator list rather than null.
                if (conditions == null) {
                    condList = new NameValueInfo[0];
                } else {
                    condList = new NameValueInfo[conditions.length];
                    for (int j = 0; j < conditions.length; j++) {
                        condList[j] = new NameValueInfo(conditions[j], conditionLabels[j]);
                    }
                }

                // create list of condition values
                NameValueInfo[] valueList;
                if (values == null) {
                    valueList = new NameValueInfo[0];
                } else {
                    // Checks whether the server already offers an ANY value; the loop stops at the
                    // first one found.
                    boolean anyOptionExist = false;
                    int startIndex = 0;
                    for (int j = 0; j < values.length && !anyOptionExist; j++) {
                        if ("ANY".equals(values[j])) {
                            anyOptionExist = true;
                        }
                    }
                    // Without ANY, a localized ANY entry is put first and every server value
                    // shifts by one, e.g. values {"SENT","FAILED"} give ANY, SENT, FAILED with
                    // startIndex 1.
                    if (anyOptionExist) {
                        valueList = new NameValueInfo[values.length];
                    } else {
                        valueList = new NameValueInfo[values.length + 1];
                        // add 'ANY' to the front of the array
                        valueList[0] = new NameValueInfo("ANY", rb.getString("MSG_FIELD_VALUE_ANY"));
                        startIndex = 1;
                    }

                    for (int j = 0; j < values.length; j++) {
                        valueList[startIndex + j] = new NameValueInfo(values[j], valueLabels[j]);
                    }
                }

                // create the new query field item
                QueryField newItem = new QueryField(fieldName, fieldLabel,
                    type, required, defaultOp, removable, "", condList,
                    valueList);

                // add to the list
                queryCriteria.add(newItem);
            }
        }

        // create the QueryCriteriaItems if it is not yet instantiated.
        if (savedQueries == null) {
            // Only the first initialization creates the saved query holder; after that the
            // existing one and its criteria are reused.
            if (s_log.isFineEnabled()) {
                s_log.fine("session-scoped saved query is not instantiated!!");
            }
            savedQueries = new QueryCriteriaItems();
            // deployedOn is stamped onto the new holder only in MT mode.
            if (mtMode) {
                savedQueries.setDeployedOn(getDeployedOn());
            }
        }

        // get the list of messages based on default or last saved queries

        queryMessages(savedQueries.getQueryCriteria(),
            savedQueries.getMaxResults());
    }


    /**
     * Treats a non-empty partition name, after deNull, as MT mode and resolves deployedOn from the
     * partition, cluster and server names; with no partition, mtMode and deployedOn keep their
     * current values.
     */
    private void initializeMTMode() {
        // check if in MT mode and initialize mtMode and deployedOn if necessary
        String partitionName = SDPUtil.getAppPartitionName(getTargetName());
        if (!"".equals(SDPUtil.deNull(partitionName))) {
            // this means the SDP app is deployed in a partition
            mtMode = true;

            String serverName = SDPUtil.getTargetServerName(getTargetName());
            String clusterName = SDPUtil.getTargetClusterName(getTargetName(), getTargetType());

            // Needs the JMX connection, so it can fail if the connection is not available.
            deployedOn = SDPUtil.getCurrentVirtualTargetName(getMasConn(), partitionName, clusterName, serverName);

        }

    }


    /**
     * Builds the runtime MBean name in the com.oracle.sdp.messaging domain and runs it through
     * WLSUtils.getFederatedObjectName. In MT mode without a partition admin login it searches for
     * the instance whose Partition key matches the application's partition, and returns null if
     * none matches. Any exception is rethrown as an EMSystemException carrying the localized
     * OPERATION_FAIL_SUMMARY text.
     */
    private ObjectName getMsgRuntimeON() {
        ObjectName msgObjName = null;
        try {
            Map<String, String> props = new HashMap<String, String>();
            props.put("type", "SDPMessagingRuntime");
            props.put("name", RT_MSG_MBEAN_NAME);
            // Read whatever the mode, but only the MT search branch compares against it.
            String partitionName = SDPUtil.getAppPartitionName(getTargetName());
            if (!mtMode) {
                // add server name only in non-MTmode
                String serverName = SDPUtil.getTargetServerName(getTargetName());
                // Outside MT mode the physical server of the target fills the Server key; in MT
                // mode deployedOn fills it.
                props.put("Server", SDPUtil.deNull(serverName));
            } else {
                props.put("Server", SDPUtil.deNull(deployedOn));
            }
            ObjectName localMsgObjName =
                JMXUtil.createObjectName("com.oracle.sdp.messaging",
                    props, false);
            ObjectName qName = WLSUtils.getFederatedObjectName(localMsgObjName);
            // True when getPartitionName gives a non-empty value after deNull.
            boolean partitionAdminLogin = 
                !"".equals(SDPUtil.deNull(getPartitionName()));
            if (mtMode && !partitionAdminLogin) {
                // in MT mode without a partition admin login, search the
                // matching message runtime MBeans for the one belonging to
                // the application's partition
                ObjectName queryName = new ObjectName(qName.toString() + ",*");
                Set<ObjectName> msgONs = getMasConn().queryNames(queryName, 
                    null);
                // With no matching name, msgObjName stays null and is returned as null.
                if (msgONs != null && msgONs.size() > 0) {
                    for (ObjectName on : msgONs) {
                        String pname = 
                            on.getKeyProperty("Partition");
                        // The first name whose Partition key equals the application's partition is
                        // taken; the iteration order of the set is not defined.
                        if (pname != null && pname.equals(partitionName)) {
                            msgObjName = on;
                            break;
                        }
                    }
                }
            } else {
                // Used directly outside MT mode, or when a partition admin is logged in.
                msgObjName = qName;
            }
        } catch (Exception e) {
            if (s_log.isFineEnabled()) {
                s_log.fine("Error getting the message administration MBean", e);
            }

            Locale locale = NLSUtil.getClientLocale();
            ResourceBundle rb;
            rb = ResourceBundle.getBundle(SDPMsg.class.getName(), locale);
            LocalizedMessage lmsg;
            lmsg = new LocalizedMessage(rb.getString("OPERATION_FAIL_SUMMARY"));

            // Keeps the original exception as the cause, under the localized summary text.
            throw new EMSystemException(MessageType.ERROR, lmsg, null, e);

        }
        return msgObjName;
    }


    /**
     * Get a list of delivery status of messages.
     */
    public void queryMessages(List<QueryCriteriaItem> queries, int maxResults) {

        // get the MBean ObjectName
        ObjectName msgObjName = getMsgRuntimeON();

        // construct the query parameter
        CompositeData[] queryParams = new CompositeData[queries.size()];
        // Advances once per criterion, so queryParams keeps the criteria in list order.
        int index = 0;
        for (QueryCriteriaItem queryItem : queries) {
            Object value = queryItem.getValue();
            // Date values go as epoch milliseconds in text, e.g. 1000 ms becomes "1000", and a
            // null value goes as "".
            if (value instanceof Date) {
                value = Long.toString(((Date)value).getTime());
            }
            if (value == null) {
                value = "";
            }
            // Name, operator, value: the same order as itemNames.
            Object[] itemValues = new Object[]{queryItem.getName(),
                queryItem.getOperator(),
                value};
            try {
                queryParams[index++] = new CompositeDataSupport(cType, itemNames, itemValues);
            } catch (OpenDataException ode) {
                if (s_log.isFineEnabled()) {
                    s_log.fine("Error constructing the query parameter as CompositeData", ode);
                }
                throw new RuntimeException(ode);
            }
        }


        // clear the existing messages
        messages.clear();

        try {
            // call queryMessages operation
            CompositeData[] msgs;
            // The signature gives the array class name and "int", so maxResults is boxed for the
            // call but matched as a primitive parameter.
            msgs = (CompositeData[]) JMXUtil.invokeOperation(getMasConn(),
                msgObjName, QUERY_MSG_OP_NAME,
                new Object[]{queryParams, Integer.valueOf(maxResults)},
                new String[]{queryParams.getClass().getName(),
                    int.class.getName()});

            // get localized labels for the driver types
            Locale locale = NLSUtil.getClientLocale();
            ResourceBundle rb;
            rb = ResourceBundle.getBundle(SDPMsg.class.getName(), locale);


            // Counts returned messages, not rows: with maxResults 50, receiving 50 sets the flag,
            // and receiving 49 or passing 0 clears it.
            if (maxResults == 0 || msgs.length != maxResults) {
                hasMoreMessages = false;
            } else {
                hasMoreMessages = true;
            }

            // Each returned message is spread into one row per address, using the parallel
            // per-address arrays at the same index.
            for (int i = 0; i < msgs.length; i++) {

                String[] toAddrs = (String[]) msgs[i].get(ITEM_NAME_ADDRESSES);
                String[] senders = (String[]) msgs[i].get(ITEM_NAME_SENDERS);
                String[] drivers = (String[]) msgs[i].get(ITEM_NAME_DRIVER_INSTANCE_NAMES);
                String[] engines = (String[]) msgs[i].get(ITEM_NAME_NS_INSTANCE_NAMES);
                String[] statusCodes = (String[]) msgs[i].get(ITEM_NAME_STATUS_CODES);
                String[] statusMsgs = (String[]) msgs[i].get(ITEM_NAME_STATUS_MESSAGES);
                String[] gatewayMsgIds = (String[]) msgs[i].get(ITEM_NAME_GATEWAY_MESSAGE_IDS);
                Date[] timestamps = (Date[]) msgs[i].get(ITEM_NAME_TIME_STAMPS);

                String msgId = (String) msgs[i].get(ITEM_NAME_MESSAGE_ID);
                String recipient = (String) msgs[i].get(ITEM_NAME_RECIPIENT);
                String recipientId = (String) msgs[i].get(ITEM_NAME_RECIPIENT_ID);

                // Example: a message with two addresses becomes two rows that share id, recipient,
                // operation and status but differ in address, driver, engine and timestamp.
                for (int j = 0; j < toAddrs.length; j++) {
                    MessageInfo oneMsg = new MessageInfo();
                    oneMsg.setMsgID(msgId);
                    oneMsg.setRecipient(recipient);
                    oneMsg.setRecipientID(recipientId);
                    // Combined display label, e.g. id "m1" and recipient "r1" give "m1 (r1)".
                    oneMsg.setMsgIDRecipient(msgId + " (" + recipient + ")");
                    oneMsg.setOperation((String) msgs[i].get(ITEM_NAME_OPERATION));
                    oneMsg.setOperationCode((String) msgs[i].get(ITEM_NAME_OPERATION_CODE));
                    oneMsg.setStatus((String) msgs[i].get(ITEM_NAME_OVERALL_STATUS));
                    oneMsg.setClientApp((String) msgs[i].get(ITEM_NAME_APPLICATION_NAME));
                    String clientAppInst = (String) msgs[i].get(ITEM_NAME_APPLICATION_INSTANCE_NAME);
                    // A null application instance leaves clientAppInstance unset on the row.
                    if (clientAppInst != null) {
                        // convert the non-JMX name to JMX name
                        oneMsg.setClientAppInstance(SDPUtil.getTargetNameForWLS(clientAppInst,
                                getTargetName()));
                    }
                    oneMsg.setStatusDetails(statusMsgs[j]);
                    oneMsg.setStatusCode(statusCodes[j]);
                    // parse the driver instance name
                    NameValueInfo dNameType = SDPUtil.parseDriverInfo(drivers[j], getTargetName());
                    String driver = null;
                    String driverType = SDPUtil.getDriverType(dNameType.getValue());
                    // An empty driver type shows the plain driver name; otherwise the label key is
                    // the upper-cased type plus "_DRIVER", e.g. "email" becomes EMAIL_DRIVER,
                    // giving "drv1 (label)".
                    if ("".equals(driverType)) {
                        driver = dNameType.getName();
                    } else {
                        String driverTypeLabelKey = driverType.toUpperCase() + "_DRIVER";
                        driver = dNameType.getName() + " (" + rb.getString(driverTypeLabelKey) + ")";
                    }
                    oneMsg.setDriverInstance(driver);
                    // convert the non-JMX name to JMX name
                    oneMsg.setEngineInstance(SDPUtil.getTargetNameForWLS(engines[j],
                            getTargetName()));
                    oneMsg.setToAddr(toAddrs[j]);
                    oneMsg.setFromAddr(senders[j]);
                    oneMsg.setGatewayMsg(gatewayMsgIds[j]);
                    // Formatted with the inherited getLocale, while the bundle above comes from
                    // NLSUtil.getClientLocale.
                    String timestampText = SDPUtil.formatDate(timestamps[j], getLocale());
                    oneMsg.setTimestamp(timestampText);
                    // Numeric copy of the timestamp; the sort criterion sorts on this, not on the
                    // formatted text.
                    oneMsg.setTimestampLong(Long.valueOf(timestamps[j].getTime()));

                    oneMsg.setResendInfo((String) msgs[i].get(ITEM_NAME_RESEND_INFO));

                    messages.add(oneMsg);
                }
            }

            // set to the paging/sorting model
            msgSortableModel.setWrappedData(messages);

            // default sorting is by timestamp
            List<SortCriterion> sortCriteria = new ArrayList<SortCriterion>();
            sortCriteria.add(new SortCriterion("timestampLong", false));

            msgSortableModel.setSortCriteria(sortCriteria);


            // reset the selection of messages
            selectedIndexes.clear();
            // Old row keys and indexes would point at rows of the previous result, so both are
            // cleared.
            selectedRowKeys.removeAll();

            // reset it 
            messageSelected = false;
            // reset the message detail
            msgDetail = new MessageInfo();
            // The detail view is hidden, since its row may no longer be in the new result.
            showMsgDetail = false;
        } catch (Exception e) {
            if (s_log.isFineEnabled()) {
                s_log.fine("Error searching the message status", e);
            }

            // Every failure, including an error while building rows, is turned into an
            // EMSystemException with the localized MSG_QUERY_FAIL_SUMMARY text.
            EMSystemException systemException = new EMSystemException();
            systemException.initCause(e);
            systemException.setMsgType(MessageType.ERROR);

            Locale locale = NLSUtil.getClientLocale();
            ResourceBundle rb;
            rb = ResourceBundle.getBundle(SDPMsg.class.getName(), locale);
            LocalizedMessage lmsg;
            lmsg = new LocalizedMessage(rb.getString("MSG_QUERY_FAIL_SUMMARY"));
            systemException.setConciseMessage(lmsg);

            throw systemException;
        }

    }

    /**
     *  Method to validate whether the selected messages are 
     *  deployed on the same virtual target.  Return true if 
     *  not in MT mode.
     */
    public boolean validateDeployedOn() {
        // Outside MT mode there is nothing to check; an empty selection also ends up returning
        // true.
        if (!mtMode) {
            return true;
        }
        // Returns false at the first selected row whose engine instance's server name differs from
        // deployedOn.
        for (int i = 0; i < selectedIndexes.size(); i++) {
            int index = selectedIndexes.get(i).intValue();

            // Indexes refer to positions in messages, so they are only meaningful until the next
            // query clears them.
            MessageInfo msg = (MessageInfo) ((List) getMessages()).get(index);
            String engine = msg.getEngineInstance();
            String vtName = SDPUtil.getTargetServerName(engine);
            if (!deployedOn.equals(vtName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Resend a message
     */
    public void resendMessage(String msgID, String recipient, String recipientID, String operation) {
        // get the MBean ObjectName
        ObjectName msgObjName = getMsgRuntimeON();

        // Passes the four strings in this order, typed as four String parameters; a failure
        // surfaces as an EMSystemException without a concise message.
        try {
            // call resendMessage operation
            JMXUtil.invokeOperation(getMasConn(), msgObjName, RESEND_MSG_OP_NAME,
                new Object[]{msgID,recipient,recipientID,operation},
                new String[]{String.class.getName(),
                    String.class.getName(), 
                    String.class.getName(),
                    String.class.getName()});
        } catch (Exception e) {
            if (s_log.isFineEnabled()) {
                s_log.fine("Error resending the message for " + msgID, e);
            }

            EMSystemException systemException = new EMSystemException();
            systemException.initCause(e);
            systemException.setMsgType(MessageType.ERROR);
            throw systemException;
        }

    }

    public void deleteMessage(String msgID, String recipient, String recipientID) {
        // get the MBean ObjectName
        ObjectName msgObjName = getMsgRuntimeON();

        // Deletes the single message identified by id, recipient and recipient id; the messages
        // list is not refreshed here.
        try {
            // call deleteMessage operation
            JMXUtil.invokeOperation(getMasConn(), msgObjName, REMOVE_MSG_OP_NAME,
                new Object[]{msgID,recipient,recipientID},
                new String[]{String.class.getName(),
                    String.class.getName(), String.class.getName()});
        } catch (Exception e) {
            if (s_log.isFineEnabled()) {
                s_log.fine("Error deleting the message for " + msgID, e);
            }

            EMSystemException systemException = new EMSystemException();
            systemException.initCause(e);
            systemException.setMsgType(MessageType.ERROR);
            throw systemException;
        }
    }

    /**
     * Asks the MBean how many messages the current delete option would remove, stores the count in
     * msgCountForDeletion and returns it. A failure throws without touching the stored count.
     */
    public int countMsgForDeletion() {
        // get the MBean ObjectName
        ObjectName msgObjName = getMsgRuntimeON();

        Object count;
        int msgCount = -1;
        try {
            // The rebuilt detail string stays in deleteOptionDetails after the call.
            if (deleteOption.equals("0")) {
                deleteOptionDetails = Long.toString(deleteOptionDetailsDate.getTime());
            }
            // call COUNT_REMOVE_MSGS_OP_NAME operation
            count = 
                JMXUtil.invokeOperation(getMasConn(), msgObjName, COUNT_REMOVE_MSGS_OP_NAME,
                    new Object[]{deleteOption, deleteOptionDetails},
                    new String[]{String.class.getName(),
                        String.class.getName()});

            // The result is unboxed to int; a result of another type, or null, throws here and is
            // rethrown through the catch below.
            msgCount = (Integer) count;
        } catch (Exception e) {
            if (s_log.isFineEnabled()) {
                s_log.fine("Error deleting the messages with option " + deleteOption, e);
            }

            EMSystemException systemException = new EMSystemException();
            systemException.initCause(e);
            systemException.setMsgType(MessageType.ERROR);
            throw systemException;

        }

        msgCountForDeletion = msgCount;

        return msgCount;
    }

    /**
     * Sends the same option and details as countMsgForDeletion, so calling count first shows how
     * many messages this will remove; it neither refreshes messages nor resets the stored count.
     */
    public void deleteWithOption() {
        // get the MBean ObjectName
        ObjectName msgObjName = getMsgRuntimeON();

        try {
            // Recomputed here as well, so a date changed after counting is picked up.
            if (deleteOption.equals("0")) {
                deleteOptionDetails = Long.toString(deleteOptionDetailsDate.getTime());
            }
            // call REMOVE_MSGS_OP_NAME operation
            JMXUtil.invokeOperation(getMasConn(), msgObjName, REMOVE_MSGS_OP_NAME,
                new Object[]{deleteOption, deleteOptionDetails},
                new String[]{String.class.getName(),
                    String.class.getName()});
        } catch (Exception e) {
            if (s_log.isFineEnabled()) {
                s_log.fine("Error deleting the messages with option " + deleteOption, e);
            }

            EMSystemException systemException = new EMSystemException();
            systemException.initCause(e);
            systemException.setMsgType(MessageType.ERROR);
            throw systemException;

        }

    }

    // GETTERS AND SETTERS:


    public void setMessages(List<MessageInfo> newMessages) {
        // msgSortableModel keeps wrapping whichever list it was last given; only initializeData
        // and queryMessages wrap the current list again.
        messages = newMessages;
    }

    public List<MessageInfo> getMessages() {
        return messages;
    }

    public void setQueryCriteria(List<QueryField> newQueryCriteria) {
        queryCriteria = newQueryCriteria;
    }

    public List<QueryField> getQueryCriteria() {
        return queryCriteria;
    }


    /**
     * A holder supplied here is used by initializeData instead of a newly created one.
     */
    public void setSavedQueries(QueryCriteriaItems savedQueries) {
        this.savedQueries = savedQueries;
    }

    public QueryCriteriaItems getSavedQueries() {
        return savedQueries;
    }

    public void setShowMsgDetail(boolean showMsgDetail) {
        this.showMsgDetail = showMsgDetail;
    }

    public boolean getShowMsgDetail() {
        return showMsgDetail;
    }

    public void setMsgDetail(MessageInfo msgDetail) {
        this.msgDetail = msgDetail;
    }

    public MessageInfo getMsgDetail() {
        return msgDetail;
    }


    public void setMessageSelected(boolean messageSelected) {
        this.messageSelected = messageSelected;
    }

    public boolean getMessageSelected() {
        return messageSelected;
    }


    public void setSelectedIndexes(List<Integer> selectedIndexes) {
        this.selectedIndexes = selectedIndexes;
        // a message counts as selected when at least one index is chosen
        messageSelected = selectedIndexes.size() > 0;
    }

    public List<Integer> getSelectedIndexes() {
        return selectedIndexes;
    }


    /**
     * initializeData binds the set it holds at that time to msgSortableModel; this setter does no
     * binding.
     */
    public void setSelectedRowKeys(RowKeySet selectedRowKeys) {
        this.selectedRowKeys = selectedRowKeys;
    }

    public RowKeySet getSelectedRowKeys() {
        return selectedRowKeys;
    }


    public void setMsgSortableModel(SortableModel msgSortableModel) {
        this.msgSortableModel = msgSortableModel;
    }

    /**
     * Exposes the sortable wrapper through its CollectionModel supertype for the table.
     */
    public CollectionModel getMsgSortableModel() {
        return msgSortableModel;
    }


    public void setHasMoreMessages(boolean hasMoreMessages) {
        this.hasMoreMessages = hasMoreMessages;
    }

    public boolean getHasMoreMessages() {
        return hasMoreMessages;
    }

    public void setDeleteOption(String deleteOption) {
        this.deleteOption = deleteOption;
    }

    public String getDeleteOption() {
        return deleteOption;
    }

    public void setDeleteOptionDetails(String deleteOptionDetails) {
        this.deleteOptionDetails = deleteOptionDetails;
    }

    public String getDeleteOptionDetails() {
        return deleteOptionDetails;
    }

    public void setDeleteOptionDetailsDate(Date deleteOptionDetailsDate) {
        this.deleteOptionDetailsDate = deleteOptionDetailsDate;
    }

    public Date getDeleteOptionDetailsDate() {
        return deleteOptionDetailsDate;
    }

    public void setDeleteOptionMaxDate(Date deleteOptionMaxDate) {
        this.deleteOptionMaxDate = deleteOptionMaxDate;
    }

    public Date getDeleteOptionMaxDate() {
        return deleteOptionMaxDate;
    }

    public void setDeleteWithOption(boolean deleteWithOption) {
        this.deleteWithOption = deleteWithOption;
    }

    public boolean isDeleteWithOption() {
        return deleteWithOption;
    }

    public void setMsgCountForDeletion(int msgCountForDeletion) {
        this.msgCountForDeletion = msgCountForDeletion;
    }

    public int getMsgCountForDeletion() {
        return msgCountForDeletion;
    }

    /**
     * The same check initializeData uses to skip loading query fields.
     */
    public boolean isDown() {
        return TargetUtil.currentTargetIsDown();
    }


    /**
     * Overrides the value found by initializeMTMode, which affects the ObjectName and
     * validateDeployedOn.
     */
    public void setMtMode(boolean mtMode) {
        this.mtMode = mtMode;
    }

    public boolean isMtMode() {
        return mtMode;
    }

    /**
     * Changes the Server key used in MT mode and the value selected rows are compared against.
     */
    public void setDeployedOn(String deployedOn) {
        this.deployedOn = deployedOn;
    }

    public String getDeployedOn() {
        return deployedOn;
    }
}
