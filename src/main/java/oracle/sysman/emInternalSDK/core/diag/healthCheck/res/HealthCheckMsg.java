/*
 * Supplies English texts for the health-check message IDs as a ListResourceBundle; looking up a
 * HealthCheckMsgID constant yields a pattern whose {0} and {1} placeholders the caller fills with
 * a check or parameter name and type.
 */
package oracle.sysman.emInternalSDK.core.diag.healthCheck.res;

import java.util.ListResourceBundle;

/**
 * Implementation of the ResourceBundle containing message bodies for message IDs used by the module
 */
@Deprecated
public class HealthCheckMsg extends ListResourceBundle {

	@Override
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * Each key after the first row must equal a HealthCheckMsgID value for its lookup to succeed.
	 */
	static final Object[][] contents = {
		{ "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
		{HealthCheckMsgID.HEALTH_CHECK_MISSING_MANDATORY_ARGUMENT, "The mandatory health check parameter {0} is not specified."},
		{HealthCheckMsgID.HEALTH_CHECK_WRONG_TYPE_OF_ARGUMENT, "The health check parameter {0} should be of type {1}."},
		{HealthCheckMsgID.HEALTH_CHECK_MISSING_REQUESTED_CHECK, "The health check requested for execution has not been provided."},
		{HealthCheckMsgID.HEALTH_CHECK_EXECUTING_CHECK, "Executing health check {0}"},
		{HealthCheckMsgID.HEALTH_CHECK_FAILED_TO_EXECUTE_CHECK, "Failed to execute health check {0}"},
		{HealthCheckMsgID.HEALTH_CHECK_DUMP_DESC, "Dump defined for the execution of a Health Check"}
	};
}
