/*
 * Holds the lookup keys for the texts in FmwProvCommonCredRegionMsg. Each constant's value is
 * spelled exactly like its own name, so a key read from anywhere matches the constant that
 * declares it. Renaming a constant's value also requires changing the matching row in the bundle,
 * or the lookup fails.
 */
package oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.rb;

public class FmwProvCommonCredRegionMsgID
{
  public static final String CRED_OPT_DESC = "CRED_OPT_DESC"; 
  
  public static final String PREFERRED_CRED_NAME = "PREFERRED_CRED_NAME"; 
  
  public static final String NAMED_CRED = "NAMED_CRED"; 
  
  public static final String PREFERRED_CRED_SET_NAME = "PREFERRED_CRED_SET_NAME"; 
  
  public static final String SAME_FOR_ALL = "SAME_FOR_ALL"; 
    
  public static final String DIFF_FOR_EACH = "DIFF_FOR_EACH"; 
  
  public static final String HOST_NAME_COL = "HOST_NAME_COL"; 
  
  public static final String TARGET_NAME_COL = "TARGET_NAME_COL"; 
  
  public static final String CREDENTIAL_COL = "CREDENTIAL_COL"; 
  
  public static final String ADD_NEW_CRED_TITLE = "ADD_NEW_CRED_TITLE"; 
  
  public static final String ADD_NEW_CRED_DESC = "ADD_NEW_CRED_DESC"; 
  
  /**
   * Keys ending in _SUMM and _DESC come in pairs, one summary and one detail text for the same
   * error, which fit the summary and detail arguments of FmwProvCommonUIUtil.addErrorMessage.
   */
  public static final String NAMED_CRED_EMPTY_ERR_MSG_SUMM = "NAMED_CRED_EMPTY_ERR_MSG_SUMM"; 
  
  public static final String NAMED_CRED_EMPTY_ERR_MSG_DESC = "NAMED_CRED_EMPTY_ERR_MSG_DESC"; 
  
  public static final String NAMED_CRED_INCORRECT_ERR_MSG_SUMM = "NAMED_CRED_INCORRECT_ERR_MSG_SUMM"; 
  
  /**
   * The text for this key takes a target name as {0}.
   */
  public static final String NAMED_CRED_INCORRECT_ERR_MSG_DESC = "NAMED_CRED_INCORRECT_ERR_MSG_DESC"; 
  
  public static final String PREFERRED_CRED_EMPTY_ERR_MSG_SUMM = "PREFERRED_CRED_EMPTY_ERR_MSG_SUMM"; 
      
  /**
   * The text for this key takes the credential set name as {0} and shows it in single quotes.
   */
  public static final String PREFERRED_CRED_EMPTY_ERR_MSG_DESC = "PREFERRED_CRED_EMPTY_ERR_MSG_DESC"; 
      
  public static final String PREFERRED_CRED_INVALID_ERR_MSG_SUMM = "PREFERRED_CRED_INVALID_ERR_MSG_SUMM"; 
    
  /**
   * Like the named-credential detail, the text for this key takes a target name as {0}.
   */
  public static final String PREFERRED_CRED_INVALID_ERR_MSG_DESC = "PREFERRED_CRED_INVALID_ERR_MSG_DESC"; 
  
  public static final String NAMED_CRED_ALREADY_EXISTS = "NAMED_CRED_ALREADY_EXISTS"; 

}
