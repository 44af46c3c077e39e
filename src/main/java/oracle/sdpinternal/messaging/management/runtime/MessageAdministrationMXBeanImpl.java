/*
 * Registers this startup singleton as a MessageAdministration MXBean keyed by server name, then
 * obtains sending core, receiving core, timer manager and management store EJBs through JNDI.
 * Resend sends one stored recipient's message through the sending or receiving core, depending on
 * the operation string. Delete, count and query go to the store, and queries first turn
 * string-valued parameters into a typed ManagementQuery. A query-field catalogue with labels
 * localized through a resource bundle is built for callers. Delete, count and query check for a
 * missing store; resend and timer cancellation do not.
 */
package oracle.sdpinternal.messaging.management.runtime;

import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.ejb.CreateException;
import javax.ejb.Local;
import javax.ejb.Singleton;
import javax.ejb.Startup;
import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import oracle.as.jmx.framework.PortableMBeanFactory;
import oracle.as.jmx.framework.annotations.Inject;
import oracle.as.jmx.framework.services.JMXSupport;
import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.MessagingException;
import oracle.sdpinternal.messaging.EngineReceivingCoreLocal;
import oracle.sdpinternal.messaging.EngineReceivingCoreLocalHome;
import oracle.sdpinternal.messaging.EngineSendingCoreLocal;
import oracle.sdpinternal.messaging.EngineSendingCoreLocalHome;
import oracle.sdpinternal.messaging.OperationType;
import oracle.sdpinternal.messaging.TimerManagerLocal;
import oracle.sdpinternal.messaging.TimerManagerLocalHome;
import oracle.sdpinternal.messaging.TransportException;
import oracle.sdpinternal.messaging.management.runtime.resources.Messages;
import oracle.sdpinternal.messaging.storage.ManagementStoreLocal;
import oracle.sdpinternal.messaging.storage.ManagementStoreLocalHome;
import oracle.sdpinternal.messaging.util.EnumUtil;
import oracle.sdpinternal.messaging.util.ServerPlatformUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;
import oracle.ucsinternal.messaging.config.MessagingConfigManager;

@Startup
@Singleton
@Local
public class MessageAdministrationMXBeanImpl implements MessageAdministrationMXBean {

    private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(MessageAdministrationMXBeanImpl.class);

    public static final String STRING = "String";
    public static final String ENUM = "Enum";
    public static final String DATE = "Date";


    /**
     * Loaded by getQueryParameterList and read by getLabels, so label lookups only work after that
     * method has loaded the bundle.
     */
    ResourceBundle resource = null;
    /**
     * These four references are set by setupEjbs and stay null when their lookup fails.
     */
    ManagementStoreLocal mStore;
    EngineSendingCoreLocal sendingCore;
    EngineReceivingCoreLocal receivingCore;
    TimerManagerLocal timerManager;

    private JMXSupport jmxSupport = null;
    private ObjectName mObjectName;


    @Inject
    public void setJMXSupport(JMXSupport s) {
        jmxSupport = s;
    }

    @PostConstruct
    public void init() {
        try {
            // Kept in a field because destroy unregisters by this same name.
            mObjectName =
                new ObjectName("com.oracle.sdp.messaging:type=SDPMessagingRuntime,name=MessageAdministration" +
                    ",Server=" + ServerPlatformUtil.getServerName());

            PortableMBeanFactory mbeanFactory = new PortableMBeanFactory();
            MBeanServer mBeanServer = mbeanFactory.getMBeanServer();

            // Register the MBean with the server and a name.
            mBeanServer.registerMBean(mbeanFactory.createMBean(this, MessageAdministrationMXBean.class), mObjectName);
        } catch (InstanceAlreadyExistsException e) {
            sLogger.fine(getClass().getSimpleName() + " already exists");
        } catch (Exception e) {
            sLogger.log(CoreLogMessages.SDP_25403_ERROR, e);
        }

        // Runs whether or not MBean registration succeeded.
        setupEjbs();

    }

