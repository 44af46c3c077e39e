// Stand-in for oracle.jbo.server: a database sequence read through the transaction's connection.
package oracle.jbo.server;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.jbo.JboException;
import oracle.jbo.domain.Number;

public class SequenceImpl {
    private final String name;
    private final DBTransaction transaction;

    public SequenceImpl(String name, DBTransaction transaction) {
        this.name = name;
        this.transaction = transaction;
    }

    /** The sequence's next value. */
    public Number getSequenceNumber() {
        Statement st = transaction.createStatement(1);
        try {
            ResultSet rs = st.executeQuery("SELECT " + name + ".NEXTVAL FROM DUAL");
            rs.next();
            return new Number(rs.getBigDecimal(1));
        } catch (SQLException e) {
            throw new JboException(e);
        } finally {
            try {
                st.close();
            } catch (SQLException e) {
            }
        }
    }
}
