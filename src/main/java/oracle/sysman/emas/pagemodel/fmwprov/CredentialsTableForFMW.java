/*
 * Same one-host credentials table as CredentialsTable, kept as an EMObject so it can also hand out
 * the inherited database connection. Unlike that class, getCredentials and getTargetHost read
 * through the model's wrapped list and return empty strings when it has no rows. The model has to
 * exist first, through updateTable or a collection-model getter.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.SortableModel;

public class CredentialsTableForFMW extends EMObject {
	public static final String BEAN_NAME = "pageFlowScope.CredentialsTableForFMW";

	private SortableModel model;

	private boolean boxDisclosed = false;
	private boolean boxVisible;
	private List members;

	public CredentialsTableForFMW() {
		boxDisclosed = false;
		boxVisible = false;
		members = new ArrayList();
	}

	public static CredentialsTableForFMW getCurrentInstance() {
		return (CredentialsTableForFMW) CommonCode
				.getManagedBeanValue(BEAN_NAME);
	}

	/**
	 * Replaces any earlier rows with one blank row for the host, privilege fields and all four
	 * login fields disabled, and shows the box collapsed.
	 */
	public void updateTable(String host) {
		getNewCollectionModel();
		setBoxVisible(true);
		setBoxDisclosed(false);
		CredentialsRow cr = new CredentialsRow(host, "", "", "none", "", "", "", "", "") ;
		cr.disableUserAndPasswordFields("true", "true", "true", "true");
		((List)model.getWrappedData()).add(cr);
	}

	/**
	 * An empty or null list gives {"", ""}; otherwise slot 0 is the first row's username and slot
	 * 1 its password.
	 */
	public String[] getCredentials() throws Exception {
		String[] creds = new String[] { "", "" };
		List credsList = (List) model.getWrappedData();
		if ((credsList != null) && (!credsList.isEmpty())) {
			CredentialsRow cr = (CredentialsRow) credsList.get(0);
			creds[0] = cr.getUsername();
			creds[1] = cr.getPassword();
		}
		return creds;
	}

	/**
	 * Returns an empty string when no row exists.
	 */
	public String getTargetHost() {
		List credsList = (List) model.getWrappedData();
		if ((credsList != null) && (!credsList.isEmpty())) {
			CredentialsRow cr = (CredentialsRow) credsList.get(0);
			return cr.getHostName();
		}
		return "";
	}

	/**
	 * Members and model are renewed together, so getFirstElement and the wrapped-data readers see
	 * the same list.
	 */
	public CollectionModel getNewCollectionModel() {
		members = new ArrayList();
		model = new SortableModel(members);
		return model;
	}

	public CollectionModel getCollectionModel() {
		if (model == null) {
			model = new SortableModel(members);
		}
		return model;
	}

	public CredentialsRow getFirstElement() {
		if ((members != null) && (members.size() != 0)) {
			return (CredentialsRow) members.get(0);
		} else {
			return null;
		}
	}

	/**
	 * Delegates to the getConnection method inherited from EMObject.
	 */
	public Connection getConn() {
		return this.getConnection();
	}
	
	public void setBoxDisclosed(boolean boxDisclosed) {
		this.boxDisclosed = boxDisclosed;
	}

	public boolean isBoxDisclosed() {
		return boxDisclosed;
	}

	public void setBoxVisible(boolean boxVisible) {
		this.boxVisible = boxVisible;
	}

	public boolean isBoxVisible() {
		return boxVisible;
	}
}
