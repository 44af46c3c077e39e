package oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.diag;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the zh_CN locale by the _zh_CN suffix on the base
 * name DiagMsg. It creates the class through its implicit public no-argument constructor, so the
 * class must stay public and keep such a constructor. A key missing here is looked up in the
 * parent bundle for the less specific locale. If no bundle in the chain has the key, getString
 * throws MissingResourceException.
 */
public class DiagMsg_zh_CN extends ListResourceBundle
{
  
    static final Object[][] contents = new Object[][]
  {
      { "RUN_TESTS", "\u8FD0\u884C\u6D4B\u8BD5" }, // Run Tests
      { "SUMMARY", "\u6982\u8981" }, // Summary
      { "TOTAL_TEST", "\u6D4B\u8BD5\u603B\u6570" }, // Total Tests

      { "FAILED", "\u5931\u8D25" }, // Failed

      { "PASSED", "\u901A\u8FC7" }, // Passed

      { "RESULTS", "\u7ED3\u679C" }, // Results
      { "DIAG_TEST_NOT_RUN",
          "\u7531\u4E8E\u5931\u8D25\u6D4B\u8BD5\u7684\u76F8\u5173\u6027, \u6D4B\u8BD5\u672A\u8FD0\u884C" }, // Due to the dependency on the failed test this test didnt run
      { "FAILED_MSG_ARG1", "\u5931\u8D25" }, // failed
      { "SUCCESS_MSG", "\u6210\u529F\u8FD0\u884C\u6240\u6709\u6D4B\u8BD5\u3002" }, // All the tests ran successfully
      { "NO_TEST_HAS_RUN", "\u672A\u8FD0\u884C\u4EFB\u4F55\u6D4B\u8BD5" }, // No test has run
      { "RUNNIN_TEST_ARG1", "\u8FD0\u884C\u6D4B\u8BD5" }, // Running test
      { "COMP_TEST_ARG1_OF_ARG2", "\u5DF2\u5B8C\u6210\u6D4B\u8BD5: {0}/{1}" }, // Completed Tests
      { "TEST_R_RUNNING", "\u6D4B\u8BD5\u6B63\u5728\u8FD0\u884C..." }, // Test are Running
      { "SHOW_PASSED_TESTS_ALSO", "\u8FD8\u663E\u793A\u901A\u8FC7\u7684\u6D4B\u8BD5" }, // Show passed tests also
      { "STATUS", "\u72B6\u6001" }, // Status
      { "TEST", "\u6D4B\u8BD5" }, // Test
      { "IMPORTANCE", "\u91CD\u8981\u6027" }, // Importance
      { "IMPORTANCE_HIGH", "\u9AD8" }, // High
      { "IMPORTANC_MED", "\u4E2D" }, // Medium
      { "IMPORTANCE_LOW", "\u4F4E" }, // Low
      { "IMPACT", "\u5F71\u54CD" }, // Impact
      { "RECOMMENDATION", "\u5EFA\u8BAE" }, // Recommendation
      { "CATEGORY", "\u7C7B\u522B" }, // Category
      { "IMPACTED_TARGETS", "\u53D7\u5F71\u54CD\u7684\u76EE\u6807" }, // Impacted Targets
      { "RETRY", "\u91CD\u8BD5" }, // Retry
      { "CLICK_RUN_TEST", "\u5355\u51FB\u201C\u8FD0\u884C\u201D\u6D4B\u8BD5\u4EE5\u67E5\u770B\u8BCA\u65AD\u6D4B\u8BD5\u7684\u7ED3\u679C\u3002" }, // Click "Run" test to view the results of the diagnostic test.
      { "EXPORT_ERROR_MSG",
          "\u65E0\u6CD5\u5C06\u6D4B\u8BD5\u7ED3\u679C\u4F5C\u4E3A csv \u6587\u4EF6\u5BFC\u51FA\u3002\u539F\u56E0: {0}" }, // Unable to export the test results as csv file due to {0}
      { "EXPORT_TO_FILE", "\u5BFC\u51FA\u5230\u6587\u4EF6" }, // Export To File
      { "EXPORT_AS_CSV", "\u5BFC\u51FA\u4E3A CSV" }, // Export As CSV
      { "BESTPRACTICES_HEADER", "\u76EE\u6807\u7BA1\u7406\u6700\u4F73\u5B9E\u8DF5" }, // Target Management Best Practices
      { "BESTPRACTICES_STEP1_HEADER",
          "\u8FD0\u884C\u8BCA\u65AD\u9884\u68C0\u67E5: WebLogic \u57DF\u4FE1\u606F" }, // Run Diagnostic Prechecks: WebLogic Domain Information
      { "BESTPRACTICES_STEP2_HEADER", "\u8FD0\u884C\u8BCA\u65AD\u9884\u68C0\u67E5: \u6D4B\u8BD5\u7ED3\u679C" }, // Run Diagnostic Prechecks: Test Results
      { "BESTPRACTICES_STEP2_TEXT",
          "\u590D\u67E5\u5931\u8D25\u7684\u7ED3\u679C\u3002\u8BF7\u66F4\u6B63\u95EE\u9898\u5E76\u91CD\u65B0\u8FD0\u884C\u6D4B\u8BD5\u3002" }, // Review the failed results. Please fix the issues and rerun the tests.
      { "BESTPRACTICES_MENU", "\u76EE\u6807\u7BA1\u7406\u6700\u4F73\u5B9E\u8DF5" }, // Target Management Best Practices
      
      { "BP_RUN_DIAG_TIP1",
          "\u6B64\u9875\u5217\u51FA Oracle \u5EFA\u8BAE\u7684\u7528\u4E8E\u7BA1\u7406 Oracle Fusion Middleware \u8F6F\u4EF6\u7684\u6700\u4F73\u5B9E\u8DF5\u3002" }, // This page lists best practices that Oracle recommends for managing Oracle Fusion Middleware software.
      { "BP_RUN_DIAG_CHECKS1", "1. \u6267\u884C\u8BCA\u65AD\u9884\u68C0\u67E5" }, // 1. Execute Diagnostic Prechecks
      { "BP_RUN_DIAG_CHECKS2", "4. \u5B9A\u4E49\u76F8\u5BB9\u6027\u6807\u51C6\u5E76\u4E0E\u76EE\u6807\u5173\u8054" }, // 4. Define Compliance Standards and Bind to Targets
      { "BP_RUN_DIAG_CHECKS3", "3. \u521B\u5EFA\u548C\u5E94\u7528\u76D1\u89C6\u6A21\u677F" }, // 3. Create and Apply Monitoring Templates
      { "BP_RUN_DIAG_CHECKS4", "2. \u90E8\u7F72\u6216\u5347\u7EA7\u8BCA\u65AD\u4EE3\u7406" }, // 2. Deploy or Upgrade Diagnostic Agents
      { "BP_RUN_DIAG_CHECKS", "\u8FD0\u884C\u8BCA\u65AD\u9884\u68C0\u67E5" }, // Run Diagnostic Prechecks
      { "BP_DIAG_PRECHECKS",
          "\u8BCA\u65AD\u9884\u68C0\u67E5\u662F\u4E00\u7CFB\u5217\u6D4B\u8BD5, \u53EF\u6807\u8BC6\u4E0E\u641C\u7D22, \u57DF\u5237\u65B0, \u76D1\u89C6\u4EE5\u53CA\u5176\u4ED6\u7528\u4E8E\u7BA1\u7406 Oracle Fusion Middleware \u8F6F\u4EF6\u7684\u5173\u952E\u529F\u80FD\u76F8\u5173\u7684\u95EE\u9898\u3002" }, // Diagnostic Prechecks are a series of tests to identify problems related to discovery, domain refresh, monitoring, and other critical functions for managing Oracle Fusion Middleware software.
      { "BP_DIAG_COMP_STD",
          "\u76F8\u5BB9\u6027\u6807\u51C6\u662F\u9075\u5FAA\u5E7F\u6CDB\u63A5\u53D7\u7684\u6700\u4F73\u5B9E\u8DF5\u7684\u68C0\u67E5\u6216\u89C4\u5219\u96C6\u5408 - \u5305\u62EC\u884C\u4E1A\u8303\u56F4\u6807\u51C6, \u5F15\u7528\u914D\u7F6E\u6216\u8BA4\u8BC1\u914D\u7F6E\u3002\u8FD9\u53EF\u4EE5\u786E\u4FDD\u6B63\u786E\u914D\u7F6E, \u7BA1\u7406\u548C\u76D1\u89C6\u4E86 Oracle Fusion Middleware \u8F6F\u4EF6\u3002" }, // Compliance standards are sets of checks or rules that follow widely-accepted best practices - including industry-wide standards, reference configurations or audit configurations. This ensures that the Oracle Fusion Middleware software is properly configured, managed, and monitored.
      { "BP_DIAG_MON_TMPL",
          "\u4F7F\u7528\u76D1\u89C6\u6A21\u677F\u53EF\u4EE5\u6307\u5B9A\u76D1\u89C6\u8BBE\u7F6E (\u793A\u4F8B: \u5EA6\u91CF, \u9608\u503C, \u6536\u96C6\u8C03\u5EA6, \u66F4\u6B63\u64CD\u4F5C) \u4E00\u6B21, \u7136\u540E\u4E00\u6B21\u6027\u5C06\u8FD9\u4E9B\u8BBE\u7F6E\u5E94\u7528\u5230\u591A\u4E2A\u76EE\u6807\u3002" }, // Using monitoring templates you can specify monitoring settings (examples: metrics, thresholds, collection schedules, corrective actions) once and then apply these settings to multiple targets in one shot
      { "RUN_DIAG_INSTRUCTIONS",
          "\u8981\u8FD0\u884C\u8BCA\u65AD\u9884\u68C0\u67E5, \u5FC5\u987B\u63D0\u4F9B\u8981\u5BF9\u5176\u6267\u884C\u6D4B\u8BD5\u7684\u57DF\u7684\u8BE6\u7EC6\u4FE1\u606F\u3002\u4F7F\u7528\u8FD9\u4E9B\u8BE6\u7EC6\u4FE1\u606F, \u6307\u5B9A\u7684\u7BA1\u7406\u4EE3\u7406\u5C06\u5BF9\u7BA1\u7406\u670D\u52A1\u5668\u5EFA\u7ACB JMX \u8FDE\u63A5, \u7136\u540E\u8FD0\u884C\u5404\u79CD\u6D4B\u8BD5\u6765\u6807\u8BC6\u4E0E\u641C\u7D22, \u57DF\u5237\u65B0, \u76D1\u89C6\u4EE5\u53CA\u5176\u4ED6\u7528\u4E8E\u7BA1\u7406\u8F6F\u4EF6\u7684\u5173\u952E\u529F\u80FD\u76F8\u5173\u7684\u95EE\u9898\u3002" }, // To run diagnostic prechecks you must provide information about the domain for which you want to test. Using this information, the specified management agent will establish a JMX connection to the administration server and then run various tests to identify problems related to discovery, domain refresh, monitoring, and other critical functions for managing the software.
      { "COLUMN_HOST", "\u7BA1\u7406\u670D\u52A1\u5668\u4E3B\u673A" }, // Administration Server Host
      { "NOT_NULL_HOSTNAME", "\u5FC5\u987B\u63D0\u4F9B\u4E3B\u673A\u540D\u3002" }, // A host name is required.
      { "COLUMN_HOST_SEC_DOMAIN_HINT",
          "\u8981\u4F7F\u641C\u7D22\u6210\u529F, \u7BA1\u7406\u670D\u52A1\u5668\u5fc5\u987B\u5DF2\u542F\u52A8\u4E14\u53EF\u7531\u7BA1\u7406\u4EE3\u7406\u8BBF\u95EE\u3002" }, // To discover successfully, the administration server must be up and accessible by the management agent.
      { "PORT", "\u7AEF\u53E3" }, // Port
      { "NOT_NULL_PORT", "\u5FC5\u987B\u63D0\u4F9B\u7AEF\u53E3\u3002" }, // A port is required.
      { "USERNAME", "\u7528\u6237\u540D" }, // Username
      { "PASSWORD", "\u53E3\u4EE4" }, // Password
      { "NOT_NULL_USER", "\u5FC5\u987B\u63D0\u4F9B\u7528\u6237\u540D\u3002" }, // A user name is required.
      { "NOT_NULL_PSWD", "\u5FC5\u987B\u63D0\u4F9B\u53E3\u4EE4\u3002" }, // A password is required.
      { "NOT_NULL_AGENT", "\u5FC5\u987B\u63D0\u4F9B\u4EE3\u7406\u3002" }, // An agent is required.
      
      { "TIP_FIND_TARGETS_AGENT",
          "\u53EF\u4EE5\u4F7F\u7528\u4EFB\u4F55 12.1 \u4EE3\u7406\u3002\u5EFA\u8BAE\u7684\u4EE3\u7406 1) \u4F4D\u4E8E\u7BA1\u7406\u670D\u52A1\u5668\u4E3B\u673A\u4E0A, 2) \u4E3A\u57DF\u4E2D\u7684\u4EFB\u4F55\u6258\u7BA1\u670D\u52A1\u5668, \u6216\u8005 3) \u4E3A\u4EFB\u4F55\u5176\u4ED6\u4EE3\u7406\u3002" }, // Any 12.1 Agent can be used. The Suggested agents are 1) located on the Administration Server host, 2) for any Managed Server in the domain, or 3) for any other Agent.
      { "TIP_DISC_DOWN_SERVER",
          "\u8981\u641C\u7D22\u5173\u95ED\u7684\u670D\u52A1\u5668, \u8BF7\u9009\u4E2D\u6B64\u9009\u9879\u3002\u8981\u76D1\u89C6\u5173\u95ED\u7684\u670D\u52A1\u5668, \u5E94\u8BBE\u7F6E\u5176\u76D1\u542C\u5730\u5740\u3002\u5426\u5219\u8FD9\u4E9B\u670D\u52A1\u5668\u4F1A\u5C06 'temp-host' \u4F5C\u4E3A\u4E3B\u673A\u503C, \u4F7F\u76D1\u89C6\u672C\u5730\u4EE3\u7406\u65E0\u6CD5\u786E\u5B9A, \u5E76\u5C06\u59CB\u7EC8\u663E\u793A\u4E3A\u5173\u95ED\u3002\u5F53\u670D\u52A1\u5668\u542F\u52A8\u65F6, \u9700\u8981\u5237\u65B0\u6B64 WebLogic \u57DF\u4EE5\u586B\u5145\u6B63\u786E\u7684\u4E3B\u673A\u540D\u5E76\u8FDB\u884C\u76D1\u89C6\u3002" }, // To discover down servers, check this option. To monitor down servers, their listen addresses should be set. Otherwise these servers will have host value as 'temp-host' making it impossible for the monitoring local agent to figure out and will always show as down. When the server comes up, this WebLogic Domain needs to be refreshed to have correct host names populated and start monitoring.
      
      { "DISCOVER_DOWN_SERVERS", "\u641C\u7D22\u5173\u95ED\u7684\u670D\u52A1\u5668" }, // Discover Down Servers
      { "SYSTEM_PARAM", "\u5916\u90E8\u53C2\u6570" }, // External Parameters
      { "DISCOVERY_DEBUG_FILE", "\u641C\u7D22\u8C03\u8BD5\u6587\u4EF6\u540D" }, // Discovery Debug File Name
      { "DISCOVERY_DEBUG_FILE_HINT",
          "\u6B64\u4F1A\u8BDD\u7684\u4EE3\u7406\u7AEF\u641C\u7D22\u6D88\u606F\u5C06\u8BB0\u5F55\u5230\u6B64\u6587\u4EF6\u4E2D\u3002\u6B64\u6587\u4EF6\u5C06\u5728\u641C\u7D22\u4EE3\u7406\u7684\u65E5\u5FD7\u76EE\u5F55 <\u4EE3\u7406\u4E3B\u76EE\u5F55>/sysman/log \u4E2D\u751F\u6210\u3002\u5982\u679C\u8BE5\u6587\u4EF6\u5DF2\u5B58\u5728, \u5219\u4F1A\u5BF9\u5176\u8FDB\u884C\u66F4\u65B0\u3002" },// All agent-side discovery messages for this session will be logged to this file. This file will be created in <Agent Home Directory>/sysman/log discovery agent's log directory. If the file already exists, it will be updated.
      { "TIP_EXT_PARAM",
          "\u8FD9\u4E9B\u53C2\u6570\u5C06\u4F20\u9012\u5230\u4E0E\u7BA1\u7406\u670D\u52A1\u5668\u5EFA\u7ACB\u8FDE\u63A5\u7684 java \u8FDB\u7A0B\u3002\u6240\u6709\u53C2\u6570\u5FC5\u987B\u4EE5 -D \u5F00\u5934\u3002" }, // These parameters will be passed to the java process connecting to the administration server. All parameters must start with -D.
      { "AGENT", "\u4EE3\u7406" }, // Agent
      { "SSL_ENABLED", "\u542F\u7528 SSL" }, // SSL Enabled
      { "DOMAIN", "\u57DF" }, // Domain
      { "RUN_AGAIN", "\u91CD\u65B0\u8FD0\u884C" }, // Run Again
      { "FUSION_MIDDLEWARE_TITLE", "\u4E2D\u95F4\u4EF6" }, // Middleware
      { "TASK_NAME", "\u4EFB\u52A1\u540D\u79F0" }, // Task Name
      { "TASK_DESC", "\u4EFB\u52A1\u8BF4\u660E" }, // Task Description
      { "TASKS", "\u4EFB\u52A1" }, // Tasks
      { "NO_TASKS_FOUND", "\u627E\u4E0D\u5230\u4EFB\u52A1\u3002" }, // Tasks Not Found
      { "DIAG_PRE_CHECKS", "\u8BCA\u65AD\u9884\u68C0\u67E5" }, // Diagnostic Prechecks
      { "ENABLE_CONF_STANDARDS", "\u542F\u7528\u914D\u7F6E\u6807\u51C6" }, // Enable Configuration Standards
      { "APPLY_MON_TEMPATE", "\u5E94\u7528 Fusion Middleware \u76D1\u89C6\u6A21\u677F" }, // Apply Fusion Middleware Monitoring Templates
      { "APPLY_JVMD_AGENT", "\u7BA1\u7406 JVMD \u4EE3\u7406" }, // Manage JVMD Agents
      
      { "MANAGE_DIAG_AGENTS",
          "\u8BCA\u65AD\u4EE3\u7406\u90E8\u7F72\u5728\u6258\u7BA1\u670D\u52A1\u5668\u4E0A, \u7528\u4E8E\u5B9E\u65F6\u6536\u96C6\u4E0E JVM \u7EBF\u7A0B, \u5806\u6808, \u5806\u548C CPU \u5360\u7528\u7387\u76F8\u5173\u7684\u6570\u636E\u3002\u5728\u83B7\u5F97\u8FD9\u4E9B\u8BE6\u7EC6\u6570\u636E\u4E4B\u540E, \u60A8\u53EF\u4EE5\u4F7F\u7528 JVM \u8BCA\u65AD (JVMD) \u7B49\u9AD8\u7EA7\u8BCA\u65AD\u529F\u80FD, \u4EE5\u5C3D\u53EF\u80FD\u5C11\u7684\u5F00\u9500\u5728\u751F\u4EA7\u73AF\u5883\u4E2D\u76F4\u63A5\u89E3\u51B3\u6027\u80FD\u95EE\u9898\u3002" }, // Diagnostic agents are deployed on managed servers, for real-time collection of detailed, JVM thread, heap, and CPU utilization related data. Once these detailed data are obtained, you can then use advanced diagnostic features such as JVM Diagnostics (JVMD) to directly solve performance problems with as little overhead as possible in a production environment.
      
     
      { "CREATE_SERVICE", "\u521B\u5EFA\u670D\u52A1" }, // Create Service
      { "CREATE_SERVICE_DESC", "\u4F7F\u7528\u65B0\u7684\u6216\u73B0\u6709\u7CFB\u7EDF\u521B\u5EFA\u670D\u52A1" }, // Create a service with new or existing systems
      { "CREATE_SYSTEM", "\u521B\u5EFA\u7CFB\u7EDF" }, // Create a System
      { "CREATE_SYSTEM_DESC", "\u521B\u5EFA\u65B0\u7CFB\u7EDF\u6216\u5411\u4EFB\u4F55\u73B0\u6709\u7EC4\u6216\u7CFB\u7EDF\u6DFB\u52A0\u76EE\u6807" }, // Create a new system or add target to any existing group or system
      { "SPECIFY_CRED", "\u6307\u5B9A\u9996\u9009\u8EAB\u4EFD\u8BC1\u660E" }, // Specify Preferred Credentials
      { "SPECIFY_CRED_DESC", "\u6307\u5B9A\u9996\u9009\u8EAB\u4EFD\u8BC1\u660E" }, // Specify Preferred Credentials
      { "SPECIFY_PRIV", "\u6307\u5B9A\u76EE\u6807\u6743\u9650" }, // Specify Target Privileges
      { "SPECIFY_PRIV_DESC", "\u4E3A\u65B0\u641C\u7D22\u5230\u7684\u76EE\u6807\u914D\u7F6E\u76EE\u6807\u6743\u9650" }, // Configure target privileges for the newly discovered targets
      { "IMPACTED_TARGETS", "\u53D7\u5F71\u54CD\u7684\u76EE\u6807" }, // Impacted Targets
      { "TARGET_NAME", "\u76EE\u6807\u540D\u79F0" }, // Target Name
      { "TARGET_TYPE", "\u76EE\u6807\u7C7B\u578B" }, // Target Type
      { "MORE", "\u66F4\u591A..." }, // More
      { "DONE", "\u5B8C\u6210" }, // Done
      { "COMP_STANDARDS", "\u7BA1\u7406\u76F8\u5BB9\u6027\u6807\u51C6" }, // Manage Compliance Standards
      { "MON_TEMPLATES", "\u7BA1\u7406\u76D1\u89C6\u6A21\u677F" } // Manage Monitoring Templates
  };

    /**
     * ListResourceBundle calls this once per bundle instance, on the first lookup, and copies the
     * pairs into its own map. Editing the array after that has no effect on a bundle that is
     * already loaded. The order of rows does not affect lookup, except that a later duplicate key
     * replaces an earlier one.
     */
    @Override
    protected Object[][] getContents()
    {
        // This returns the shared static array itself, not a copy, so every instance of the bundle
        // reads the same rows.
        return contents;
    }

}
