/*
 * Exposes one parsed parameter description through the Param interface. Every getter reads the
 * wrapped JaxbParam at call time and caches nothing, so setter calls on that object show up in
 * later reads. Text attributes pass through unchanged. Flag attributes arrive as strings and are
 * turned into booleans by StringUtils.checkBoolean. Several JaxbParam getters substitute defaults
 * for absent attributes, so some results here are never null.
 */
package oracle.sysman.gcagent.metricadapter;

import oracle.sysman.emSDK.agent.metricadapter.Param;
import oracle.sysman.gcagent.common.StringUtils;
import oracle.sysman.gcagent.metricadapter.jaxb.metricadapter.JaxbParam;

/**
 * Implements the <code>Param</code> interface.
 * 
 * <p>
 * This class delegates to the JAXB generated <code>Param</code> object.
 */
public class ParamImpl implements Param
{

  /**
   * Must be non-null: the constructor stores it without a check, and every getter dereferences it.
   */
  private JaxbParam      param;

  public ParamImpl(JaxbParam param)
  {
    this.param = param;
  }

  /*
   * @see oracle.sysman.emSDK.agent.metricadapter.Param#getCategory()
   */
  public String getCategory()
  {
    // When CATEGORY is absent, JaxbParam supplies "BASIC", so this never returns null.
    return (param.getCATEGORY());
  }

  /*
   * @see oracle.sysman.emSDK.agent.metricadapter.Param#getDescription()
   */
  public String getDescription()
  {
    // Unlike the flag and category getters, this can return null when DESCRIPTION is absent.
    return (param.getDESCRIPTION());
  }

  /*
   * @see oracle.sysman.emSDK.agent.metricadapter.Param#getDescriptionNLSID()
   */
  public String getDescriptionNLSID()
  {
    return (param.getDESCNLSID());
  }

  /*
   * @see oracle.sysman.emSDK.agent.metricadapter.Param#getInputType()
   */
  public String getInputType()
  {
    return (param.getINPUTTYPE());
  }

  /*
   * @see oracle.sysman.emSDK.agent.metricadapter.Param#getListValues()
   */
  public String getListValues()
  {
    return (param.getLISTVALUES());
  }

  /*
   * @see oracle.sysman.emSDK.agent.metricadapter.Param#getName()
   */
  public String getName()
  {
    return (param.getNAME());
  }

  /*
   * @see oracle.sysman.emSDK.agent.metricadapter.Param#isAddToList()
   */
  public boolean isAddToList()
  {
    // When ADD_TO_LIST is absent, checkBoolean receives "FALSE" rather than null. The same holds
    // for the other flag getters below.
    return (StringUtils.checkBoolean(param.getADDTOLIST()));
  }

  /*
   * @see oracle.sysman.emSDK.agent.metricadapter.Param#isAllowMultiple()
   */
  public boolean isAllowMultiple()
  {
    return (StringUtils.checkBoolean(param.getALLOWMULTIPLE()));
  }

  /*
   * @see oracle.sysman.emSDK.agent.metricadapter.Param#isMultiSelect()
   */
  public boolean isMultiSelect()
  {
    return (StringUtils.checkBoolean(param.getMULTISELECT()));
  }

  /*
   * @see oracle.sysman.emSDK.agent.metricadapter.Param#isNameEditable()
   */
  public boolean isNameEditable()
  {
    return (StringUtils.checkBoolean(param.getISNAMEEDITABLE()));
  }

  /*
   * @see oracle.sysman.emSDK.agent.metricadapter.Param#isOptional()
   */
  public boolean isOptional()
  {
    return (StringUtils.checkBoolean(param.getOPTIONAL()));
  }

  /*
   * @see oracle.sysman.emSDK.agent.metricadapter.Param#getDefaultValue()
   */
  public String getDefaultValue()
  {
    // This can be null, because JaxbParam gives DEFAULT_VALUE no fallback.
    return (param.getDEFAULTVALUE());
  }

  public String getDisplayName()
  {
    return (param.getDISPLAYNAME());

  }

  public String getDisplayNameNLSID()
  {
    return (param.getDISPLAYNAMENLSID());

  }

  public String getNumLines()
  {
    // The value stays a string and is not parsed here. An absent NUM_LINES yields "1".
    return (param.getNUMLINES());
  }

  public boolean isDefaultForUiOnly()
  {
    return (StringUtils.checkBoolean(param.getDEFAULTFORUIONLY()));
  }

}
