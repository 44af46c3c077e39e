package oracle.sysman.emInternalSDK.fmw.provcommon.ui.rb;

import java.util.ListResourceBundle;

/**
 * Default bundle of the middleware provisioning wizards' common texts: the cancel and submit
 * confirmations, the saved-configuration messages and the database target selector. Loaded by
 * class name for the client locale.
 */
public class FmwProvCommonMsg extends ListResourceBundle
{
  @Override
  protected Object[][] getContents()
  {
    return contents;
  }

  /** Each row is {key, text}; {0} in a text is a MessageFormat argument. */
  static final Object[][] contents =
  {
    { "FMWPROV_COMMON_CANCEL_TXT", "Cancel" },
    { "FMWPROV_COMMON_CANCEL_INFO_TXT", "Are you sure you want to cancel? The values you entered will be lost." },
    { "FMWPROV_COMMON_SUBMIT_TXT", "Submit" },
    { "FMWPROV_COMMON_SUBMIT_INFO_TXT", "The procedure has been submitted." },
    { "FMWPROV_COMMON_SAVE_SUMM_MSG", "Procedure configuration saved" },
    { "FMWPROV_COMMON_SAVE_DETAIL_MSG", "The configuration of procedure {0} has been saved." },
    { "FMWPROV_COMMON_DB_TGT_SEL_HDR", "Select Database Target" },
    { "FMWPROV_COMMON_DB_TGT_SEL_NAME_COL", "Name" },
    { "FMWPROV_COMMON_DB_TGT_SEL_TGT_NAME_COL", "Target Name" },
    { "FMWPROV_COMMON_DB_TGT_SEL_TYPE_COL", "Type" },
    { "FMWPROV_COMMON_DB_TGT_SEL_HOST_COL", "Host" },
    { "FMWPROV_COMMON_DB_TGT_SEL_STATUS_COL", "Status" },
  };
}
