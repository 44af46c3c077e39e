/*
 * A model object registered under BEAN_NAME that holds a default subject type and a policy
 * application name, falling back to the target name for the latter once data is initialized.
 */
package oracle.sysman.emas.model.wsmmt.model.attachment;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;

public class SubjectListModel extends EMASObject
{

  public static final String BEAN_NAME="viewScope.emas_model_wsmmt_attachment_SubjectListModel";
  public static String getBeanName(){
    return BEAN_NAME;
    }
  
  final static Logger s_log=LoggerFactory.getLogger(SubjectListModel.class);
  
  
  String m_defaultSubjectType=null;
  String m_policyAppName = null;
 

  @Override
  public void initializeData 	(   )
  {
    super.initializeData();
    // The name is filled only when nothing set it earlier, so a value set before initializeData
    // runs is kept.
    if (m_policyAppName == null)
    {
      setPolicyApplicationName(this.getTargetName());
    }
    
  }
  
  public String getDefaultSubjectType()
  {
    return m_defaultSubjectType;
  }
  public void setDefaultSubjectType(String strValue)
  {
    m_defaultSubjectType=strValue;
  }
  
  public String getPolicyApplicationName()
  {
    return m_policyAppName;
  }
  public void setPolicyApplicationName(String strValue)
  {
    m_policyAppName=strValue;
  }
  
  /**
   * All three platform flags return false in this class.
   */
  public boolean getIsSOA()
  {
    return false;
  }
  
  public boolean getIsOSB()
  {
    return false;
  }
  
  public boolean getIsESS()
  {
    return false;
  }

 
}
