/*
 * Supplies Traditional Chinese text for the Taiwan locale under the same eleven keys as the German
 * and Spanish bundles. ResourceBundle.getBundle picks this class for a zh_TW locale. It falls back
 * to the zh and then the base bundle only for keys that are missing here. The class is created
 * through its public no-argument constructor.
 */
package oracle.sysman.emas.sdk.rsc.wsm.oer;

import java.util.ListResourceBundle;

public class OERDataServiceMsg_zh_TW extends ListResourceBundle {
    public OERDataServiceMsg_zh_TW() {
    }

    /**
     * Gives back the shared static array, which ListResourceBundle indexes into a map the first
     * time any key is requested.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Values are written as Unicode escapes so the source stays ASCII; unlike the German and
     * Spanish entries, the colon-ended ones have no trailing space.
     */
    static final Object[][] contents = { { "FAILED_GETMETRIC_DESC", "\u7121\u6cd5\u5f9e\u6e2c\u91cf\u7d50\u679c\u8868\u683c\u53d6\u5f97\u63cf\u8ff0\u6027\u7279\u6027." }, { "FAILED_GETMETRIC_STAT", "\u7121\u6cd5\u53d6\u5f97\u7d71\u8a08\u6e2c\u91cf\u7d50\u679c. \u60a8\u53ef\u4ee5\u5617\u8a66\u5176\u4ed6\u6301\u7e8c\u6642\u9593\u53c3\u6578." }, { "FAILED_GETTARGET_FOR_GUID", "SQLException: \u7121\u6cd5\u5f9e\u76ee\u6a19 GUID \u53d6\u5f97\u76ee\u6a19\u7279\u6027:" }, { "FAILED_GETGUID_FOR_TARGET", "SQLException: \u7121\u6cd5\u53d6\u5f97\u76ee\u6a19\u7684 GUID:" }, { "FAILED_GETTARGETS_FOR_TARGETTYPE", "SQLException: \u7121\u6cd5\u53d6\u5f97\u76ee\u6a19\u985e\u578b\u7684\u76ee\u6a19." }, { "FAILED_GETINSTANCES_FOR_ENTITYTYPE_TGTMANGER", "TargetException: \u7121\u6cd5\u53d6\u5f97\u5be6\u9ad4\u985e\u578b\u7684\u57f7\u884c\u8655\u7406:" }, { "FAILED_GETINSTANCES_FOR_ENTITYTYPE_SQL", "SQLException: \u7121\u6cd5\u53d6\u5f97\u5be6\u9ad4\u985e\u578b\u7684\u57f7\u884c\u8655\u7406." }, { "FAILED_GETINSTANCES_FOR_ENTITYTYPE_UNKNOWN_EX", "\u7570\u5e38\u72c0\u6cc1: \u7121\u6cd5\u53d6\u5f97\u5be6\u9ad4\u985e\u578b\u7684\u57f7\u884c\u8655\u7406." }, { "FAILED_GETINSTANCES_FOR_GUID_TGTMANGER", "TargetException: \u7121\u6cd5\u53d6\u5f97 GUID \u7684\u76ee\u6a19\u57f7\u884c\u8655\u7406." }, { "FAILED_GETINSTANCES_FOR_GUID_SQL", "SQLException: \u7121\u6cd5\u53d6\u5f97 GUID \u7684\u76ee\u6a19\u57f7\u884c\u8655\u7406." }, { "INVALID_TARGETGUID_FOR_TARGETTYPE", "\u76ee\u6a19\u985e\u578b\u7684\u76ee\u6a19 GUID \u7121\u6548:" } };
}
