/*
 * Header grouping Selectors that can be fetched by index or by name, added or removed.
 */
package oracle.sysman.emInternalSDK.muws.wsman.api.addressing;

public interface SelectorSet extends AddressingHeader
{

    public int size();

    public Selector get(int index);

    public Selector get(String name);

    public void add(Selector sel);

    public boolean remove(Selector sel);
}
