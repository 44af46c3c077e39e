/*
 * Adds one string, "input", to a streamed operation request. It is packed after the superclass
 * properties and read back after them.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

public class PipeSourceOperationRequest extends PerformStreamedOperationRequest
{
  ////
  //// Setters and Getters.
  ////

  public void setInput(String input)
  { m_input = input; }
  public String getInput()
  { return m_input; }

  ////
  //// Entry packing.
  ////

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    super.packEntry(entry);
    // The input is written under its own property name next to the inherited properties.
    CxlUtils.setStringProperty(entry, INPUT, m_input);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    super.unpackEntry(entry);
    m_input = CxlUtils.getStringProperty(entry, INPUT);
  }

  ////
  //// Member Data.
  ////

  private String m_input;

  ////
  //// Constants.
  ////

  private static final String INPUT = "input";
}
