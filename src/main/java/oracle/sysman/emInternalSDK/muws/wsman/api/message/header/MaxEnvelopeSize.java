package oracle.sysman.emInternalSDK.muws.wsman.api.message.header;

/**
 * Represents the MaxEnvelopeSize control header.
 */
public interface MaxEnvelopeSize extends ControlHeader {

    /**
     * The size is a plain int, and this interface sets no range or unit for it.
     */
    void setSize(int size);

    int getSize();
}
