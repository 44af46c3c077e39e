/*
 * Page-flow bean behind a one-host credentials table shown in a disclosure box. Rows sit in the
 * members list, which a Trinidad SortableModel wraps for the table. updateTable replaces the list
 * with a single fresh row, and getTargetHost and getCredentials read that first row.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.model.fmwprov.common.CommonCode;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.SortableModel;

public class CredentialsTable {
	public static final String BEAN_NAME = "pageFlowScope.CredentialsTable";

	private SortableModel model;

	private boolean boxDisclosed;
	private boolean boxVisible;
	private List members;

	public CredentialsTable() {
		boxDisclosed = false;
		boxVisible = false;

		members = new ArrayList();
	}

	public static CredentialsTable getCurrentInstance() {
		return (CredentialsTable) CommonCode.getManagedBeanValue(BEAN_NAME);
	}

	/**
	 * Discards any earlier rows, shows the box collapsed, and adds one blank row whose privilege
	 * type "none" disables the privilege fields, with all four login fields disabled as well.
	 */
	public void updateTable(String hostName) {
		getNewCollectionModel();
		setBoxVisible(true);
		setBoxDisclosed(false);
		CredentialsRow cr = new CredentialsRow(hostName, "", "", "none", "", "", "", "", "") ;
		cr.disableUserAndPasswordFields("true", "true", "true", "true");
		((List)model.getWrappedData()).add(cr);
	}

	/**
	 * List and model are replaced together so the model keeps wrapping members, which
	 * getFirstElement reads.
	 */
	public CollectionModel getNewCollectionModel() {
		this.members = new ArrayList();
		this.model = new SortableModel(this.members);
		return this.model;
	}

	/**
	 * Builds a model over the current members only on first use.
	 */
	public CollectionModel getCollectionModel() {
		if (this.model == null) {
			this.model = new SortableModel(this.members);
		}
		return this.model;
	}
	
	public CredentialsRow getFirstElement() {
		if ((this.members != null) && (this.members.size() != 0)) {
			return (CredentialsRow)this.members.get(0);
		}
		return null;
	}

	/**
	 * Expects at least one row, as left by updateTable; getFirstElement returns null on an empty
	 * table.
	 */
	public String getTargetHost() {
		CredentialsRow first = getFirstElement();
		return first.getHostName();
	}

	/**
	 * Slot 0 holds the username and slot 1 the password of the first row; it needs a row, as
	 * getTargetHost does.
	 */
	public String[] getCredentials() throws Exception {
		String[] creds = { "", "" };
		CredentialsRow first = getFirstElement();
		creds[0] = first.getUsername();
		creds[1] = first.getPassword();
		return creds;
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
