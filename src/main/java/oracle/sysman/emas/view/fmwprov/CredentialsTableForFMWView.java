/*
 * Resets the credentials rows held by pageFlowScope.CredentialsTableForFMW. renderCredentialsTable
 * clears the user name and password of every row, leaves the first row with the default field
 * settings, and applies an all-"true" setting to the rest. The agent listener clears and sets only
 * the first row. The view itself is found through the viewScope expression in BEAN_NAME.
 */
package oracle.sysman.emas.view.fmwprov;

import java.util.ArrayList;

import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.pagemodel.fmwprov.CredentialsRow;
import oracle.sysman.emas.pagemodel.fmwprov.CredentialsTableForFMW;

/**
 * This class handles changes to the credentials table for FMW and contains
 * logic for selecting/using values from the table
 */
public class CredentialsTableForFMWView {
    /**
     * EL expression that getCurrentInstance resolves, so it must match the name registered for
     * this bean.
     */
    public static final String BEAN_NAME = "viewScope.CredentialsTableForFMWView";
    private RichTable credentialsTable;

    public static CredentialsTableForFMWView getCurrentInstance() {

        return (CredentialsTableForFMWView)CommonCode.getManagedBeanValue(BEAN_NAME);
    }

    public CredentialsTableForFMWView() {

    }

    public void setCredentialsTable(RichTable credentialsTable) {
        this.credentialsTable = credentialsTable;
    }

    public RichTable getCredentialsTable() {
        return credentialsTable;
    }

    // Attached to Table Bean of the CredentialsTableForFMW table
    // greys out the appropriate fields when agent credentials are selected
    public void agentCredentialsListener(ValueChangeEvent valueChangeEvent) {

        // The table's wrapped data is cast to ArrayList, so the collection model must wrap one.
        CredentialsTableForFMW ct = (CredentialsTableForFMW)CommonCode.getManagedBeanValue("pageFlowScope.CredentialsTableForFMW");
        ArrayList rows = (ArrayList)ct.getCollectionModel().getWrappedData();
        int i = 0;
        // The index stays at 0, so only the first row is reset; the list must not be empty here.
        CredentialsRow cr = (CredentialsRow)rows.get(i);
        cr.setUsername("");
        cr.setPassword("");
        // Unlike the default row in renderCredentialsTable, all four flags are "true" here.
        cr.disableUserAndPasswordFields("true", "true", "true", "true");
    }

    /**
     * For three rows, row 0 gets "false","false","true","true" and rows 1 and 2 get all "true"; an
     * empty list leaves everything unchanged.
     */
    public void renderCredentialsTable() {
        CredentialsTableForFMW ct =
            (CredentialsTableForFMW)CommonCode.getManagedBeanValue("pageFlowScope.CredentialsTableForFMW");
        ArrayList rows = (ArrayList)ct.getCollectionModel().getWrappedData();
        int i = 0;
        if (i < rows.size()) {
            // Default Credentials
            CredentialsRow cr = (CredentialsRow)rows.get(i);
            cr.setUsername("");
            cr.setPassword("");
            cr.disableUserAndPasswordFields("false", "false", "true", "true");
            // The pre-increment starts the loop at index 1, because row 0 was handled above.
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

        // Any value change resets the whole table, which clears every row's user name and
        // password.
        renderCredentialsTable();
    }
}
