package oracle.sysman.emas.rsc.testClients;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; the base class builds the
 * lookup table and provides getObject, getString and getKeys. The _zh_CN suffix ties the class to
 * the Chinese (China) locale: ResourceBundle.getBundle with base name
 * oracle.sysman.emas.rsc.testClients.TestClientsMsg and that locale tries TestClientsMsg_zh_CN,
 * then TestClientsMsg_zh, then TestClientsMsg, and links the bundles it finds as parents, so a key
 * missing here is answered by the next bundle in that chain. getBundle creates the instance
 * reflectively, which relies on the implicit public no-argument constructor.
 */
public class TestClientsMsg_zh_CN extends ListResourceBundle
{

    /**
     * Each row is a {key, value} pair whose key must be a String. ListResourceBundle copies the
     * rows into a HashMap, so if a key appeared twice only the later row's value would survive,
     * and a null key or value would make the first lookup fail with NullPointerException. Values
     * containing {0} are MessageFormat patterns: formatting UNSUPPORTED_FILE_TYPE with the
     * argument a.pdf puts that name where {0} stands. In MessageFormat a single quote starts
     * quoted text, so the selector examples holding 'car' and 'ID:...' would lose those quotes if
     * passed through it. DELIVERY_TIME_HELP carries an embedded \n line break.
     */
    static final Object[][] contents = {
            
            { "TEST_JMS_SMOKE_TEST", "JMS \u5192\u70DF\u6D4B\u8BD5"},
            { "TEST_JMS_SMOKE_TEST_HEADER", "Java \u6D88\u606F\u4F20\u9001\u670D\u52A1\u5192\u70DF\u6D4B\u8BD5"},

            { "JMS_MSG_CONFIG", "\u4F7F\u7528\u6B64\u9875\u53EF\u4EE5\u6D4F\u89C8 JMS \u76EE\u6807, \u53EF\u4EE5\u6D4F\u89C8\u7279\u5B9A JMS \u76EE\u6807\u4E2D\u7684\u6D88\u606F, \u8FD8\u53EF\u4EE5\u5904\u7406\u6D88\u606F\u3002"}, 
            { "JMS_DESTINATIONS_INST_TEXT", "JMS \u76EE\u6807\u7528\u4E8E\u6807\u8BC6\u5DF2\u5B9A\u4F4D\u5230 JMS \u670D\u52A1\u5668\u7684\u961F\u5217 (\u70B9\u5BF9\u70B9) \u6216\u4E3B\u9898 (\u53D1\u5E03/\u8BA2\u9605)\u3002\u6B64\u533A\u57DF\u5217\u51FA\u8BE5\u57DF\u4E2D\u7684\u6240\u6709\u6D3B\u52A8 JMS \u76EE\u6807\u3002\u5916\u90E8\u76EE\u6807 (\u4E3B\u9898\u6216\u961F\u5217) \u662F\u6307\u4F4D\u4E8E\u8FDC\u7A0B\u670D\u52A1\u5668\u4E0A\u7684\u76EE\u6807\u3002\u6B64\u533A\u57DF\u5217\u51FA\u5728\u8BE5\u57DF\u4E2D\u914D\u7F6E\u4E3A\u5916\u90E8 JMS \u76EE\u6807\u7684\u6240\u6709 Oracle \u9AD8\u7EA7\u961F\u5217"},             
            { "JMS_DESTINATIONS", "JMS \u76EE\u6807"},
            { "ORACLE_AQ_JMS_INST_TEXT", "\u5916\u90E8\u76EE\u6807 (\u4E3B\u9898\u6216\u961F\u5217) \u662F\u6307\u4F4D\u4E8E\u8FDC\u7A0B\u670D\u52A1\u5668\u4E0A\u7684\u76EE\u6807\u3002\u6B64\u533A\u57DF\u5217\u51FA\u5728\u8BE5 Weblogic \u57DF\u4E2D\u914D\u7F6E\u4E3A\u5916\u90E8 JMS \u76EE\u6807\u7684\u6240\u6709 Oracle \u9AD8\u7EA7\u961F\u5217"},
            { "ORACLE_AQ_QUEUE", "Oracle AQ \u961F\u5217"},
            { "DESTINATION", "\u76EE\u6807"},
            { "DESTINATION_TYPE", "\u7C7B\u578B"},
            { "PROVIDER", "\u63D0\u4F9B\u65B9"},
            { "QUEUE", "\u961F\u5217"},
            { "TOPIC", "\u4E3B\u9898"},
            { "NATIVE", "\u672C\u673A"},
            { "FOREIGN", "\u5916\u90E8 (Oracle AQ)"},
            { "AQ_USER_NAME", "AQ \u7528\u6237\u540D"},
            { "AQ_PASS_WORD", "AQ \u53E3\u4EE4"},
            { "JMS_MESSAGES", "JMS \u6D88\u606F"},
            { "JMS_MESSAGES_INST", "\u4E0B\u9762\u662F\u53EF\u7528\u6D88\u606F\u5217\u8868\u3002\u4F7F\u7528\u6B64\u9875\u53EF\u4EE5\u67E5\u770B\u6D88\u606F\u8BE6\u7EC6\u4FE1\u606F\u548C\u65B0\u5EFA\u6D88\u606F\u3002"},
            { "NO_MESSAGES_FOUND", "\u672A\u627E\u5230\u6D88\u606F"},
            { "FILTER_MESSAGES", "\u7B5B\u9009\u6D88\u606F"},            
            { "MESSAGE_SELECTOR", "\u6D88\u606F\u9009\u62E9\u5668"},            
            { "SELECTOR_EXPR", "\u8F93\u5165\u9009\u62E9\u5668\u8868\u8FBE\u5F0F"},                  
            { "MSG_SUMMARY", "JMS \u6D88\u606F\u6982\u8981"},
            { "LABEL_SEND", "\u53D1\u9001"},
            { "LABEL_CANCEL", "\u53D6\u6D88"},
            { "EXPORT_ALL", "\u5168\u90E8\u5BFC\u51FA"},
            { "MOVE_ALL", "\u5168\u90E8\u79FB\u52A8"},
            { "PURGE_ALL", "\u5168\u90E8\u6E05\u9664"},
            { "PURGE", "\u6E05\u9664"},
            { "EXPORT", "\u5BFC\u51FA"},
            { "IMPORT", "\u5BFC\u5165"},
            { "MOVE", "\u79FB\u52A8"},
            { "MESSAGE_ID", "\u6D88\u606F ID"},
            { "TIMESTAMP", "\u65F6\u95F4\u6233"},
            { "TYPE", "\u7C7B\u578B"},
            { "PRIORITY", "\u4F18\u5148\u7EA7"},
            { "MSG_SIZE", "\u6D88\u606F\u5927\u5C0F"},
            { "CORR_ID", "\u76F8\u5173\u6027 ID"},
            { "STATE", "\u72B6\u6001"},
            { "EXPIRATION", "\u5931\u6548"},
            { "REPLY_TO", "\u56DE\u590D"},
            { "DELIVERY_TIME", "\u4F20\u9001\u65F6\u95F4"},
            { "REDELIVERY_LIMIT", "\u91CD\u65B0\u4F20\u9001\u9650\u5236"},
            { "REDELIVERY_DELAY", "\u91CD\u65B0\u4F20\u9001\u5EF6\u8FDF"},
            { "TEST_CLIENT_CREATE_JMS_PAGEHEADER", "\u4F7F\u7528\u6B64\u9875\u521B\u5EFA\u548C\u53D1\u9001 JMS \u6D88\u606F"},
            { "ORACLE_AQ_ADMIN_CRED", "Oracle AQ \u7BA1\u7406\u5458\u8EAB\u4EFD\u8BC1\u660E"},
            { "NO_JMSDESTAQ_CONFIGURED", "\u6CA1\u6709\u914D\u7F6E Oracle WebLogic JMS \u961F\u5217\u3002\u4F5C\u4E3A\u5148\u51B3\u6761\u4EF6, \u6B64\u9875\u9700\u8981\u914D\u7F6E JMS \u7CFB\u7EDF\u8D44\u6E90\u3002"},
            { "NO_JMSDESTQUEUE_CONFIGURED", "\u672A\u914D\u7F6E Oracle AQ\u3002"},
            { "", ""},
            { "PERSISTENT", "\u6301\u4E45\u6027"},
            { "NON_PERSISTENT", "\u975E\u6301\u4E45\u6027"},            
            { "TEXT", "\u6587\u672C"},
            { "MAP", "\u6620\u5C04"},
            { "STREAM", "\u6D41"},
            { "BYTES", "\u5B57\u8282"},
            { "OBJECT", "\u5BF9\u8C61"},
            { "NONE", "\u65E0"},
            { "XML", "XML"},// We will not be translating the Technical term XML. Not to be translated.
            
            /* Data */
            { "STRING", "\u5B57\u7B26\u4E32"},
            { "INTEGER", "\u6574\u578B"},
            { "LONG", "\u957F\u6574\u578B"},
            { "FLOAT", "\u6D6E\u70B9\u578B"},
            { "DOUBLE", "\u53CC\u7CBE\u5EA6\u578B"},
            { "BYTE", "\u5B57\u8282"},
            { "SHORT", "\u77ED\u6574\u578B"},
            { "BOOLEAN", "\u5E03\u5C14\u578B"},
            
            /* JMS details */           
            { "JMS_HEADERS", "JMS \u6807\u5934"},
            { "JMS_MSG_PROPS", "\u6D88\u606F\u5C5E\u6027"},
            { "NAME", "\u540D\u79F0"},
            { "KEY", "\u5173\u952E\u5B57"},
            { "VALUE", "\u503C"},
            { "SECURITY", "\u5B89\u5168\u6027"},
            { "MSG_PAYLOAD", "\u6D88\u606F\u6709\u6548\u8D1F\u8F7D"},
            { "REQ_TYPE", "\u8BF7\u6C42\u7C7B\u578B"},
            { "REQ_MSG", "\u8BF7\u6C42\u6D88\u606F"},
            { "DEL_MODE", "\u4F20\u9001\u6A21\u5F0F"},
            { "LOAD_FILE_NAME", "\u4E0A\u8F7D"},
            { "GENERAL", "\u4E00\u822C\u4FE1\u606F"},
            { "TRANSPORT_DETAILS", "\u4F20\u8F93\u8BE6\u7EC6\u4FE1\u606F"},
            { "REQ_SAMPLE_TEXT_MESSAGE", "\u8F93\u5165\u6587\u672C\u4EE5\u751F\u6210\u6D88\u606F\u3002\u6B64\u5916, \u60A8\u8FD8\u53EF\u4EE5\u4ECE\u6587\u4EF6\u52A0\u8F7D\u6587\u672C\u3002\u6587\u672C\u6D88\u606F\u4E5F\u53EF\u4EE5\u5305\u542B XML \u5185\u5BB9\u3002"},
            { "REQ_SAMPLE_XML_MESSAGE", "\u8F93\u5165 XML \u4EE5\u751F\u6210\u6D88\u606F\u3002\u6B64\u5916, \u60A8\u8FD8\u53EF\u4EE5\u4ECE\u6587\u4EF6\u52A0\u8F7D XML \u5185\u5BB9\u3002"},
            { "REQ_SAMPLE_BYTES_MESSAGE", "\u53D1\u9001\u65B9\u548C\u63A5\u6536\u65B9\u5FC5\u987B\u80FD\u591F\u7406\u89E3\u7684\u5B57\u8282\u6D41\u3002\u793A\u4F8B: {-128, 127, -1, 0, 1, -64, 64}"},
            { "REQ_SAMPLE_OBJECT_MESSAGE", "\u8F93\u5165\u5B57\u7B26\u4E32\u4EE5\u9A8C\u8BC1\u5BF9\u8C61\u6D88\u606F\u3002"},
            { "LOAD_PAYLOAD_FAILED_SHORT", "\u5C1D\u8BD5\u4ECE\u6587\u4EF6{0}\u52A0\u8F7D XML \u6709\u6548\u8D1F\u8F7D\u65F6\u5931\u8D25"},
            { "LOAD_PAYLOAD_FAILED_LONG", "\u5C1D\u8BD5\u4ECE\u6587\u4EF6\u52A0\u8F7D XML \u6709\u6548\u8D1F\u8F7D\u65F6\u51FA\u73B0\u4EE5\u4E0B\u9519\u8BEF"},
            { "LOAD_PAYLOAD_FAILED_TITLE", "\u52A0\u8F7D\u5931\u8D25"},
            { "JMS_MSG_ERROR", "\u672A\u80FD\u751F\u6210/\u53D1\u9001\u6D88\u606F\u3002\u539F\u56E0: "},
            { "JMS_MSG_ERROR_1", "\u6D88\u606F\u5305\u542B\u91CD\u590D\u7684 JMS \u6D88\u606F\u6807\u5934{0}"},
            { "JMS_MSG_ERROR_2", "JMS \u6D88\u606F\u6807\u5934{0}\u4E0D\u80FD\u4E3A\u7A7A\u767D"},
            { "ERROR_TITLE", "\u9519\u8BEF"},
            { "INIT_MSG_FAILED_ERROR", "\u521D\u59CB\u5316\u961F\u5217\u7684\u6D88\u606F\u65F6\u51FA\u73B0\u5F02\u5E38\u9519\u8BEF"},
            { "INIT_QUEUE_FAILED_ERROR", "\u521D\u59CB\u5316 jms \u76EE\u6807\u65F6\u51FA\u73B0\u5F02\u5E38\u9519\u8BEF"},
            { "INIT_CONN_ERROR", "\u521D\u59CB\u5316 MBean \u670D\u52A1\u5668\u8FDE\u63A5\u65F6\u51FA\u9519\u3002"},
            { "JMS_CONF_MESSAGE", "\u6D88\u606F\u5DF2\u6210\u529F\u53D1\u9001\u5230{0}\u3002"},
            { "SUCCESS", "SUCCESS."}, //NOT TO BE TRANSLATED
            { "MSG_SEL_INST_TEXT", "\u6D88\u606F\u9009\u62E9\u5668\u662F\u5305\u542B\u8868\u8FBE\u5F0F\u7684\u5B57\u7B26\u4E32\u3002\u8BE5\u8868\u8FBE\u5F0F\u7684\u8BED\u6CD5\u57FA\u4E8E SQL92 \u6761\u4EF6\u8868\u8FBE\u5F0F\u8BED\u6CD5\u7684\u5B50\u96C6\u3002"},
            { "UNSUPPORTED_FILE_TYPE", "\u4E0D\u652F\u6301\u7684\u6587\u4EF6\u7C7B\u578B{0}\u3002"},
            { "UNSUPPORTED_FILE_TYPE_MSG", "\u8BF7\u4E0A\u8F7D\u6587\u672C\u6587\u4EF6\u7C7B\u578B\u3002"},
            { "UNSUPPORTED_FILE_TYPE_MSG_1", "\u8BF7\u4E0A\u8F7D xml \u6587\u4EF6\u7C7B\u578B\u3002"},
            { "MSG_SEL_EXAMPLE_2", "\u793A\u4F8B 2: JMSMessageID = 'ID:<570359.1405490666659.0>'"},
            { "MSG_SEL_EXAMPLE_1", "\u793A\u4F8B 1: JMSType = 'car' AND color = 'blue' AND weight > 2500"},
            { "MAP_MSG_SUM", "\u6620\u5C04\u6D88\u606F\u6807\u5934\u5185\u5BB9"},
            { "STREAM_MSG_TABLE", "\u6D41\u6D88\u606F\u6807\u5934\u5185\u5BB9"},
            { "DURABALE_SUBSCRIBER", "\u6301\u4E45\u8BA2\u6237"},
            { "DURABALE_SUBSCRIBER_HEADER", "\u4E0B\u9762\u662F\u5728\u4E3B\u9898{0}\u4E2D\u914D\u7F6E\u7684\u6301\u4E45\u8BA2\u6237\u5217\u8868\u3002"},
            { "DURABALE_SUBSCRIBER_HEADER_1", "\u9009\u62E9\u6301\u4E45\u8BA2\u6237\u4EE5\u6D4F\u89C8\u6216\u751F\u6210\u6D88\u606F\u3002"},
            { "CLIENT_ID", "\u5BA2\u6237\u673A ID"},
            { "SUBSCRIPTION_NAME", "\u8BA2\u9605\u540D\u79F0"},
            { "TOPIC_AQ", "\u591A\u4E2A\u4F7F\u7528\u8005\u961F\u5217 (Oracle AQ JMS \u4E3B\u9898)"},
            { "JMS_MSG_DETAIL_HDR", "JMS \u6D88\u606F\u8BE6\u7EC6\u8D44\u6599"},
            { "XID_STRING", "XID \u5B57\u7B26\u4E32"},
            { "SEQ_NUMBER", "\u5E8F\u5217\u53F7"},
            { "SEARCH", "\u641C\u7D22"},
            { "LIST_OF_DEST", "\u76EE\u6807\u5217\u8868"},
            { "SEARCH_DEST", "\u641C\u7D22\u76EE\u6807"},
            { "SEARCH_SELECT_DEST", "\u641C\u7D22\u548C\u9009\u62E9\u76EE\u6807"},
            { "TRUE", "\u771F"},
            { "FALSE", "\u5047"},
            { "DELIVERY_TIME_HELP", "\u8C03\u5EA6\u5728\u672A\u6765\u7684\u7279\u5B9A\u65F6\u95F4\u4F20\u9001\u6D88\u606F\u3002\u5982\u679C\u5728\u76EE\u6807\u4E0A\u8BBE\u7F6E\u4E86 TimeToDeliverOverride \u5C5E\u6027, \u5219\u4E0D\u8BBA\u5728\u751F\u6210\u5668\u4E0A\u8BBE\u7F6E\u7684\u4F20\u9001\u65F6\u95F4\u5982\u4F55, \n\u6D88\u606F\u6240\u53D1\u9001\u6216\u53D1\u5E03\u5230\u7684\u76EE\u6807\u4E0A\u7684\u8BBE\u7F6E\u5C06\u4F1A\u8986\u76D6\u8FD9\u4E9B\u8BBE\u7F6E\u3002"},
            { "REDELIVERY_LIMIT_HELP", "WebLogic JMS \u5C1D\u8BD5\u91CD\u65B0\u4F20\u9001\u67D0\u4E2A\u6D88\u606F\u7684\u6B21\u6570\u9650\u5236"},
            { "REDELIVERY_DELAY_HELP", "\u5C1D\u8BD5\u91CD\u65B0\u53D1\u9001\u6D88\u606F\u4E4B\u524D\u6D88\u606F\u7684\u7B49\u5F85\u65F6\u95F4\u3002\u5982\u679C\u5728\u76EE\u6807\u4E0A\u914D\u7F6E\u4E86 RedeliveryDelayOverride \u5C5E\u6027, \u5219\u6B64\u5904\u8BBE\u7F6E\u7684\u91CD\u65B0\u4F20\u9001\u5EF6\u8FDF\u5C06\u4F1A\u7531\u5728\u76EE\u6807\u7EA7\u522B\u8BBE\u7F6E\u7684\u503C\u8986\u76D6\u3002"},
            { "EXPIRATION_HELP", "\u5982\u679C\u6307\u5B9A\u7684\u751F\u5B58\u65F6\u95F4\u503C (JMSExpiration) \u5C0F\u4E8E\u7B49\u4E8E\u6307\u5B9A\u7684\u4F20\u9001\u65F6\u95F4\u503C, \u5219\u6D88\u606F\u4F20\u9001\u5C06\u7EE7\u7EED\u3002\u4F46\u662F, \u968F\u540E\u6D88\u606F\u5C06\u5728\u4E0D\u7ED9\u51FA\u63D0\u793A\u7684\u60C5\u51B5\u4E0B\u5931\u6548\u3002"},            
            { "PRIORITY_HELP", "\u6307\u5B9A\u4F18\u5148\u7EA7\u3002\u6B64\u5B57\u6BB5\u5728\u751F\u6210\u5668\u4E0A\u8BBE\u7F6E\u3002\u5982\u679C\u5728\u76EE\u6807\u4E0A\u914D\u7F6E\u4E86 PriorityOverride \u5C5E\u6027, \u5219\u6B64\u5904\u8BBE\u7F6E\u7684\u4F18\u5148\u7EA7\u5C06\u4F1A\u7531\u5728\u76EE\u6807\u7EA7\u522B\u8BBE\u7F6E\u7684\u503C\u8986\u76D6\u3002"},
            { "REPLY_TO_HELP", "\u6307\u5B9A\u56DE\u590D\u6D88\u606F\u5C06\u53D1\u9001\u5230\u7684\u961F\u5217\u6216\u4E3B\u9898\u3002"},
            { "CORR_ID_HELP", "\u7528\u4E8E\u5173\u8054\u6D88\u606F\u3002"},
            { "JMS_MSG_ERROR_3", "\u9009\u62E9\u6301\u4E45\u8BA2\u6237\u4EE5\u53D1\u5E03\u6D88\u606F\u3002"},
            { "TIME_DELAY", "\u65F6\u95F4\u5EF6\u8FDF"},
            { "TIME_TO_LIVE", "\u751F\u5B58\u65F6\u95F4"},
            { "STATE_READY", "\u5C31\u7EEA"},
            { "STATE_WAITING", "\u6B63\u5728\u7B49\u5F85"},
            { "STATE_PROCESSED", "\u5DF2\u5904\u7406"},
            { "STATE_EXPIRED", "\u5DF2\u5931\u6548"},
            { "JMS_MSG_PROP_ERROR", "\u6D88\u606F\u5C5E\u6027\u65E0\u6548\u3002\u8BF7\u6839\u636E\u6D88\u606F\u5C5E\u6027\u6570\u636E\u7C7B\u578B\u8F93\u5165\u6709\u6548\u7684\u6D88\u606F\u5C5E\u6027\u3002"},
            { "JMS_DEST_DELETED", "\u6240\u9009 JMS \u76EE\u6807\u7684\u67E5\u627E\u5931\u8D25\u3002\u53EF\u80FD\u539F\u56E0\u662F JMS \u7CFB\u7EDF\u4E2D\u4E0D\u518D\u5B58\u5728 jms \u76EE\u6807\u3002\u8BF7\u9009\u62E9\u5176\u4ED6\u76EE\u6807\u4EE5\u53D1\u9001\u6D88\u606F"},
            { "JMS_MSG_SENT_ERROR", "\u672A\u80FD\u751F\u6210/\u53D1\u9001\u6D88\u606F\u3002\u53EF\u80FD\u539F\u56E0: \u672A\u6B63\u786E\u8BBE\u7F6E JMS \u6D88\u606F\u5C5E\u6027\u6216\u6807\u5934\u3002\u5E94\u8BE5\u6839\u636E\u6570\u636E\u7C7B\u578B\u8BBE\u7F6E\u6D88\u606F\u5C5E\u6027\u503C\u3002\u5982\u679C\u662F\u5176 JMS \u6807\u5934, \u5E94\u8BE5\u76F8\u5E94\u5730\u8BBE\u7F6E\u6807\u5934\u5C5E\u6027\u503C\u3002"},
            { "JMS_MSG_AQ_SENT_ERROR", "\u672A\u80FD\u751F\u6210/\u53D1\u9001\u6D88\u606F\u3002\u53EF\u80FD\u539F\u56E0: Oracle \u6570\u636E\u5E93\u670D\u52A1\u5DF2\u5173\u95ED\u3002\u8BF7\u786E\u4FDD\u6570\u636E\u5E93\u5DF2\u542F\u52A8, \u5E76\u4E14 Oracle AQ \u76EE\u6807\u5B58\u5728\u4E14\u914D\u7F6E\u6B63\u786E\u3002"},
            { "TEST_CLIENT_CREATE_JMS_HEADER", "\u521B\u5EFA\u548C\u53D1\u9001 JMS \u6D88\u606F"},
    };

    /**
     * @return The messages.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. ListResourceBundle calls getContents
        // lazily, on the first key lookup, and copies the pairs into its own map, so changing the
        // array's elements afterwards does not affect a bundle that has already loaded. Because
        // ResourceBundle.getBundle caches the bundle instances it creates, that load normally
        // happens once for each class loader and locale combination, not on every getString call.
        return contents;
    }
}
