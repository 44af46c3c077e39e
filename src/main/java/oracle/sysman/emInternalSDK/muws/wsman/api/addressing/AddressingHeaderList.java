package oracle.sysman.emInternalSDK.muws.wsman.api.addressing;

import javax.xml.namespace.QName;

import oracle.sysman.emInternalSDK.muws.wsman.api.TransferSerializable;

/**
 * A list of AddressingHeaders. This serves as a common interface for a variety
 * of types in WS-Addressing.
 */
public interface AddressingHeaderList extends TransferSerializable
{

    /**
     * Return the number of elements
     */
    public int size();

    /**
     * Return the element at the given position
     * @param index
     */
    public AddressingHeader get(int index);

    /**
     * Get by name
     * @param qName
     */
    public AddressingHeader get(QName qName);

    /**
     * Add a new element
     * @param element
     */
    public void add(AddressingHeader element);

    /**
     * Remove element. Return true if it was in the container.
     * @param element
     */
    public boolean remove(AddressingHeader element);

}
