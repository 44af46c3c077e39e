/*
 * Holds the state of a page region that lists backup scripts, as rows plus two string lists. Rows
 * are appended one at a time through either add method, which creates the row list on first use,
 * or the whole list is replaced through the setter.
 */
package oracle.sysman.emas.pagemodel.sbrm;

import java.util.ArrayList;
import java.util.List;

public class BackupScriptsRegionPageModel 
{
    /**
     * Stays null until a row is added or a list is set, so readers must allow for null.
     */
    private List<BackupScriptsInfo> backupScriptRows;
    private List<String> instances;
    private List<String> operations;
    
    public BackupScriptsRegionPageModel()
    {
        super();
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up here.
     */
    public List<BackupScriptsInfo> getBackupScriptRows() 
    {
      return backupScriptRows;
    }

    public void setBackupScriptRows(List<BackupScriptsInfo> backupScriptRows) 
    {
      this.backupScriptRows = backupScriptRows;
    }

    /**
     * Creates an ArrayList on first call. Later calls append in call order, and duplicates and
     * null rows are kept.
     */
    public void addBackupScriptRow(BackupScriptsInfo backupScriptRow) 
    {
        if(backupScriptRows == null)
        {
            backupScriptRows = new ArrayList<BackupScriptsInfo>();
        }
        backupScriptRows.add(backupScriptRow);
    }
    
    /**
     * Builds a BackupScriptsInfo from the three values and passes it to the single-row overload,
     * which makes sure the list exists.
     */
    public void addBackupScriptRow(String instance, String operation, String script) 
    {
        BackupScriptsInfo rowEntry = new BackupScriptsInfo();
        rowEntry.setInstance(instance);
        rowEntry.setOperation(operation);
        rowEntry.setScript(script);
        addBackupScriptRow(rowEntry);
    }

    public List<String> getInstances() 
    {
        return instances;
    }

    /**
     * Keeps the caller's list reference.
     */
    public void setInstances(List<String> instances) 
    {
        this.instances = instances;
    }

    public List<String> getOperations() 
    {
        return operations;
    }

    public void setOperations(List<String> operations) 
    {
        this.operations = operations;
    }
    
    /**
     * Null fields print as null, and lists print through their own toString.
     */
    public String toString()
    {
        StringBuilder str = new StringBuilder();
        str.append("backupScriptRows ").append(backupScriptRows).append("\n");
        str.append("instances ").append(instances).append("\n");
        str.append("operations ").append(operations).append("\n");

        return str.toString();
    }
}