    @PreDestroy
    public void destroy() {
        try {
            MBeanServer mBeanServer = new PortableMBeanFactory().getMBeanServer();
            // Unregisters whatever holds this name, whichever instance registered it.
            if (mBeanServer.isRegistered(mObjectName)) {
                mBeanServer.unregisterMBean(mObjectName);
            }
        } catch (InstanceNotFoundException e) {
            sLogger.fine(getClass().getSimpleName() + " is not currently registered");
        } catch (Exception e) {
            sLogger.log(CoreLogMessages.SDP_25404_ERROR, e);
        }

    }

    /**
     * Lookups run in order (sending core, receiving core, timer manager, store), so a failure at
     * any step leaves that field and all later ones null; for example, a failed timer lookup also
     * leaves mStore null, sending delete, count and query down their null-store branches.
     */
    private void setupEjbs() {
        try {
            InitialContext context = new InitialContext();
            sendingCore = ((EngineSendingCoreLocalHome) context.lookup("ejb/sdpm/EngineSendingCoreLocal")).create();
            receivingCore =
                    ((EngineReceivingCoreLocalHome) context.lookup("ejb/sdpm/EngineReceivingCoreLocal")).create();
            timerManager = ((TimerManagerLocalHome) context.lookup("ejb/sdpm/TimerManagerLocal")).create();
            mStore = ((ManagementStoreLocalHome) context.lookup("ejb/sdpm/ManagementStoreLocal")).create();
        } catch (NamingException e) {
            sLogger.log(CoreLogMessages.SDP_25405_ERROR, e);
        } catch (CreateException e) {
            sLogger.log(CoreLogMessages.SDP_25406_ERROR, e);
        } catch (Exception e) {
            sLogger.log(CoreLogMessages.SDP_25407_ERROR, e);
        }
    }

    /**
     * Checks run in a fixed order: operation type, then whether this server may resend, then
     * recipient lookup, then the actual resend or redelivery.
     */
    public boolean resendMessage(String messageUID, String recipientUID, String tenantUID, String type) {

        boolean canResend = true;

        OperationType operationType;
        // type must equal the string form of SEND or RECEIVE exactly; any other value, including
        // null, throws before the store is consulted.
        if (OperationType.SEND.toString().equals(type)) {
            operationType = OperationType.SEND;
        } else if (OperationType.RECEIVE.toString().equals(type)) {
            operationType = OperationType.RECEIVE;
        } else {
            throw new IllegalArgumentException("Unrecognized operation \"" + type + "\"");
        }

        // The store decides whether this server may resend the message; a refusal is reported as
        // IllegalArgumentException rather than false.
        if (!mStore.canServerResendMessage(messageUID)) {
            throw new IllegalArgumentException("Invalid server selected for resend message operation");
        }

        Address recipient = mStore.getResendRecipient(messageUID, recipientUID, tenantUID);
        // With no resendable recipient the method returns false and nothing is sent.
        if (recipient == null) {
            canResend = false;
            return canResend;
        }
        // The sending core takes a list, so the single recipient is wrapped; the receiving core
        // takes the Address directly.
        ArrayList<Address> recipientList = new ArrayList<Address>();
        recipientList.add(recipient);
        try {
            if (operationType == OperationType.SEND) {
                sendingCore.resend(messageUID, recipientList, true);
            } else {
                receivingCore.redeliverMessage(messageUID, recipient);
            }
        } catch (TransportException te) {
            // The transport failure is rethrown unchecked, with its cause kept, because this
            // method declares no checked exceptions.
            throw new RuntimeException(te);
        }

        return canResend;
    }

    public void deleteMessage(String messageUID, String recipientUID, String tenantUID) {
        // Without a store the deletion silently does nothing.
        if (mStore == null) {
            return;
        }

        mStore.deleteMessage(messageUID, recipientUID, tenantUID);
    }

