package oracle.sysman.emInternalSDK.muws.wsman.api;

/**
 * A header that carries the SOAP mustUnderstand attribute.
 */
public interface MustUnderstand
{
    public void setMustUnderstand(boolean mustUnderstand);

    public boolean isMustUnderstand();
}
