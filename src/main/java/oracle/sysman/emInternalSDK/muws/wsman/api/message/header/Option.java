/*
 * A named, typed option with a mustComply flag and a string value, which can serialize itself for
 * transfer. setValue declares URISyntaxException, so an implementation may reject a value it
 * cannot parse.
 */
package oracle.sysman.emInternalSDK.muws.wsman.api.message.header;

import java.net.URISyntaxException;

import oracle.sysman.emInternalSDK.muws.wsman.api.TransferSerializable;

/**
 * Represents the Option element.
 */
public interface Option extends TransferSerializable {

    void setName(String name);

    String getName();

    void setType(String type);

    String getType();

    void setMustComply(boolean mustComply);

    boolean isMustComply();

    void setValue(String value) throws URISyntaxException;

    String getValue();
}
