/*
 * Same reset logic as the FMW variant, applied to the rows of CredentialsTable. Two things differ:
 * renderCredentialsTable gets the table from CredentialsTable.getCurrentInstance() instead of an
 * EL lookup, and the agent listener sets the last two flags of the first row to "false".
 */
package oracle.sysman.emas.view.fmwprov;

import java.util.ArrayList;

import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.pagemodel.fmwprov.CredentialsRow;
import oracle.sysman.emas.pagemodel.fmwprov.CredentialsTable;

/**
 * This class handles changes to the credentials table and contains
 * logic for selecting/using values from the table
 */
public class CredentialsTableView {
    public static final String BEAN_NAME = "viewScope.CredentialsTableView";
    private RichTable credentialsTable;

    public static CredentialsTableView getCurrentInstance() {
        return (CredentialsTableView)CommonCode.getManagedBeanValue(BEAN_NAME);
    }

    public CredentialsTableView() {
    }

    public void setCredentialsTable(RichTable credentialsTable) {
        this.credentialsTable = credentialsTable;
    }

    public RichTable getCredentialsTable() {
        return credentialsTable;
    }

    // Attached to Table Bean of the CredentialsTable table
    // greys out the appropriate fields when agent credentials are selected
    public void agentCredentialsListener(ValueChangeEvent valueChangeEvent) {

        CredentialsTable ct =
            (CredentialsTable)CommonCode.getManagedBeanValue("pageFlowScope.CredentialsTable");
        // The collection model's wrapped data must be an ArrayList for this cast.
        ArrayList rows = (ArrayList)ct.getCollectionModel().getWrappedData();
        int i = 0;
        // Only index 0 is reset; the list must hold at least one row.
        CredentialsRow cr = (CredentialsRow)rows.get(i);
        cr.setUsername("");
        cr.setPassword("");
        // The flag pattern "true","true","false","false" is the reverse of the default row's
        // pattern below.
        cr.disableUserAndPasswordFields("true", "true", "false", "false");
    }

    public void renderCredentialsTable() {
        CredentialsTable ct = CredentialsTable.getCurrentInstance();
        ArrayList rows = (ArrayList)ct.getCollectionModel().getWrappedData();
        int i = 0;
        // Returns without changing anything when there are no rows.
        if (i < rows.size()) {
            // Default Credentials
            CredentialsRow cr = (CredentialsRow)rows.get(i);
            cr.setUsername("");
            cr.setPassword("");
            // The default row keeps its user and password flags "false", and only the last two are
            // "true".
            cr.disableUserAndPasswordFields("false", "false", "true", "true");
            // The pre-increment skips row 0, so every later row is cleared and gets all four flags
            // "true".
            for (i++; i < rows.size(); i++) {
                // Other Credentials
                cr = (CredentialsRow)rows.get(i);
                cr.setUsername("");
                cr.setPassword("");
                cr.disableUserAndPasswordFields("true", "true", "true", "true");
            }
        }
    }

    // value change listener for the credentials table
    public void credentialsValueChangeListener(ValueChangeEvent valueChangeEvent) {

        renderCredentialsTable();
    }
}
