package oracle.sysman.emas.sdk.rsc;

import java.util.ListResourceBundle;

/**
 * Error messages of the application-server SDK: failed MBean calls and queries (JMXUtil) and
 * credential store MBean errors (WsmUtil). In values that take arguments, {n} is a zero-based
 * argument index.
 */
public class EMASErr extends ListResourceBundle {
	static final Object[][] contents = {
			// JMX access, arguments: operation or attribute(s), MBean name
			{"INVOKE_OPERATION_FAILED", "Invoking operation {0} on MBean {1} failed."},
			{"GET_ATTRIBUTE_FAILED", "Reading attribute {0} of MBean {1} failed."},
			{"GET_ATTRIBUTES_FAILED", "Reading attributes {0} of MBean {1} failed."},
			{"MBEAN_QUERY_FAILED", "The MBean query {0} failed."},
			{"FOUND_ZERO_OBJECT_NAMES", "No MBean matches the query {0}."},
			{"FOUND_TOO_MANY_OBJECT_NAMES", "More than one MBean matches the query {0}."},
			{"ERROR_FORMING_OBJECT_NAME", "The MBean name could not be formed."},
			{"ERROR_SETTING_ATTR", "Setting attribute {0} failed."},
			{"ERROR_SETTING_ATTRS", "Setting the attributes failed."},

			// Credential store MBean
			{"CSFMBEAN_CREATE_PASSWORD_COMPOSITE_TYPE_ERR", "The password credential type could not be created."},
			{"CSFMBEAN_CREATE_PASSWORD_ERR", "Creating the password credential failed."},
			{"CSFMBEAN_DELETE_PASSWORD_ERR", "Deleting the password credential failed."},
			{"CSFMBEAN_DUP_KEY_IN_MAP_ERR", "Key {0} already exists in map {1}."},
			{"CSFMBEAN_GET_OBJECTNAME_ERR", "The name of the credential store MBean could not be formed."},
			{"CSFMBEAN_GET_PASSWORD_ERR", "Reading the password credential failed."},
			{"CSFMBEAN_PASSWORD_DOESNOT_EXISTS_ERR", "Key {0} does not exist in map {1}."},
			{"CSFMBEAN_UPDATE_CREATE_PASSWORD_ERR", "Updating or creating the password credential failed."},
			{"CSFMBEAN_UPDATE_PASSWORD_ERR", "Updating the password credential failed."},
	};

	protected Object[][] getContents() {
		return contents;
	}
}
