/*
 * Holds the type and the name of a containing composite as two plain strings, bound both ways
 * through required getters and setters.
 */
package oracle.sysman.emSDK.agent.client;

import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * The composite target a target instance is a member of.
 */
@Bindable
public class TMCompositeMembership
{
   /**
    * Leaves both fields null so that binding can create the object and fill it through the
    * setters.
    */
   public TMCompositeMembership()
   {
   }

   /**
    * Type comes first, then name; both are strings, so swapped arguments still compile but land in
    * the wrong fields.
    */
   public TMCompositeMembership( String containerType, String containerName )
   {
      m_containerType = containerType;
      m_containerName = containerName;
   }

   @Bindable
   public String getContainerType()
   {
      return m_containerType;
   }

   @Bindable
   public void setContainerType( String containerType )
   {
      m_containerType = containerType;
   }

   @Bindable
   public String getContainerName()
   {
      return m_containerName;
   }

   @Bindable
   public void setContainerName( String containerName )
   {
      m_containerName = containerName;
   }

   private String m_containerType;
   private String m_containerName;
}
