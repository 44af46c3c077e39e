package oracle.sysman.emInternalSDK.muws.wsman.api.message.header;

/**
 * Represents the Locale control header.
 */
public interface Locale extends ControlHeader {

    /**
     * The locale is taken and returned as a plain string, not a java.util.Locale.
     */
    void setLocale(String locale);

    String getLocale();
}
