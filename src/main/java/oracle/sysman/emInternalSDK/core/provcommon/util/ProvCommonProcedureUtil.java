package oracle.sysman.emInternalSDK.core.provcommon.util;

import oracle.sysman.emSDK.core.job.procedure.configuration.ConfigData;
import oracle.sysman.emSDK.core.job.procedure.configuration.ScalarValue;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.job.procedure.configuration.ValueObject;
import oracle.sysman.emSDK.core.job.procedure.configuration.Variable;
import oracle.sysman.emSDK.core.job.procedure.exception.LockedVariableException;

/**
 * Reading and writing procedure variables and target properties as strings. Booleans are
 * stored as "true" or "false"; secure values are stored like plain strings (the configuration
 * store keeps them apart).
 */
public class ProvCommonProcedureUtil
{
  /** The string value of the variable, or null when it is unset or not a single value. */
  public static String getConfigDataStr(ConfigData configData, String name)
  {
    Variable var = configData.getVar(name);
    if (var == null)
      return null;
    ValueObject value = var.getValue();
    return value instanceof ScalarValue ? ((ScalarValue) value).getActualValue() : null;
  }

  public static boolean isVariableLocked(ConfigData configData, String name)
  {
    Variable var = configData.getVar(name);
    return var != null && var.isLocked();
  }

  /**
   * Sets the variable's value. A locked variable keeps the value it was locked with (the
   * procedure definitions fill every variable and do not handle locks).
   */
  @SuppressWarnings("unchecked")
  public static void setConfigDataStr(ConfigData configData, String name, String value)
  {
    Variable var = configData.getVariable(name);
    if (var.isLocked())
      return;
    try
    {
      var.setValue(new ScalarValue(value));
    }
    catch (LockedVariableException e)
    {
      // not reached: the lock was checked above
    }
  }

  public static void setConfigDataSecureStr(ConfigData configData, String name, String value)
  {
    setConfigDataStr(configData, name, value);
  }

  /** A null Boolean is stored as "false". */
  public static void setConfigDataBoolean(ConfigData configData, String name, Boolean value)
  {
    setConfigDataStr(configData, name, String.valueOf(value != null && value.booleanValue()));
  }

  public static void setConfigDataBoolean(ConfigData configData, String name, boolean value)
  {
    setConfigDataStr(configData, name, String.valueOf(value));
  }

  /** Sets the value; a locked variable refuses it with a LockedVariableException. */
  @SuppressWarnings("unchecked")
  public static void setStringValueToDPVariable(ConfigData configData, String name, String value)
    throws LockedVariableException
  {
    configData.getVariable(name).setValue(new ScalarValue(value));
  }

  /** Sets the value, then locks the variable when asked, so the user cannot change it later. */
  public static void setStringValueToDPVariable(ConfigData configData, String name, String value, boolean lock)
    throws LockedVariableException
  {
    setStringValueToDPVariable(configData, name, value);
    if (lock)
      configData.getVariable(name).lock();
  }

  public static void setTargetPropertyForStringVal(Target target, String name, String value)
  {
    target.setProperty(name, new ScalarValue(value));
  }

  /** The string value of the target property, or null when it is unset. */
  public static String getStringTargetProperty(Target target, String name)
  {
    ValueObject value = target.getProperty(name);
    return value instanceof ScalarValue ? ((ScalarValue) value).getActualValue() : null;
  }
}
