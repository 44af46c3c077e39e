/*
 * Supplies Spanish text for the same eleven keys as the German bundle, so lookups under a Spanish
 * locale resolve those keys here before any parent bundle is consulted. ResourceBundle.getBundle
 * builds it through the public no-argument constructor.
 */
package oracle.sysman.emas.sdk.rsc.wsm.oer;

import java.util.ListResourceBundle;

public class OERDataServiceMsg_es extends ListResourceBundle {
    public OERDataServiceMsg_es() {
    }

    /**
     * Returns the static table without copying it; ListResourceBundle turns it into a key-to-value
     * map on the first lookup.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Several values end in a dash or colon plus a space, so text appended to them stays
     * separated.
     */
    static final Object[][] contents = { { "FAILED_GETMETRIC_DESC", "Fallo al obtener las propiedades descriptivas de la tabla de m\u00e9tricas." }, { "FAILED_GETMETRIC_STAT", "Fallo al obtener la m\u00e9trica estad\u00edstica. Puede intentar otros par\u00e1metros de duraci\u00f3n." }, { "FAILED_GETTARGET_FOR_GUID", "FSQLException: fallo al obtener las propiedades del GUID de destino - " }, { "FAILED_GETGUID_FOR_TARGET", "SQLException: fallo al obtener el GUID para el destino - " }, { "FAILED_GETTARGETS_FOR_TARGETTYPE", "SQLException: fallo al obtener los destinos del tipo de destino - " }, { "FAILED_GETINSTANCES_FOR_ENTITYTYPE_TGTMANGER", "TargetException: fallo al obtener las instancias para el tipo de entidad - " }, { "FAILED_GETINSTANCES_FOR_ENTITYTYPE_SQL", "SQLException: fallo al obtener las instancias para el tipo de entidad. " }, { "FAILED_GETINSTANCES_FOR_ENTITYTYPE_UNKNOWN_EX", "Excepci\u00f3n: fallo al obtener instancias para el tipo de entidad. " }, { "FAILED_GETINSTANCES_FOR_GUID_TGTMANGER", "TargetException: fallo al obtener la instancia de destino para el GUID. " }, { "FAILED_GETINSTANCES_FOR_GUID_SQL", "SQLException: fallo al obtener la instancia de destino para el GUID. " }, { "INVALID_TARGETGUID_FOR_TARGETTYPE", "GUID de destino no v\u00e1lido para el tipo de destino: " } };
}
