/*
 * Supplies the display texts for a credential-selection region: option labels, table column
 * headers, help text and summary/detail pairs for error messages. Each row pairs a key constant
 * from FmwProvCommonCredRegionMsgID with its text. ResourceBundle lookups by key, such as
 * FmwProvCommonUIUtil.getFmwProvCommonCredResourceString, resolve against this table.
 */
package oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.rb;

import java.util.ListResourceBundle;

public class FmwProvCommonCredRegionMsg extends ListResourceBundle
{

  @Override
  protected Object[][] getContents()
  {
    // Returns the static contents array itself, not a copy, and ListResourceBundle reads its
    // key/text rows to answer lookups.
    return contents;
  }

  /**
   * Each row is {key, text}, and the key strings come from FmwProvCommonCredRegionMsgID so that
   * callers and this table share one spelling. Texts containing {0} are MessageFormat patterns. In
   * the preferred-credential-empty detail, the doubled apostrophes put one literal quote on each
   * side of the value, so a set named X gives "Preferred Credentials not set for credential set
   * 'X'."
   */
  static final Object[][] contents = 
  {
    {FmwProvCommonCredRegionMsgID.CRED_OPT_DESC ,
      "Select Credential Option"},

    {FmwProvCommonCredRegionMsgID.PREFERRED_CRED_NAME, 
      "Preferred Credentials"},

    {FmwProvCommonCredRegionMsgID.NAMED_CRED, 
      "Named Credentials"},

    {FmwProvCommonCredRegionMsgID.PREFERRED_CRED_SET_NAME, 
      "Credential Set"},

    {FmwProvCommonCredRegionMsgID.SAME_FOR_ALL, 
      "Same for All Hosts"},

    {FmwProvCommonCredRegionMsgID.DIFF_FOR_EACH, 
      "Different for Each Host"},

    {FmwProvCommonCredRegionMsgID.HOST_NAME_COL, 
      "Host"},

    {FmwProvCommonCredRegionMsgID.TARGET_NAME_COL, 
      "Target"},

    {FmwProvCommonCredRegionMsgID.CREDENTIAL_COL, 
      "Credential"},

    {FmwProvCommonCredRegionMsgID.ADD_NEW_CRED_TITLE, 
      "Add new credentials"},

    {FmwProvCommonCredRegionMsgID.ADD_NEW_CRED_DESC, 
      "If you set as preferred credentials, the job uses the preferred credentials for each target when the job runs; " +
      "therefore, credentials must be set for each target prior to job execution. If you do not set preferred credentials, the job uses " +
      "the named credentials for all targets of each target type."},

    {FmwProvCommonCredRegionMsgID.NAMED_CRED_EMPTY_ERR_MSG_SUMM, 
      "Named Credentials cannot be empty."},

    {FmwProvCommonCredRegionMsgID.NAMED_CRED_EMPTY_ERR_MSG_DESC, 
      "Select a valid named credentials."},

    {FmwProvCommonCredRegionMsgID.NAMED_CRED_INCORRECT_ERR_MSG_SUMM, 
      "Invalid Named credentials."},

    {FmwProvCommonCredRegionMsgID.NAMED_CRED_INCORRECT_ERR_MSG_DESC, 
      "Selected named credential for target {0} contains invalid values. Ensure a valid username and password is provided."},

    {FmwProvCommonCredRegionMsgID.PREFERRED_CRED_EMPTY_ERR_MSG_SUMM, 
      "Preferred Credentials not set."},

    {FmwProvCommonCredRegionMsgID.PREFERRED_CRED_EMPTY_ERR_MSG_DESC, 
      "Preferred Credentials not set for credential set ''{0}''."},
      
    {FmwProvCommonCredRegionMsgID.PREFERRED_CRED_INVALID_ERR_MSG_SUMM, 
      "Invalid Preferred Credentials."},

    {FmwProvCommonCredRegionMsgID.PREFERRED_CRED_INVALID_ERR_MSG_DESC, 
      "Selected preferred credential for target {0} contains invalid values. Ensure a valid username and password is provided."},

    {FmwProvCommonCredRegionMsgID.NAMED_CRED_ALREADY_EXISTS, 
      "This credential name already exists. Provide a unique name for the credential."}
   
  };


}
