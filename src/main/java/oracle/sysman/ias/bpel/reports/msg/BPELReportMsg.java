/*
 * English texts of the BPEL process reports, held as a ListResourceBundle, so a caller gets them
 * with ResourceBundle.getBundle and then getString by key. The class declares no locale suffix, so
 * it is the base bundle in the lookup chain: a key that a locale bundle of the same family lacks
 * is found here, and a key missing here as well makes getString throw MissingResourceException.
 * Keys come in groups: error and warning messages, the column and page headings of the activity,
 * worst-performing and pending instance reports, time-period labels, and the prompts and tips of
 * the report parameters.
 */
package oracle.sysman.ias.bpel.reports.msg;

import java.util.ListResourceBundle;

/**
 * English message texts of the BPEL process reports, the parent bundle of the translated ones.
 */
public class BPELReportMsg extends ListResourceBundle
{
/**
 * Each row is one pair, key first and text second; ListResourceBundle throws NullPointerException
 * when it loads a row whose key or text is null. Renaming a key breaks every caller that asks for
 * the old one. Adding a key here alone is enough for all locales, because the locale bundles fall
 * back to this one. Texts with {0} (ACTIVITIES_INST, TIME_CONSUMED_INST_PAGE_TEXT,
 * PENDING_INST_PAGE_TEXT) come back with the placeholder as written. The caller fills it, for
 * example MessageFormat.format(text, 25) turns "top {0} instances" into "top 25 instances". With
 * MessageFormat, a single quote in a text would start a quoted section, so new texts should avoid
 * single quotes or write them doubled. The double quotes in some texts are escaped only for Java
 * and appear in the text as plain quotes.
 */
static final Object[][] contents =
{
  { "REMAIN_ACTIVITIES", "Remaining Activities" },
  { "ERROR", "Error" },
  { "WARNING", "Warning" },
  { "ASSOC_DETAILS_RETRIEVE_ERROR", "Exception while retrieving the associated target details." },
  { "HOST_CREDENTIALS_RETRIEVE_ERROR", "Exception while retrieving the host credentials." },
  { "HOST_CREDENTIALS_VALIDATE_ERROR", "Report generation failed because of invalid host credentials. To resolve the problem, set valid host credentials for the application server associated with the BPEL Process Manager, or provide valid credentials for the host target on which the BPEL Process Manager runs." },
  { "DEFAULT_DOMAIN_WARNING_MSG", "This is a sample report with automatically selected details for the BPEL domain and the BPEL process. To generate a report for a specific BPEL process, set the BPEL process details in the \"Create Report Definition\" wizard on the \"Elements\" page." },
  { "NO_DOMAIN_ERROR_MSG", "No BPEL domains were found in the given target. Select a valid BPEL Process Manager target." },
  { "DOMAIN_DETAILS_RETRIEVE_ERROR", "Exception while retrieving the domain or process details. See the log file for more information." },
  { "TARGET_PROPERTIES_NULL_MSG", "The report could not be generated because target properties are missing on the \"Monitoring Configuration\" page. Provide valid property values on the \"Monitoring Configuration\" page for the selected BPEL Process Manager target. To open the \"Monitoring Configuration\" page, go to the BPEL Process Manager home page and select \"Monitoring Configuration\" in the \"Related Links\" section." },
  { "INCORRECT_ORACLE_HOME_MSG", "The report could not be generated because an invalid value is set for the \"Oracle Home\" property on the \"Monitoring Configuration\" page. Provide a valid value for this property on the \"Monitoring Configuration\" page of the selected BPEL Process Manager target. To open the \"Monitoring Configuration\" page, go to the BPEL Process Manager home page and select \"Monitoring Configuration\" in the \"Related Links\" section." },
  { "INCORRECT_CONTEXT_FACT_MSG", "The report could not be generated because an invalid value is set for the \"Initial Context Factory\" property on the \"Monitoring Configuration\" page. Provide a valid value for this property on the \"Monitoring Configuration\" page of the selected BPEL Process Manager target. To open the \"Monitoring Configuration\" page, go to the BPEL Process Manager home page and select \"Monitoring Configuration\" in the \"Related Links\" section." },
  { "INCORRECT_PROVIDER_URL_MSG", "The report could not be generated because an invalid value is set for the \"Context Provider URL\" property on the \"Monitoring Configuration\" page. Provide a valid value for this property on the \"Monitoring Configuration\" page of the selected BPEL Process Manager target. To open the \"Monitoring Configuration\" page, go to the BPEL Process Manager home page and select \"Monitoring Configuration\" in the \"Related Links\" section." },
  { "INCORRECT_BPEL_CRED_MSG", "The report could not be generated because an invalid value is set for the BPEL user name or its password on the \"Monitoring Configuration\" page. Provide a valid value for this property on the \"Monitoring Configuration\" page of the selected BPEL Process Manager target. To open the \"Monitoring Configuration\" page, go to the BPEL Process Manager home page and select \"Monitoring Configuration\" in the \"Related Links\" section." },
  { "INCORRECT_DB_DETIALS_MSG", "The report could not be generated because an invalid value is set for the BPEL user name or its password on the \"Monitoring Configuration\" page. Provide a valid value for this property on the \"Monitoring Configuration\" page of the selected BPEL Process Manager target. To open the \"Monitoring Configuration\" page, go to the BPEL Process Manager home page and select \"Monitoring Configuration\" in the \"Related Links\" section." },
  { "INCORRECT_DB_CRED_MSG", "The report could not be generated because invalid BPEL repository credentials are set on the \"Monitoring Configuration\" page. Provide a valid value for this property on the \"Monitoring Configuration\" page of the selected BPEL Process Manager target. To open the \"Monitoring Configuration\" page, go to the BPEL Process Manager home page and select \"Monitoring Configuration\" in the \"Related Links\" section." },
  { "PARSE_DATA_ERROR", "Exception while parsing the data retrieved from the Management Agent. See the log file for more information." },
  { "DOMAIN_SELECT_MSG", "Select a BPEL domain name and a BPEL process name in the given fields." },
  { "VALIDATE_TGT_MSG", "You selected a target that is not a BPEL Process Manager target. Use the flashlight to select a valid BPEL Process Manager target." },
  { "PARSE_DOMAINLIST_MSG", "Exception while retrieving the BPEL domain or BPEL process list for the given target." },
  { "INVALID_DATE", "The report could not be generated because of an invalid date format. Correct the date format and try again." },
  { "INST_CNT_ERROR_MSG", "Provide an integer value for the \"Number of Instances\" field." },
  { "INVALID_BPEL_VER", "The report of activity-level BPEL process statistics is supported only for SOA 10.1.3.1. Activity tracing is disabled in later versions of SOA." },
  { "TARGET_NAME", "Target Name" },
  { "DOMAIN_NAME", "Domain Name" },
  { "PROCESS_NAME", "Process Name" },
  { "ACTIVITIES_REPORT", "Activities Report" },
  { "ACTIVITIES_INST", "Provides aggregate activity-level statistics for the top {0} instances last modified in a given time period for a BPEL process." },
  { "INST_CNT", "Result Matching Criteria" },
  { "NAME", "Name" },
  { "TYPE", "Type" },
  { "PERCENT_AVG_TIME", "Average Duration %" },
  { "EXEC_TIME", "Execution Time (s)" },
  { "MAX", "Maximum" },
  { "MIN", "Minimum" },
  { "AVG", "Average" },
  { "CHART_HEADER", "Execution Time Distribution %" },
  { "LAST_24_HOURS", "Last 24 Hours" },
  { "LAST_7_DAYS", "Last 7 Days" },
  { "LAST_31_DAYS", "Last 31 Days" },
  { "THIS_WEEK", "This Week" },
  { "THIS_MONTH", "This Month" },
  { "THIS_YEAR", "This Year" },
  { "PREVIOUS", "Previous" },
  { "DAYS", "Days" },
  { "WEEKS", "Weeks" },
  { "MONTH", "Months" },
  { "YEAR", "Years" },
  { "TO", "To" },
  { "TIME_PERIOD", "Time Period" },
  { "TIME_CONSUMED_INST_PAGE_HEADER", "List of Worst Performing Instances" },
  { "TIME_CONSUMED_INST_PAGE_TEXT", "Lists the top {0} worst performing instances created and completed in a given time period for a specific BPEL process." },
  { "TIME_CONSUMED_INST_NUMBER", "Instance Number" },
  { "TIME_CONSUMED_INST_MDATE", "Last Modified" },
  { "TIME_CONSUMED_ACTIVITY_DETAILS", "Details of the Most Time-Consuming Activity" },
  { "TIME_CONSUMED_ACTIVITY_NAME", "Name" },
  { "TIME_CONSUMED_ACTIVITY_TIME", "Execution Time (s)" },
  { "TIME_CONSUMED_INST_TIME", "Total Execution Time (s)" },
  { "PENDING_INST_PAGE_HEADER", "List of Pending Instances" },
  { "PENDING_INST_PAGE_TEXT", "Lists the top {0} pending instances created in a given time period for a specific BPEL process." },
  { "PENDING_INST_NUMBER", "Instance Number" },
  { "PENDING_ACTIVITY", "Pending Activity" },
  { "PENDING_FROM", "Pending Since" },
  { "PENDING_DAYS", "Days" },
  { "PENDING_TIME", "Time" },
  { "PENDING_INST_CDATE", "Creation Time" },
  { "PENDING_INST_MDATE", "Last Modified" },
  { "INST_CNT_MSGPROMPT", "Set Result Limits" },
  { "INST_CNT_MSGTIP", "Specifies the total number of instances published in a report. By default the number is set to 100." },
  { "WORST_INST_CNT_MSGTIP", "Specifies the total number of instances published in a report. By default the number is set to 100." },
  { "NMO_SET_ERROR", "The report could not be generated because running the nmo_root.sh script failed. Run this script manually from the \"utl\" directory of the Oracle home of the Management Agent." },
  { "UNKNOWN_ERROR", "The report could not be generated because of an unknown error." },
  { "INST_POSITIVE_ERROR_MSG", "Provide a valid positive integer for the \"Number of Results\" field." },
  { "ACT_INST_POSITIVE_ERROR_MSG", "Provide a valid positive integer for the \"Number of Instances\" field." },
  { "SERIAL_NUMBER", "Serial Number" },
  { "PENDING_INST_CNT_PROMPT", "Total Number of Instances" },
  { "PENDING_INST_CNT_TIP", "Specifies the total number of instances in a given time period." },
  { "RESULT_SET_PROMPT", "Number of Results" },
  { "PENDING_RESULT_SET_TIP", "Specifies the number of pending instances, limited by the number of results." },
  { "WORST_INST_CNT_TIP", "Specifies the total number of instances completed in the time period for a BPEL process." },
  { "WORST_RESULT_SET_TIP", "Specifies the number of worst performing instances, limited by the number of results and sorted by execution time." },
  { "ACTIVITY_INST_CNT_TIP", "Specifies the total number of instances completed in a given time period for a BPEL process." },
  { "SAMPLE_SIZE_PROMPT", "Number of Instances" },
  { "SAMPLE_SIZE_TIP", "Specifies the number of completed instances considered for creating the report." },
  { "PARAM_ACTIVITY_TIP", "Specifies the instances used to create this report. By default this value is set to \"ALL\", so that all instances are used for the query." }
};

    /**
     * ListResourceBundle calls this when it first needs a key and builds its lookup map from the
     * rows. Later lookups are answered from that map and do not read the array again.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the shared array itself, not a copy, so the caller works on the same rows as
        // this class.
        return contents;
    }
}
