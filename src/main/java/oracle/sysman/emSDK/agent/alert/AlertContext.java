/*
 * Holds one name and value pair of an alert's context, with bindable getters and setters for both.
 */
package oracle.sysman.emSDK.agent.alert;

import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * A name and value that describe the situation an alert was raised in.
 */
@Bindable
public class AlertContext
{
   /**
    * Leaves the name and value null until the setters fill them.
    */
   public AlertContext()
   {
   }

   public AlertContext( String name, String value )
   {
      m_name = name;
      m_value = value;
   }

   @Bindable
   public String getName()
   {
      return m_name;
   }

   @Bindable
   public void setName( String name )
   {
      m_name = name;
   }

   @Bindable
   public String getValue()
   {
      return m_value;
   }

   @Bindable
   public void setValue( String value )
   {
      m_value = value;
   }

   private String m_name;
   private String m_value;
}
