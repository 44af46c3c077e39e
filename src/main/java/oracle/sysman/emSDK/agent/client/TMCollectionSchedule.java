/*
 * Adds an offset type and a skipped flag to the general schedule; both are bound as optional, so
 * bound data may leave either out.
 */
package oracle.sysman.emSDK.agent.client;

import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * When a collection item is collected; a skipped schedule is never collected.
 */
@Bindable
public class TMCollectionSchedule extends TMSchedule
{
   @Bindable(optional = true)
   public String getOffsetType() { return m_offsetType; }

   @Bindable(optional = true)
   public void setOffsetType( String offsetType ) { m_offsetType = offsetType; }

   @Bindable(optional = true)
   public boolean isSkipped() { return m_skipped; }

   @Bindable(optional = true)
   public void setSkipped( boolean skipped ) { m_skipped = skipped; }

   private String m_offsetType;
   /**
    * Defaults to false, so a schedule bound without this value is collected.
    */
   private boolean m_skipped;
}
