package oracle.sysman.emSDK.agent.client;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * The input of a put-file: a local file, streamed as it is, with its size; and, for text, the
 * charset the agent writes it in.
 */
public class TMFileInput implements TMOperationInput
{
   /**
    * @throws FileNotFoundException when the file cannot be read
    */
   public TMFileInput( String localFileName ) throws IOException
   {
      m_file = new File( localFileName );
      if ( !m_file.isFile() || !m_file.canRead() )
         throw new FileNotFoundException( localFileName );
   }

   public TMFileInput( String localFileName, String charsetEncoding ) throws IOException
   {
      this( localFileName );
      m_charsetEncoding = charsetEncoding;
   }

   /** The size of the file in bytes. */
   public Long getFileSize()
   {
      return Long.valueOf( m_file.length() );
   }

   /** The charset the agent writes the text in; null for bytes written as they are. */
   public String getCharsetEncoding()
   {
      return m_charsetEncoding;
   }

   /** Text given a charset is converted on the way. */
   public Boolean isConverted()
   {
      return Boolean.valueOf( m_charsetEncoding != null );
   }

   public Boolean isStreamed()
   {
      return Boolean.TRUE;
   }

   /** A new stream over the file's bytes; a file gone since is an unchecked failure. */
   public InputStream getStream()
   {
      try
      {
         return new FileInputStream( m_file );
      }
      catch ( FileNotFoundException fnfx )
      {
         throw new UncheckedIOException( fnfx );
      }
   }

   /** The file's content as text of this machine's charset. */
   public String getAccumulatedInput()
   {
      InputStream in = getStream();
      try
      {
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         in.transferTo( out );
         return out.toString();
      }
      catch ( IOException iox )
      {
         throw new UncheckedIOException( iox );
      }
      finally
      {
         try
         {
            in.close();
         }
         catch ( IOException iox )
         {
            // already read
         }
      }
   }

   private final File m_file;
   private String m_charsetEncoding;
}
