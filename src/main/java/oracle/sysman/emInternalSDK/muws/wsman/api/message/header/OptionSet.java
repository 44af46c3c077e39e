/*
 * Control header that holds Option entries, reachable by position or by name, with add and remove.
 */
package oracle.sysman.emInternalSDK.muws.wsman.api.message.header;

/**
 * Represents an OptionSet control header.
 */
public interface OptionSet extends ControlHeader {

    int size();

    Option get(int index);

    Option get(String name);

    void add(Option option);

    boolean remove(Option option);

}
