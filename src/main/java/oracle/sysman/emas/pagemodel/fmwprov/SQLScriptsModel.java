/*
 * Page model for the list of SQL scripts in the provisioning flow, kept in page-flow scope under
 * SQLScriptsModel. The list is exposed both directly and through getFMWProvBeansList. validate
 * checks the list's Name and Location columns with ValidationUtil and collects localized messages,
 * which getMessage returns afterwards.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.model.fmwprov.Validable;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.model.fmwprov.util.ValidationUtil;

public class SQLScriptsModel extends FMWProvPageModel implements Validable {
    public static final String BEAN_NAME = "pageFlowScope.SQLScriptsModel";
    private List sqlScriptsList = new ArrayList();
    private String name = "";
    /**
     * Stays null until validate runs, so calling getMessage before the first validate throws
     * NullPointerException.
     */
    private StringBuffer msg;

    public static SQLScriptsModel getCurrentInstance() {
        return (SQLScriptsModel) CommonCode.getManagedBeanValue("pageFlowScope.SQLScriptsModel");
    }

    public void setSqlScriptsList(List sqlScriptsList) {
        this.sqlScriptsList = sqlScriptsList;
    }

    public List getSqlScriptsList() {
        return this.sqlScriptsList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public String getPageModelName() {
        return "SQL Scripts";
    }

    public String getPageModelDescription() {
        return "SQL Scripts";
    }

    /**
     * Returns the same list object, so entries that callers edit change this model.
     */
    public List getFMWProvBeansList() {
        return getSqlScriptsList();
    }

    public String getMessage() {
        return this.msg.toString();
    }

    /**
     * An empty Name column ends validation at once, with only that message under the header. Past
     * that point all remaining checks run and each failing one adds its own line. For example,
     * names containing spaces plus a duplicate name yield two messages and false.
     */
    public boolean validate() {
        boolean valid = true;
        this.msg = new StringBuffer();
        this.msg.append(getBundle().getString("STR_SQL_SCRIPTS") + ": \n");
        if (ValidationUtil.isNullorEmpty(this.sqlScriptsList, "Name")) {
            this.msg.append(getBundle().getString("ENTER_SQL_FILE_NAME") + "\n");
            return false;
        }
        if (!ValidationUtil.isWithoutSpace(this.sqlScriptsList, "Name")) {
            valid = false;
            this.msg.append(getBundle().getString("ENTER_VALID_FILE_NAME") + "\n");
        }
        if (ValidationUtil.isNullorEmpty(this.sqlScriptsList, "Location")) {
            this.msg.append(getBundle().getString("ENTER_FILE_LOCATION") + "\n");
            valid = false;
        }
        if (!ValidationUtil.isValidUnixPath(this.sqlScriptsList, "Location")) {
            valid = false;
            this.msg.append(getBundle().getString("ENTER_VALID_FILE_LOC") + "\n");
        }
        if (ValidationUtil.hasDuplicate(this.sqlScriptsList, "Name")) {
            this.msg.append(getBundle().getString("DUPLICATE_FILE_NAME") + "\n");
            valid = false;
        }
        return valid;
    }
}
