/*
 * Supplies German text for eleven message keys that report failed metric, target, GUID and
 * entity-instance lookups. ResourceBundle.getBundle finds this class by its locale suffix and
 * creates it through the public no-argument constructor. Keys missing here fall through to the
 * parent bundle.
 */
package oracle.sysman.emas.sdk.rsc.wsm.oer;

import java.util.ListResourceBundle;

public class OERDataServiceMsg_de extends ListResourceBundle {
    public OERDataServiceMsg_de() {
    }

    /**
     * Returns the shared static array itself, not a copy, so every instance hands out the same
     * pairs.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Several values end in a colon and a space, so detail text concatenated after them stays
     * separated.
     */
    static final Object[][] contents = { { "FAILED_GETMETRIC_DESC", "Beschreibende Eigenschaften konnten nicht aus Metriktabelle abgerufen werden." }, { "FAILED_GETMETRIC_STAT", "Statistische Metrik konnte nicht abgerufen werden. Sie k\u00f6nnen es mit anderen Parametern f\u00fcr die Dauer versuchen." }, { "FAILED_GETTARGET_FOR_GUID", "SQLException: Zieleigenschaften konnten nicht aus Ziel-GUID abgerufen werden: " }, { "FAILED_GETGUID_FOR_TARGET", "SQLException: GUID f\u00fcr das Ziel konnte nicht abgerufen werden: " }, { "FAILED_GETTARGETS_FOR_TARGETTYPE", "SQLException: Ziele des Zieltyps konnten nicht abgerufen werden. " }, { "FAILED_GETINSTANCES_FOR_ENTITYTYPE_TGTMANGER", "TargetException: Instanzen f\u00fcr Entitytyp konnten nicht abgerufen werden: " }, { "FAILED_GETINSTANCES_FOR_ENTITYTYPE_SQL", "SQLException: Instanzen f\u00fcr den Entitytyp konnten nicht abgerufen werden. " }, { "FAILED_GETINSTANCES_FOR_ENTITYTYPE_UNKNOWN_EX", "Exception: Instanzen f\u00fcr den Entitytyp konnten nicht abgerufen werden. " }, { "FAILED_GETINSTANCES_FOR_GUID_TGTMANGER", "TargetException: Zielinstanz f\u00fcr GUID konnte nicht abgerufen werden. " }, { "FAILED_GETINSTANCES_FOR_GUID_SQL", "SQLException: Zielinstanz f\u00fcr GUID konnte nicht abgerufen werden. " }, { "INVALID_TARGETGUID_FOR_TARGETTYPE", "Ung\u00fcltiger Ziel-GUID f\u00fcr Zieltyp: " } };
}
