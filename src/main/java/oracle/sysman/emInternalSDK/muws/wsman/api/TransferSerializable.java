package oracle.sysman.emInternalSDK.muws.wsman.api;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import org.w3c.dom.Element;

/**
 * An object that writes itself as a DOM element of the document given as docSource, with the
 * namespace prefixes taken from nsMap.
 */
public interface TransferSerializable
{
    public Element serialize(Object docSource, NamespaceMap nsMap)
        throws UnsupportedEncodingException, URISyntaxException;
}
