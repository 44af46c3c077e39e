package oracle.sysman.util.jdk;

/** String conversions of the agent tools. */
public class StringUtil
{
    /**
     * The bytes that an ASCII hex string stands for, two digits a byte ("0aff" gives 0x0a, 0xff).
     */
    public static byte[] asciiStringToByteArray(String value)
    {
        int n = value.length() / 2;
        byte[] out = new byte[n];
        for (int i = 0; i < n; i++)
            out[i] = (byte) Integer.parseInt(value.substring(2 * i, 2 * i + 2), 16);
        return out;
    }
}
