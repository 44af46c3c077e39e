/*
 * Reads, writes and locks deployment-procedure variables held in a ConfigData, and finds variable
 * definitions in a Procedure by name. saveZoneData builds name-keyed maps of the procedure's UI
 * variable zones and of each zone's definitions. For each submitted name/value pair that matches a
 * definition, it writes the value through setStringValueToDPVariable and applies the entry's lock
 * flag. Variable values are read and written as ScalarValue.
 */
package oracle.sysman.emInternalSDK.fmw.provcommon.ui.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.fmw.provcommon.ui.beans.FmwProvCommonVarZone;
import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.VariableDef;
import oracle.sysman.emSDK.core.job.procedure.VariableZone;
import oracle.sysman.emSDK.core.job.procedure.configuration.ConfigData;
import oracle.sysman.emSDK.core.job.procedure.configuration.ProcedureConfiguration;
import oracle.sysman.emSDK.core.job.procedure.configuration.ScalarValue;
import oracle.sysman.emSDK.core.job.procedure.configuration.Variable;
import oracle.sysman.emSDK.core.job.procedure.exception.LockedVariableException;
import oracle.sysman.emSDK.core.job.procedure.ui.UIMetadata;
import oracle.sysman.emSDK.util.logging.Logger;

public class FmwProvCommonProcedureUtil
{

  public FmwProvCommonProcedureUtil()
  {
    super();
  }

  /**
   * This is a utility method to easily set a new value to a variable value.
   * The lock parameter tells it whether the variable should be locked after
   * setting the new value.
   *
   * @param configData
   * @param variableName
   * @param value
   * @param lock
   * @throws LockedVariableException
   */
  public static void setStringValueToDPVariable(ConfigData configData,
                                                String variableName,
                                                String value,
                                                boolean lock)
                                                throws LockedVariableException
  {
    // Does nothing when configData or variableName is null, when no such variable exists, or when
    // the variable has no value object yet. A value of any other type than ScalarValue makes the
    // cast throw ClassCastException.
    if ((null != configData) && (null != variableName))
    {
      Variable dpVar = configData.getVariable(variableName);
      if (null != dpVar)
      {
        if (null != dpVar.getValue())
        {
          ScalarValue scalarVal = (ScalarValue) dpVar.getValue();
          if (null != scalarVal)
          {
            // The final lock state depends only on the lock argument and not on the earlier state,
            // so a locked variable written with lock=false ends unlocked.
            dpVar.unlock();
            scalarVal.setActualValue(value);
            if (lock)
            {
              dpVar.lock();
            }
            else
            {
              dpVar.unlock();
            }

          }

        }

      }
    }
  }

  /**
   * Returns "" when configData or the name is null, the variable is missing or it has no value.
   * Otherwise it returns the scalar's actual value, which may itself be null.
   * willBreakPointBeSkipped treats both "" and null as a missing value.
   */
  public static String getVariableValueAsString(ConfigData configData,
                                                String variableName)
  {
    String retValue = "";
    if ((null != configData) && (null != variableName))
    {
      Variable dpVar = configData.getVariable(variableName);
      if (null != dpVar)
      {
        if (null != dpVar.getValue())
        {
          ScalarValue scalarVal = (ScalarValue) dpVar.getValue();
          if (null != scalarVal)
          {
            retValue = scalarVal.getActualValue();
          }

        }

      }
    }
    return retValue;
  }

  /**
   * False covers both an unlocked variable and a missing configData, name or variable, so a false
   * result does not prove that the variable exists.
   */
  public static boolean isVariableLocked(ConfigData configData,
                                         String variableName)
  {
    boolean lock = false;
    if ((null != configData) && (null != variableName))
    {
      Variable dpVar = configData.getVariable(variableName);
      if (null != dpVar)
      {
        lock = dpVar.isLocked();
      }
    }

    return lock;
  }

  public static VariableDef getVariableDef(ProcedureConfiguration config, String variableName)
  {
    // Delegates to the Procedure overload, using the procedure this configuration belongs to.
    return getVariableDef(config.getProcedure(), variableName);
  }

