/*
 * Defines string keys for a root GUID and child GUIDs, plus a comma separator constant.
 */
package oracle.sysman.emInternalSDK.fmw.provcommon.ui.constants;

public class FmwProvCommonProcedureConstants {
    public static final String ROOT_GUID = "ROOT_GUID";
    public static final String CHILD_GUIDS = "CHILD_GUIDS";
    public static final String GUID_SEP = ",";

}
