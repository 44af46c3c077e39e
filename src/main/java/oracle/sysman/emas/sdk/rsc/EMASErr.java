package oracle.sysman.emas.sdk.rsc;

import java.util.ListResourceBundle;

/**
 * Error messages of the application-server pages: failed MBean calls over JMX and failures of
 * the credential store MBean. Callers load it with
 * ResourceBundle.getBundle(EMASErr.class.getName(), locale) and read the texts by message id.
 * In values that take arguments, {n} is a zero-based argument index.
 */
public class EMASErr extends ListResourceBundle {
	static final Object[][] contents = {

			// MBean access (JMXUtil): {0} operation or attribute names, {1} MBean object name
			{"INVOKE_OPERATION_FAILED", "Invoking operation {0} on MBean {1} failed."},
			{"GET_ATTRIBUTE_FAILED", "Reading attribute {0} of MBean {1} failed."},
			{"GET_ATTRIBUTES_FAILED", "Reading attributes {0} of MBean {1} failed."},
			{"MBEAN_QUERY_FAILED", "Querying MBeans with {0} failed."},

			// Credential store MBean (WsmUtil)
			{"CSFMBEAN_CREATE_PASSWORD_COMPOSITE_TYPE_ERR", "The password credential could not be built for the credential store."},
			{"CSFMBEAN_CREATE_PASSWORD_ERR", "Creating the password credential failed."},
			{"CSFMBEAN_DELETE_PASSWORD_ERR", "Deleting the password credential failed."},
			{"CSFMBEAN_DUP_KEY_IN_MAP_ERR", "The key already exists in the credential map."},
			{"CSFMBEAN_GET_OBJECTNAME_ERR", "The credential store MBean was not found."},
			{"CSFMBEAN_GET_PASSWORD_ERR", "Reading the password credential failed."},
			{"CSFMBEAN_PASSWORD_DOESNOT_EXISTS_ERR", "The password credential does not exist."},
			{"CSFMBEAN_UPDATE_CREATE_PASSWORD_ERR", "Updating or creating the password credential failed."},
			{"CSFMBEAN_UPDATE_PASSWORD_ERR", "Updating the password credential failed."},
	};

	protected Object[][] getContents() {
		return contents;
	}
}