    public void deleteMessages(String tenantUID, String deleteUpTo) {
        if (mStore == null) {
            return;
        }

        mStore.deleteMessages(tenantUID, deleteUpTo);
    }

    public int countMessagesForDeletion(String tenantUID, String deleteUpTo) {
        if (mStore == null) {
            // -1 separates "store unavailable" from a real count of zero.
            return -1;
        }

        return mStore.countMessagesForDeletion(tenantUID, deleteUpTo);
    }

    public List<MessageStatus> queryMessages(List<QueryParameter> queries) {
        // Passes maxRows 0; how the store treats 0 is up to the store.
        return queryMessages(queries, 0);
    }

    public List<MessageStatus> queryMessages(List<QueryParameter> queries, int maxRows) {

        // The query is built before the store check, so bad parameters throw
        // IllegalArgumentException even when the store is missing, and only valid ones reach the
        // null return.
        ManagementQuery storeQuery = buildStoreQuery(queries);

        if (mStore == null) {
            return null;
        }

        return mStore.queryMessages(storeQuery, maxRows);
    }

    /**
     * Converts each parameter's field, condition and string value into typed form and adds them to
     * one ManagementQuery in list order; a null list throws NullPointerException.
     */
    private ManagementQuery buildStoreQuery(List<QueryParameter> queries) {
        ManagementQuery storeQuery = new ManagementQuery();

        for (QueryParameter q : queries) {
            sLogger.finer("Query: " + q.getQueryField() + " " + q.getQueryCondition() + " " + q.getQueryValue());

            // valueOf throws IllegalArgumentException for an unknown field or condition name
            // (NullPointerException for null), and these are not caught here.
            ManagementQuery.QueryField qf = ManagementQuery.QueryField.valueOf(q.getQueryField());
            ManagementQuery.QueryCondition qc = ManagementQuery.QueryCondition.valueOf(q.getQueryCondition());
            Object qv = null;
            try {
                boolean handled = false;
                // Tested first; true for a String field type or any supertype of String, such as
                // Object, so those fields receive the raw string.
                if (qf.fieldType.isAssignableFrom(String.class)) {
                    qv = q.getQueryValue();
                    handled = true;
                    sLogger.finer("Adding string param value: " + q.getQueryValue());
                } else if (qf.fieldType.isEnum()) {
                    // An unknown constant name makes Enum.valueOf throw IllegalArgumentException,
                    // which propagates without the warning log below.
                    qv = Enum.valueOf(qf.fieldType, q.getQueryValue());
                    handled = true;
                    sLogger.finer("Adding enum param value: " + q.getQueryValue());
                } else if (qf.fieldType.isAssignableFrom(Date.class)) {
                    // The value is epoch milliseconds; for example "1000" gives a Date one second
                    // after the epoch, and non-numeric text throws NumberFormatException, handled
                    // below.
                    Long dateLong = Long.parseLong(q.getQueryValue());
                    qv = new Date(dateLong);
                    handled = true;
                }

                // Fields whose type matches none of the three branches are added with a null
                // value.
                if (!handled) {
                    qv = null;
                }

                storeQuery.addQueryParameter(qf, qc, qv);

            } catch (MessagingException e) {
                sLogger.log(CoreLogMessages.SDP_25408_WARNING, e, q.getQueryField(), q.getQueryCondition(),
                        q.getQueryValue());
                // Both failure kinds are logged with the field, condition and value, then rethrown
                // as IllegalArgumentException carrying the cause.
                throw new IllegalArgumentException(e);
            } catch (NumberFormatException nfe) {
                sLogger.log(CoreLogMessages.SDP_25408_WARNING, nfe, q.getQueryField(), q.getQueryCondition(),
                        q.getQueryValue());
                throw new IllegalArgumentException(nfe);
            }

        }
        return storeQuery;
    }

