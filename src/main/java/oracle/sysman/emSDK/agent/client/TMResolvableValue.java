package oracle.sysman.emSDK.agent.client;

import java.util.Map;

import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * A value that may name properties, written %name%, to be filled in when it is used. The scope
 * tells where the names are looked up.
 */
@Bindable
public class TMResolvableValue
{
   public enum Scope
   {
      NONE,
      TARGET,
      JOB
   }

   public TMResolvableValue()
   {
   }

   public TMResolvableValue( String value, Scope scope )
   {
      m_value = value;
      m_scope = scope;
   }

   public TMResolvableValue( Scope scope, String value )
   {
      this( value, scope );
   }

   /** the value as it was given, its %name% references not filled in */
   public String getUnresolvedValue()
   {
      return m_value;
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

   @Bindable(optional = true)
   public Scope getScope()
   {
      return m_scope;
   }

   @Bindable(optional = true)
   public void setScope( Scope scope )
   {
      m_scope = scope;
   }

   /**
    * The value with each %name% that properties holds replaced by its value; names not held are
    * left as they are.
    */
   public String resolve( Map<String, String> properties )
   {
      if( m_value == null || m_scope == Scope.NONE || properties == null )
         return m_value;
      StringBuilder buf = new StringBuilder();
      int pos = 0;
      while( pos < m_value.length() )
      {
         int start = m_value.indexOf( '%', pos );
         int end = start < 0 ? -1 : m_value.indexOf( '%', start + 1 );
         if( end < 0 )
         {
            buf.append( m_value.substring( pos ) );
            break;
         }
         String name = m_value.substring( start + 1, end );
         buf.append( m_value, pos, start );
         if( properties.containsKey( name ) )
         {
            buf.append( properties.get( name ) );
            pos = end + 1;
         }
         else
         {
            buf.append( '%' ).append( name );
            pos = end;
         }
      }
      return buf.toString();
   }

   @Override
   public String toString()
   {
      return m_value;
   }

   private String m_value;
   private Scope m_scope = Scope.TARGET;
}
