/*
 * Wraps one string as operation input that is held whole rather than streamed, and is marked for
 * conversion to the agent's character set.
 */
package oracle.sysman.emSDK.agent.client;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Operation input held as one string.
 */
public class TMInputString implements TMOperationInput
{
   public TMInputString( String input )
   {
      // Null is stored as empty, so the stream, text and toString methods never meet a null.
      m_input = input == null ? "" : input;
   }

   @Override
   public Boolean isConverted()
   {
      return true;
   }

   @Override
   public Boolean isStreamed()
   {
      return false;
   }

   @Override
   public InputStream getStream()
   {
      return new ByteArrayInputStream( m_input.getBytes() );
   }

   @Override
   public String getAccumulatedInput()
   {
      return m_input;
   }

   @Override
   public String toString()
   {
      return m_input;
   }

   private final String m_input;
}