    public List<QueryParameterType> getQueryParameterList() {

        List<QueryParameterType> queryList = new ArrayList<QueryParameterType>();

        try {
            // If jmxSupport was never injected this throws NullPointerException, which the outer
            // catch logs, returning an empty list.
            resource =
                    ResourceBundle
                            .getBundle(Messages.class.getName(), jmxSupport.getLocale());
            String simpleClsName = null;

            for (ManagementQuery.QueryField qf : ManagementQuery.QueryField.values()) {
                String fldName = qf.toString();
                String fldDispName = null;
                // Starts as the field type's simple name; only the generic enum branch replaces it
                // with "Enum", the DELIVERY_TYPE branch does not.
                simpleClsName = qf.fieldType.getSimpleName();

                String[] fldConditionList = null;
                String[] fldConditionDispNameList = null;

                String[] fldValueList = null;
                String[] fldValueDispNameList = null;

                // Condition names keep the order of qf.conditions.
                int qftSize = qf.conditions.length;
                fldConditionList = new String[qftSize];
                for (int i = 0; i < qftSize; i++) {
                    fldConditionList[i] = qf.conditions[i].toString();
                }

                // Delivery-type values come from the server's configured supported types,
                // converted from a config string, rather than from every enum constant.
                if (qf == ManagementQuery.QueryField.DELIVERY_TYPE) {
                    // use supported delivery types here
                    List<DeliveryType> supportedDeliveryTypes =
                            EnumUtil.stringToList(
                                    MessagingConfigManager.getServerConfig().getSupportedDeliveryTypes(),
                                    DeliveryType.class);
                    fldValueList = new String[supportedDeliveryTypes.size()];
                    int x = 0;
                    for (DeliveryType dt : supportedDeliveryTypes) {
                        fldValueList[x++] = dt.toString();
                    }
                } else if (qf.fieldType.isEnum()) {
                    simpleClsName = Enum.class.getSimpleName();
                    @SuppressWarnings("unchecked")
                    EnumSet<?> enumSet = EnumSet.allOf(qf.fieldType);
                    fldValueList = new String[enumSet.size()];
                    int x = 0;
                    for (Object o : enumSet) {
                        fldValueList[x++] = o.toString();
                    }
                }

                try {
                    // The field's display name falls back to its raw name when the bundle has no
                    // entry.
                    fldDispName = resource.getString(fldName);
                } catch (MissingResourceException e) {
                    fldDispName = fldName;
                }

                fldConditionDispNameList = getLabels(fldConditionList);
                fldValueDispNameList = getLabels(fldValueList);

                QueryParameterType qpt =
                        new QueryParameterType(fldName, fldDispName, simpleClsName, fldConditionList,
                                fldConditionDispNameList, fldValueList, fldValueDispNameList);

                queryList.add(qpt);
            }

        } catch (Exception e) {
            // A failure mid-loop stops the catalogue there; fields already added are still
            // returned.
            sLogger.log(CoreLogMessages.SDP_25400_ERROR, e);
        }

        return queryList;
    }

    /**
     * Returns null for null input; otherwise maps each key to its bundle label, keeping the key
     * itself when no entry exists, so {"A","B"} with only "A" defined yields {label of A, "B"}.
     */
    private String[] getLabels(String[] keyList) {
        if (keyList == null) {
            return null;
        }

        int actionCount = keyList.length;
        String[] valueList = new String[actionCount];

        for (int i = 0; i < actionCount; i++) {
            String key = keyList[i];

            try {
                valueList[i] = resource.getString(key);
            } catch (MissingResourceException ne) {
                valueList[i] = key;
            }
        }

        return valueList;
    }

    public boolean cancelAllLocalResendTimers() {
        // Delegates directly; timerManager is not null-checked, so this depends on setupEjbs
        // having found it.
        return timerManager.cancelAllResends();
    }
}
