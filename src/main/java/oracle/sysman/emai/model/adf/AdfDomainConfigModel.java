/*
 * Gives a domain configuration page a model whose only addition to EMASObject is exposing the
 * inherited MBean server connection under another name.
 */
package oracle.sysman.emai.model.adf;

import javax.management.MBeanServerConnection;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;

import org.apache.log4j.Logger;

/**
 * Domain configuration Page Model class.
 */
public class AdfDomainConfigModel extends EMASObject{

  public static final String BEAN_NAME = "viewScope.emai_adf_domainCfg_model";

  /** Logger for this model instance */
  private static final Logger _adfLog = Logger.getLogger(AdfDomainConfigModel.class);   
  
  /**
   * Delegates to the inherited getMasConn.
   */
  public MBeanServerConnection getJmxConn(){
      return getMasConn();
  }
}
