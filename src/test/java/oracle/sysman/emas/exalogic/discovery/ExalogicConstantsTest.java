/*
 * Builds a switch's PortInfos composite data by hand. An outer composite holds one item, values,
 * which is a one-dimensional array of port composites, each with a linkType string and an address
 * string. With one IPOIB port whose address has no bracket, the parser registered under
 * SWITCH_IBGUID_ATTRIBUTE must return that address unchanged.
 */
package oracle.sysman.emas.exalogic.discovery;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import org.junit.jupiter.api.Test;

/** The switch's port information, read from the composite data of its PortInfos attribute. */
class ExalogicConstantsTest
{
  @Test
  void anIpoibAddressWithoutABracketIsTheSwitchId() throws Exception
  {
    String[] items = { "linkType", "address" };
    // Item names double as their descriptions; both items are strings.
    CompositeType port = new CompositeType("port", "port", items, items, new OpenType[] { SimpleType.STRING, SimpleType.STRING });
    CompositeType infos = new CompositeType("infos", "infos", new String[] { "values" }, new String[] { "values" },
                                            new OpenType[] { new ArrayType(1, port) });
    // The array holds one port, so the parser has a single candidate address.
    CompositeData data = new CompositeDataSupport(infos, new String[] { "values" }, new Object[] { new CompositeData[] {
        new CompositeDataSupport(port, items, new Object[] { "IPOIB", "0x0021283a8620a0a0" }) } });
    assertEquals("0x0021283a8620a0a0", ExalogicConstants.COMPOSITE_ATTRIBUTE_PARSER_MAP
                 .get(ExalogicConstants.SWITCH_IBGUID_ATTRIBUTE).parse(ExalogicConstants.SWITCH_IBGUID_ATTRIBUTE, data));
  }
}
