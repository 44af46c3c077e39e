/*
 * An unordered, growable list of tokens backed by an array, where m_ptr counts the live slots from
 * index 0. Indexes are not checked against size, so get and remove need i < size(). Removal fills
 * the gap with the last token, so order is not kept.
 */
package oracle.rules.rl.engine.jess;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Stores the tokens to maintain as a Java array.
 */
class ArrayTokenList implements MutableTokenList, Serializable
{
    private Token [ ] m_v;
    private int m_ptr = 0;

    public final int size() 
    { 
        return m_ptr; 
    }

    public final Token get(int i) 
    { 
        return m_v[i]; 
    }

    public final void clear()
    {
        // Only used slots are nulled, so the released tokens can be collected while the array's
        // capacity is kept.
        if (m_ptr > 0)
        {
            Arrays.fill(m_v, 0, m_ptr, null);
            m_ptr = 0;
        }
    }

    public final void add(Token t)
    {
        if (m_v == null)
        {
            // The array is allocated lazily and doubles when full: 3, then 6, then 12 slots.
            m_v = new Token [3];
        }
        else if (m_ptr >= m_v.length)
        {
            Token [ ] newV = new Token [m_v.length * 2];
            System.arraycopy(m_v, 0, newV, 0, m_v.length);
            m_v = newV;
        }
        m_v[m_ptr++] = t;
    }

    public final Token remove(int i)
    {
        // Replace with last elt and null out last elt
        // Return old elt
        Token result = m_v[i];
        // This gives constant-time removal; for example [a,b,c,d].remove(1) leaves [a,d,c].
        // Removing the last index copies it onto itself and then clears it.
        m_v[i] = m_v[m_ptr-1];
        m_v[--m_ptr] = null;
        return result;
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        
        for (int i = 0; i < m_ptr; i++)
            {
                sb.append(m_v[i]);
                sb.append(" ");
            }
        return sb.toString();
    }
}
