/*
 * Static helpers for wallet handling: reading a stream fully into bytes, pulling a readable
 * message out of a possibly wrapped exception, and converting between bytes and two hex chars per
 * byte. The hex helpers pair up, writing and reading a high nibble then a low nibble. cypher and
 * decypherPassword wrap those conversions around calls to Checksum.
 */
package oracle.sysman.emas.model.sslconfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.management.MBeanException;

import oracle.security.misc.Checksum;

public class WalletUtil {

    public WalletUtil() {
    }

    /**
     * Reads in 512-byte chunks until read reports the end of the stream, then closes the caller's
     * stream, which cannot be reused afterwards.
     */
    public static byte[] convertWalletToByteArray(InputStream is) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream(512);
        byte[] buffer = new byte[512];
        int bytesRead = is.read(buffer);

        while (bytesRead > 0) {
            bos.write(buffer, 0, bytesRead);
            bytesRead = is.read(buffer);
        }
        is.close();
        return bos.toByteArray();
    }

    /**
     * Checks run in this order. A null exception gives an empty string. An MBeanException, or a
     * cause that is one, gives the wrapped target's message. Any other cause gives the cause's
     * localized message. Otherwise the exception's own message is used. The result can be null
     * when the chosen exception carries no message.
     */
    public static String getExceptionMessage(Exception e) {
        if(e==null)
            return "";
        if(e instanceof MBeanException)
        {
            MBeanException mex = (MBeanException) e;
            return mex.getTargetException().getMessage();
        }
        if(e.getCause() != null)
        {
            if(e.getCause() instanceof MBeanException)
            {
                MBeanException mex = (MBeanException)e.getCause();
                return mex.getTargetException().getMessage();
            }
            return e.getCause().getLocalizedMessage();
        }
        else if(e.getLocalizedMessage() != null)
            return e.getLocalizedMessage();
        return e.getMessage();
    }

    public static boolean isArrayEmpty(Object[] value)
    {
        return value==null || value.length<=0;
    }

    public static char[] decypherPassword(char[] password) throws Exception{
        byte[] dbytes = asciiCharArrayToByteArray(password);
        byte[] restored = Checksum.SHA(dbytes, null);
        char[] arr = new char[restored.length];
        for (int i=0; i<restored.length; i++)
            arr[i] = (char) restored[i];
        return arr;
    }

    /**
     * Keeps only the low 8 bits of each char before the Checksum.MD5 call, and returns the result
     * as lowercase hex.
     */
    public static char[] cypher(char[] buf) throws Exception{
        byte[] bufBytes = new byte[buf.length];
        for (int i=0; i<buf.length; i++) {
            bufBytes[i] = (byte)buf[i];
        }
        byte[] dbytes = Checksum.MD5(bufBytes, null);
        return byteArrayToAsciiCharArray(dbytes);
    }

    /**
     * Produces two chars per byte, in lowercase because Character.forDigit yields a to f; for
     * example, the bytes 60 and -1 give 3c and ff.
     */
    public static char[] byteArrayToAsciiCharArray(byte[] byteArray) {
        StringBuffer sb= new StringBuffer(byteArray.length*2);
        for (int i=0; i<byteArray.length; i++){
            sb.append(byteToAsciiHN(byteArray[i]));
            sb.append(byteToAsciiLN(byteArray[i]));
        }
        char[] ret = new char[sb.length()];
        sb.getChars(0, sb.length(), ret, 0);
        return ret;
    }

    /**
     * An odd-length input gets a leading 0, so abc is read as 0abc and yields the bytes 0x0a and
     * 0xbc. An empty array gives an empty result, and a null array throws NullPointerException.
     */
    public static byte[] asciiCharArrayToByteArray(char[] asciiString) {
        int length = asciiString.length;
        char[] asciiCharArray;
        int lengthByHalf;
        if (length % 2 != 0) {
            asciiCharArray = new char[length + 1];
            asciiCharArray[0]='0';
            for(int j=0; j<length; j++)
                asciiCharArray[j + 1] = asciiString[j];
            lengthByHalf = (length + 1 ) / 2;
        } else {
            asciiCharArray = new char[length];
            lengthByHalf = length / 2;
            for(int j=0; j<length; j++)
                asciiCharArray[j] = asciiString[j];
        }
        byte[] byteArray = new byte[lengthByHalf];
        for (int i=0; i<lengthByHalf; i++){
            byteArray[i] = nibblesToByte(asciiCharArray[i*2], asciiCharArray[i*2 + 1]);
        }
        return byteArray;
    }


    private static char byteToAsciiHN(byte b) {
       return Character.forDigit((b>>>4) & 0xF,16);
    }

    private static char byteToAsciiLN(byte b) {
       return Character.forDigit(b & 0xF,16);
    }

    private static byte nibblesToByte(char highNibble, char lowNibble) {
       return (byte) (((byte) Character.digit(highNibble,16) << 4) |
                      ((byte) Character.digit(lowNibble,16)) & 0xF);
    }
}
