package oracle.sysman.emSDK.eml.util.iAS;

/**
 * The message keys of the log query texts.
 */
public interface LogQueryMsgID
{
  String INV_HOST = "INV_HOST";
  String INV_PORT = "INV_PORT";
  String NO_TGT_TYPE = "NO_TGT_TYPE";
  String NO_TGT_NAME = "NO_TGT_NAME";
  String NO_TGT_TYPE_CTX = "NO_TGT_TYPE_CTX";
  String NO_TGT_NAME_CTX = "NO_TGT_NAME_CTX";
}
