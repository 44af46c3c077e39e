package oracle.sysman.emas.pagemodel.sbrm;

/**
 * One row of the backup scripts region: the instance, the backup operation and its script.
 */
public class BackupScriptsInfo
{
  private String instance;
  private String operation;
  private String script;

  public String getInstance()
  {
    return instance;
  }

  public void setInstance(String instance)
  {
    this.instance = instance;
  }

  public String getOperation()
  {
    return operation;
  }

  public void setOperation(String operation)
  {
    this.operation = operation;
  }

  public String getScript()
  {
    return script;
  }

  public void setScript(String script)
  {
    this.script = script;
  }
}
