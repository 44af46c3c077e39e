/*
 * Maps analysis keys to other key names in a ListResourceBundle, so a lookup on this bundle
 * returns a key string rather than display text. Each finding code, such as JDBC0001 or JMS0023,
 * has one <code>_RECOMMENDATION_SUMMARY row and one <code>_FINDING_HEADER row. The JMS codes 0001,
 * 0002, 0021, 0022 and 0023 also carry a <code>_AI_KEYS row holding a comma-separated list of JMS
 * destination metric names.
 */
package oracle.sysman.emas.model.mda;

import java.util.ListResourceBundle;

public class MDAMessageKeys extends ListResourceBundle
{


    /**
     * ListResourceBundle calls this to build its lookup table; it hands back the static array
     * itself rather than a copy.
     */
    @Override
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a key followed by its value. To add a finding code, add both its
     * _RECOMMENDATION_SUMMARY and _FINDING_HEADER rows, as each existing code has, plus an
     * _AI_KEYS row if it lists metrics.
     */
    static final Object[][] contents = {
      {"RESOURCE", "TARGET_COMPONENT"},
      {"JDBC_RESOURCE", "JDBC_DATA_SOURCE"},
      {"TP_RESOURCE", "THREAD_RESOURCE"},
      {"JMS_RESOURCE", "JMS_RESOURCE"},
      {"EJB_RESOURCE", "EJB_RESOURCE"},
      {"RECOMMENDATION", "GUIDELINES"},
      {"RECOMMENDATION_SUMMARY", "RECOMMENDATION_SUMMARY"},
      {"JDBC0001_RECOMMENDATION_SUMMARY", "POOLWAIT_GUIDELINES"},
      {"JDBC0003_RECOMMENDATION_SUMMARY", "SQLEXEC_GUIDELINES"},
      {"JDBC0002_RECOMMENDATION_SUMMARY", "CONNLEAK_GUIDELINES"},
      {"EJB0001_RECOMMENDATION_SUMMARY", "REJB_GUIDELINES"},
      {"EJB0002_RECOMMENDATION_SUMMARY", "EJBEXEC_GUIDELINES"},
      {"TP0001_RECOMMENDATION_SUMMARY", "THREADPOOL_GUIDELINES"},
      {"JMS0001_RECOMMENDATION_SUMMARY", "JMS_EXE_RECOMMENDATION_SUMMARY"},
      {"JMS0002_RECOMMENDATION_SUMMARY", "JMS_WAIT_RECOMMENDATION_SUMMARY"},
      {"FINDING_HEADER", "FINDING_HEADER"},
      {"TP0001_FINDING_HEADER", "THREAD_FINDING"},
      {"EJB0002_FINDING_HEADER", "EJB_EXECUTION"},
      {"EJB0001_FINDING_HEADER", "REMOTE_EJB_EXECUTION"},
      {"JDBC0001_FINDING_HEADER", "JDBC_POOL_WAIT"},
      {"JDBC0003_FINDING_HEADER", "JDBC_EXECUTE"},
      {"JDBC0002_FINDING_HEADER", "CONN_LEAK"},
      {"JMS0001_FINDING_HEADER", "JMS_EXE_FINDING_HEADER"},
      {"JMS0002_FINDING_HEADER", "JMS_WAIT_FINDING_HEADER"},
      {"JMS_QUEUE_LOAD_REPONSE", "JMS_QUEUE_LOAD_REPONSE"},
      {"JMS0011_RECOMMENDATION_SUMMARY", "JMS_TIMEOUT_RECOMMENDATION_SUMMARY"},
      {"JMS0011_FINDING_HEADER", "JMS_TIMEOUT_FINDING_HEADER"},
      {"JMS0012_RECOMMENDATION_SUMMARY", "JMS_ROLLBACK_RECOMMENDATION_SUMMARY"},
      {"JMS0012_FINDING_HEADER", "JMS_ROLLBACK_FINDING_HEADER"},
      {"JMS0021_RECOMMENDATION_SUMMARY", "JMS_LARGE_SIZE_MSG_RECOMMENDATION_SUMMARY"},
      {"JMS0021_FINDING_HEADER", "JMS_LARGE_SIZE_MSG_FINDING_HEADER"},
      {"JMS0022_RECOMMENDATION_SUMMARY", "JMS_LARGE_NO_MSG_RECOMMENDATION_SUMMARY"},
      {"JMS0022_FINDING_HEADER", "JMS_LARGE_NO_MSG_FINDING_HEADER"},
      {"JMS0023_RECOMMENDATION_SUMMARY", "JMS_QUEUE_STUCK_RECOMMENDATION_SUMMARY"},
      {"JMS0023_FINDING_HEADER", "JMS_QUEUE_STUCK_FINDING_HEADER"},
      {"JMS0001_AI_KEYS", "jms_destination_consumersActive,jms_destination_storedMessagesActive,jms_destination_receivedMessagesThroughput,jms_destination_pendingMessagesActive"},
      {"JMS0002_AI_KEYS", "jms_destination_consumersActive,jms_destination_storedMessagesActive,jms_destination_receivedMessagesThroughput,jms_destination_pendingMessagesActive"},
      {"JMS0021_AI_KEYS", "jms_destination_consumersActive,jms_destination_storedBytesActive,jms_destination_receivedBytesThroughput"},
      {"JMS0022_AI_KEYS", "jms_destination_consumersActive,jms_destination_storedMessagesActive,jms_destination_receivedMessagesThroughput"},
      {"JMS0023_AI_KEYS", "jms_destination_consumersActive,jms_destination_storedMessagesActive,jms_destination_receivedMessagesThroughput,jms_destination_pendingMessagesActive,jms_destination_storedBytesActive,jms_destination_receivedBytesThroughput"}
    };

}