  public static VariableDef getVariableDef(Procedure proc, String variableName)
  {
    if (variableName == null)
    {
      return null;
    }

    // A linear scan in definition order. The first definition whose name equals variableName
    // exactly, with case counting, is returned, and no match gives null.
    for (VariableDef var : proc.getVariableDefs())
    {
      if (variableName.equals(var.getName()))
      {
        return var;
      }
    }

    return null;
  }

  private static final Logger logger = Logger.getLogger(FmwProvCommonProcedureUtil.class);

  /**
   * Writes nothing unless proc, configData, a non-empty varZoneList and at least one UI variable
   * zone are all present. A zone name matching no zone, a name not defined in that zone, and a
   * null or empty value are each skipped without notice. For example, for zone Z defining a and b
   * with entry {a:"1", b:""} and lock true, only a is set to "1" and locked.
   */
  public static void saveZoneData(Procedure proc, ConfigData configData, List<FmwProvCommonVarZone> varZoneList)
  {
    Map<String, VariableZone> zoneMap = fetchVariableZones(proc);

    if(proc != null && varZoneList != null && varZoneList.size() > 0 && zoneMap != null && zoneMap.size() > 0 && configData != null)
    {
     
      for(FmwProvCommonVarZone fpcvz : varZoneList)
      {
        String varZoneName = fpcvz.getVarZone();
        VariableZone varZone = zoneMap.get(varZoneName);
        
        if(varZone != null)
        {
          Map <String, String> varMap = fpcvz.getVarDefMap();
          
          Map<String, VariableDef> varDefMap = fetchVariableDefFromZone(varZone);
          
          if(varMap != null && varMap.size() > 0 && varDefMap != null && varDefMap.size() > 0)
          {
            for(String varDefName : varMap.keySet())
            {
              String varDefValue = varMap.get(varDefName);
              
              // The zone's definitions only decide which names may be written. The write itself
              // looks the variable up by name across the whole configData.
              VariableDef varDef = varDefMap.get(varDefName);
              
              if(varDef != null && !FmwProvCommonUIUtil.isNullOrEmpty(varDefValue))
              {
                try
                {
                  // A LockedVariableException on one variable is logged, and the loop goes on with
                  // the remaining names.
                  setStringValueToDPVariable(configData, varDefName, varDefValue, fpcvz.isLock());
                }
                catch (LockedVariableException e)
                { 
                  logger.severe("Error occured while saving the value :" + varDefValue + "  for variable :" + varDefName , e);
                }
              }
            }
          }
        }
      }
    }
  }
  
  
  /**
   * Method to create a map of the names and Variable zones from procedure.
   * @param proc
   */
  private static Map<String, VariableZone> fetchVariableZones(Procedure proc)
  {
    // Returns null rather than an empty map when proc, its UI metadata or its zone list is missing
    // or empty, and saveZoneData takes that to mean there is nothing to save.
    Map<String, VariableZone> variableZones = null;
    if(proc != null && proc.getUIMetadata() != null)
    {
      UIMetadata uiMetadata = proc.getUIMetadata();
      System.out.println("UI metadata is: " + uiMetadata);
      if(uiMetadata != null)
      {
        List<VariableZone> varZoneList = uiMetadata.getVariableZones();
        System.out.println("List<VariableZone> variableZones is: " + varZoneList);
        if(varZoneList != null && varZoneList.size() > 0)
        {
          variableZones = new HashMap<String, VariableZone>();
          for(VariableZone varZone : varZoneList)
          {
            // If two zones share a name, the later one in the list replaces the earlier one in the
            // map.
            variableZones.put(varZone.getName(), varZone);
          }
        }
      }
    }
    return variableZones;
  }
  
  /**
   * Method to create map of variableDef present in the VariableZone.
   * @param zone
   * @return map of variable names to their VariableDef, or null if the zone has none
   */
  private static Map<String, VariableDef> fetchVariableDefFromZone(VariableZone zone){
    // Null for a null zone or a zone without definitions. Definitions with the same name keep only
    // the last one listed.
    Map<String, VariableDef> varDefMap = null;
    if(zone != null)
    {
      List<VariableDef> varDefs = zone.getVariables();
      if(varDefs != null && varDefs.size() > 0)
      {
        varDefMap = new HashMap<String, VariableDef>();
        for(VariableDef varDef : varDefs)
        {
          varDefMap.put(varDef.getName(), varDef);
        }
      }
    }
    return varDefMap;
  }
}
