/*
 * Holds one association of a target instance as three strings. They are set through the full
 * constructor or one at a time through the setters, and the no-argument constructor leaves all
 * three null until set. The @Bindable marks on the class and on each getter and setter pair expose
 * the three values as properties of the type.
 */
package oracle.sysman.emSDK.agent.client;

import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * An association of a target instance with another target, by association name.
 */
@Bindable
public class TMTargetAssociation
{
   public TMTargetAssociation()
   {
   }

   /**
    * Stores the three arguments as given, with no check for null or empty values.
    */
   public TMTargetAssociation( String associationName, String assocTargetType, String assocTargetName )
   {
      m_associationName = associationName;
      m_assocTargetType = assocTargetType;
      m_assocTargetName = assocTargetName;
   }

   @Bindable
   public String getAssociationName()
   {
      return m_associationName;
   }

   @Bindable
   public void setAssociationName( String associationName )
   {
      m_associationName = associationName;
   }

   @Bindable
   public String getAssocTargetType()
   {
      return m_assocTargetType;
   }

   @Bindable
   public void setAssocTargetType( String assocTargetType )
   {
      m_assocTargetType = assocTargetType;
   }

   @Bindable
   public String getAssocTargetName()
   {
      return m_assocTargetName;
   }

   @Bindable
   public void setAssocTargetName( String assocTargetName )
   {
      m_assocTargetName = assocTargetName;
   }

   private String m_associationName;
   private String m_assocTargetType;
   private String m_assocTargetName;
}
