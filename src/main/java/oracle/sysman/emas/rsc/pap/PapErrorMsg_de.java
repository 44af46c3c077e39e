/*
 * Supplies German texts for errors raised while saving or cancelling a platform policy and while
 * adding, editing or deleting configuration properties. As a ListResourceBundle, its only data
 * path is the contents table returned by getContents, which the base class turns into its key
 * lookup the first time a message is requested.
 */
package oracle.sysman.emas.rsc.pap;

import java.util.ListResourceBundle;

public class PapErrorMsg_de extends ListResourceBundle
{

    /**
     * Each row is a key followed by its German text. Most keys come as a short form plus a _DETAIL
     * form that points to the log file. Only PAP_SAVE_EXCEPTION and PAP_CANCEL_EXCEPTION hold a
     * {0} slot for an argument. Keys must stay unique and non-null, since ListResourceBundle
     * throws NullPointerException for a null key or value.
     */
    static final Object[][] contents =
    {
            { "PAP_SAVE_EXCEPTION", "Der Konfigurationsprozess f\u00FCr die Plattform-Policy hat eine Exception auf Serverseite bei dem Versuch eines Plattform-Policy-Updates ermittelt: {0}" }, 
            { "PAP_SAVE_EXCEPTION_DETAIL", "Der Konfigurationsprozess f\u00FCr die Plattform-Policy hat eine Exception auf Serverseite beim Versuch des Updates einer Plattform-Policy ermittelt. Weitere Einzelheiten finden Sie in der Logdatei." }, 
            { "PAP_CANCEL_EXCEPTION", "Der Konfigurationsprozess f\u00FCr die Plattform-Policy hat eine Exception auf Serverseite beim Versuch des Abbruchs einer Plattform-Policy ermittelt: {0}." }, 
            { "PAP_CANCEL_EXCEPTION_DETAIL", "Der Konfigurationsprozess f\u00FCr die Plattform-Policy hat eine Exception auf Serverseite bei dem Versuch ermittelt, eine Plattform-Policy abzubrechen. Weitere Einzelheiten finden Sie in der Logdatei." }, 
            { "PAP_ADD_PROPERTY_EXCEPTION", "Beim Hinzuf\u00FCgen einer neuen Konfigurationseigenschaft ist eine Exception aufgetreten." }, 
            { "PAP_ADD_PROPERTY_EXCEPTION_DETAIL", "Beim Hinzuf\u00FCgen einer neuen Konfigurationseigenschaft ist eine Exception aufgetreten. Weitere Einzelheiten finden Sie in der Logdatei." }, 
            { "PAP_DELETE_PROPERTY_EXCEPTION", "Beim L\u00F6schen der gew\u00E4hlten Konfigurationseigenschaft ist eine Exception aufgetreten" }, 
            { "PAP_DELETE_PROPERTY_EXCEPTION_DETAIL", "Beim L\u00F6schen der gew\u00E4hlten Konfigurationseigenschaft ist eine Exception aufgetreten. Weitere Einzelheiten finden Sie in der Logdatei." }, 
            { "PAP_EDIT_PROPERTY_EXCEPTION", "Beim Bearbeiten der gew\u00E4hlten Konfigurationseigenschaft ist eine Exception aufgetreten." }, 
            { "PAP_EDIT_PROPERTY_EXCEPTION_DETAIL", "Beim Bearbeiten der gew\u00E4hlten Konfigurationseigenschaft ist eine Exception aufgetreten. Weitere Einzelheiten finden Sie in der Logdatei." }, 
            { "DUPLICATE_DATA_ROW_EXCEPTION", "Doppelte Daten k\u00F6nnen nicht eingef\u00FCgt werden." },
            { "DUPLICATE_DATA_ROW_EXCEPTION_DETAIL", "Fehler wegen doppelt vorhandener Daten - Geben Sie eindeutige Daten ein." },
            { "PAP_ADD_PROPERTY_EXCEPTION_DETAIL_SELECT_INTERCEPTOR", "W\u00E4hlen Sie zun\u00E4chst einen Interceptor im Fenster oben, und fahren Sie dann fort, Interceptor-Eigenschaften hinzuzuf\u00FCgen." } };

    @Override
    protected Object[][] getContents()
    {
        // Returns the static array itself rather than a copy.
        return contents;
    }

}
